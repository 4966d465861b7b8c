/*
 * The list, the loading view and the empty view are stacked in one FrameLayout, and show makes
 * exactly one of them visible. The loading and empty views are supplied later through replace,
 * which keeps only the latest of each. Switching to the rows is driven by the adapter: the first
 * show after an adapter is set registers an observer that calls showContent.
 */
package com.beltanex.rider.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

/**
 * Holds a paged list with its loading and empty views and shows one of them: the loading view
 * until data or the empty view is asked for, the rows once the adapter has data.
 */
public class XRecyclerContentLayoutTest extends FrameLayout {
    private XRecyclerView recyclerView;
    private View loadingView;
    private View emptyView;
    private boolean observing;

    public XRecyclerContentLayoutTest(Context context) {
        this(context, null);
    }

    public XRecyclerContentLayoutTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void emptyView(View view) {
        // Set these before showLoading or showEmpty; with none set, show(null) hides every view.
        emptyView = replace(emptyView, view);
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    private void showContent() {
        show(recyclerView);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        // The new view starts hidden so it does not cover the list until asked for.
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(View shown) {
        // With no adapter set yet nothing is registered, and the next show tries again.
        observeAdapter();
        for (View view : new View[]{recyclerView, loadingView, emptyView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Switches to the rows whenever the adapter reports a change and has items.
     */
    private void observeAdapter() {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // observing makes the observer register at most once for this layout.
        if (observing || adapter == null) {
            return;
        }
        observing = true;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A change that leaves zero items keeps whatever view is showing.
                if (adapter.getItemCount() > 0) {
                    showContent();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts are routed to onChanged; removals and range changes are not observed.
                onChanged();
            }
        });
    }
}
