package com.beltanex.rider.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;

/**
 * Footer of a paged list: tells whether the next page is loading, can be loaded or does not exist.
 */
public class LoadMoreFooter extends TextView implements LoadMoreUIHandler {

    public LoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("上拉加载更多");
    }

    @Override
    public void onLoading() {
        setText("加载中...");
    }

    @Override
    public void onLoadFinish(boolean hasMore) {
        setText(hasMore ? "上拉加载更多" : "没有更多了");
    }
}
