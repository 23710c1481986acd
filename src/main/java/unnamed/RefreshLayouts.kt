/*
 * Extension functions that set a SmartRefreshLayout fully off, or with both refresh and load-more
 * on, and that end a running refresh or load-more. Several names lead to the same two set-up
 * functions, and every finish helper ends in onRequestFinish.
 */
package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Pull-to-refresh and load-more both off: the layout only holds its content. */
fun SmartRefreshLayout.disable() {
    setEnableRefresh(false)
    setEnableLoadMore(false)
}

fun SmartRefreshLayout.configureRefresh() = disable()
fun SmartRefreshLayout.initRefreshLayout() = disable()
fun SmartRefreshLayout.setupRefresh() = disable()
fun SmartRefreshLayout.disableEvent() = disable()
fun SmartRefreshLayout.disableRefreshAndLoadMore() = disable()

/**
 * Enables both gestures and sends each listener to its callback; the layout argument the listeners
 * receive is dropped.
 */
fun SmartRefreshLayout.setupRefreshAndLoadMore(onRefresh: () -> Unit, onLoadMore: () -> Unit) {
    setEnableRefresh(true)
    setEnableLoadMore(true)
    setOnRefreshListener { onRefresh() }
    setOnLoadMoreListener { onLoadMore() }
}

fun SmartRefreshLayout.onRefreshLoadMore(onRefresh: () -> Unit, onLoadMore: () -> Unit) =
    setupRefreshAndLoadMore(onRefresh, onLoadMore)

fun SmartRefreshLayout.initRefresh(onRefresh: () -> Unit, onLoadMore: () -> Unit) =
    setupRefreshAndLoadMore(onRefresh, onLoadMore)

/**
 * Clears the no-more-data state that isLast set, so load-more can trigger again.
 */
fun SmartRefreshLayout.resetRefreshState() {
    resetNoMoreData()
}

/**
 * Ends the refresh (loadType 0) or the load-more (1) after delay ms; isLast marks that no more
 * pages follow.
 */
fun SmartRefreshLayout.onRequestFinish(loadType: Int, isLast: Boolean, delay: Int = 0) {
    // Any loadType other than 0 is treated as load-more, and both branches report success (true).
    if (loadType == 0) {
        finishRefresh(delay, true, isLast)
    } else {
        finishLoadMore(delay, true, isLast)
    }
}

fun SmartRefreshLayout.finishLoading(loadType: Int, isLast: Boolean) = onRequestFinish(loadType, isLast)

/**
 * Despite its name, this also ends a load-more when loadType is not 0.
 */
fun SmartRefreshLayout.finishRefresh(loadType: Int, isLast: Boolean) = onRequestFinish(loadType, isLast)
