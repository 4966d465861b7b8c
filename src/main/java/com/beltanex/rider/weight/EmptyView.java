package com.beltanex.rider.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown in place of a list that has no rows.
 */
public class EmptyView extends TextView {

    public EmptyView(Context context) {
        super(context);
        setText("暂无数据");
        setTextColor(Color.GRAY);
        setTextSize(16);
        setGravity(Gravity.CENTER);
    }
}
