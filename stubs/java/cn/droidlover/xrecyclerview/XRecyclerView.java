// Stand-in for cn.droidlover.xrecyclerview.XRecyclerView (not served): a RecyclerView that shows a
// load-more footer after the app's items and asks its listener for the next page when the user
// reaches the end of the list.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** View type of the footer row; the app's adapters use small non-negative types. */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener;
    private LoadMoreUIHandler loadMoreUIHandler;
    private View loadMoreView;
    private FooterAdapter footerAdapter;
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loading;

    private final Runnable checkLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            checkLoadMore();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                postCheckLoadMore();
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return this;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void setAdapter(Adapter adapter) {
        if (footerAdapter != null) {
            footerAdapter.release();
            footerAdapter = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        footerAdapter = new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        onRefreshAndLoadMoreListener = listener;
    }

    public void setLoadMoreView(View view) {
        loadMoreView = view;
        if (footerAdapter != null) {
            footerAdapter.updateFooter(true);
            if (footerAdapter.footerShown) {
                footerAdapter.notifyItemChanged(footerAdapter.innerCount());
            }
        }
    }

    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        loadMoreUIHandler = handler;
    }

    /** Records the page just received and how many there are, and ends the loading state. */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loading = false;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(currentPage < totalPage);
        }
        postCheckLoadMore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A list shorter than the screen never scrolls, so its end is checked after each layout.
        postCheckLoadMore();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(checkLoadMoreRunnable);
        super.onDetachedFromWindow();
    }

    // Checked from a posted runnable: scroll and layout callbacks may not change the adapter.
    private void postCheckLoadMore() {
        removeCallbacks(checkLoadMoreRunnable);
        post(checkLoadMoreRunnable);
    }

    private void checkLoadMore() {
        if (loading || onRefreshAndLoadMoreListener == null || footerAdapter == null
                || currentPage >= totalPage) {
            return;
        }
        int itemCount = footerAdapter.innerCount();
        if (itemCount == 0 || getChildCount() == 0 || lastVisiblePosition() < itemCount - 1) {
            return;
        }
        loading = true;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoading();
        }
        onRefreshAndLoadMoreListener.onLoadMore(currentPage + 1);
    }

    private int lastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last;
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    /** Shows the app's adapter's rows followed by the footer row while there are rows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class FooterAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private boolean footerShown;

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateFooter(false);
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
                updateFooter(true);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
                updateFooter(true);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
            footerShown = wantsFooter();
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        int innerCount() {
            return inner.getItemCount();
        }

        private boolean wantsFooter() {
            return loadMoreView != null && innerCount() > 0;
        }

        void updateFooter(boolean notify) {
            boolean wanted = wantsFooter();
            if (wanted == footerShown) {
                return;
            }
            footerShown = wanted;
            if (notify) {
                if (wanted) {
                    notifyItemInserted(innerCount());
                } else {
                    notifyItemRemoved(innerCount());
                }
            }
        }

        @Override
        public int getItemCount() {
            return innerCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (footerShown && position == innerCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(container) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder.getItemViewType() == TYPE_FOOTER) {
                FrameLayout container = (FrameLayout) holder.itemView;
                if (loadMoreView.getParent() != container) {
                    if (loadMoreView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
                    }
                    container.removeAllViews();
                    container.addView(loadMoreView);
                }
                return;
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
