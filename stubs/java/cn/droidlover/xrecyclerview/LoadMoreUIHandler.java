// Stand-in for cn.droidlover.xrecyclerview.LoadMoreUIHandler (not served): the callbacks through
// which XRecyclerView tells its load-more footer what state paging is in.
package cn.droidlover.xrecyclerview;

public interface LoadMoreUIHandler {

    /** A next page has been asked for and has not answered yet. */
    void onLoading();

    /** The page asked for has arrived; hasMore tells whether further pages remain. */
    void onLoadFinish(boolean hasMore);
}
