/*
 * Drives a paged list in a CommonRecyclerView. Subclasses supply the refresh and loadMore
 * observables, and this class subscribes to them, replaces or appends the returned page in the
 * adapter, and switches the refresh spinner and the load-more footer on or off. The last page
 * received is kept in mData and passed to loadMore to build the next request. After each
 * successful page, dealLoadMore turns load-more back on only when that page reports more data.
 * Construction attaches the adapter and listeners first, then optionally refreshes straight away.
 */
package cn.peldarel.devlib.widget.recyclerview2

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.widget.CommonRefreshLayout
import cn.peldarel.devlib.widget.LiveRefreshLayout

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * CommonRecycle的逻辑处理器
 * 针对通用的结构（分页返回一个有限列表）
 */
abstract class RecyclerLogicDelegate<T>(
        recyclerView: CommonRecyclerView,
        var mAdapter: CommonRecyclerViewAdapter<T> = CommonRecyclerViewAdapter(listOf()),
        private var mRefreshLayout: LiveRefreshLayout? = null,
        private var mCommonRefreshLayout:CommonRefreshLayout? = null,
        private var mShowInitRefreshing:Boolean =true,
        refreshOnInit:Boolean = true) {

    /**
     * Passed to setPreLoadNumber on every dealLoadMore, so a change takes effect when the next
     * page arrives.
     */
    var preloadNum: Int = 3

    private var mRecyclerView = recyclerView

    /**
     * init() runs before the first refresh so that a refresh layout found through the parent can
     * already show the spinner.
     */
    init {
        recyclerView.adapter = mAdapter
        init()
        if (refreshOnInit) {
            doRefresh(mShowInitRefreshing)
        }
    }

    /**
     * 处理自刷新部分
     */
    private fun init() {
        // Used only when no layout was passed in, and only the immediate parent is checked.
        if (mRefreshLayout == null && mRecyclerView.parent is LiveRefreshLayout) {
            mRefreshLayout = mRecyclerView.parent as LiveRefreshLayout
        }
        mRefreshLayout?.let {
            it.setOnRefreshListener { doRefresh() }
        }

        if (mCommonRefreshLayout == null && mRecyclerView.parent is CommonRefreshLayout) {
            mCommonRefreshLayout = mRecyclerView.parent as CommonRefreshLayout
        }

        mCommonRefreshLayout?.let {
            it.setOnRefreshListener {
                doRefresh()
            }
        }

        mAdapter.setOnLoadMoreListener({ doLoadMore() }, mRecyclerView)
    }

    /**
     * The last page received. It stays null until a refresh succeeds, and while it is null
     * doLoadMore turns load-more off instead of sending a request.
     */
    private var mData: IPage<T>? = null

    /**
     * Set to null after each successful page, so doRefresh disposes only a request that is still
     * pending.
     */
    private var mRequestDisposable: Disposable? = null

    /**
     * Optional hooks that subclasses can override; each is called with the wrapper before mData is
     * replaced.
     */
    protected open val mRefreshDoneConsumer: Consumer<in IPageWapper<T>>? = null
    protected open val mRefreshDoneErrorConsumer: Consumer<in IPageWapper<T>>? = null
    protected open val mLoadMoreDoneConsumer: Consumer<in IPageWapper<T>>? = null

    /**
     * Rewrite: 获取refresh的请求
     */
    abstract fun refresh(): Observable<out IPageWapper<T>>?

    /**
     * Rewrite:获取更多的请求
     */
    abstract fun loadMore(page: IPage<T>): Observable<out IPageWapper<T>>?

    /**
     * 加载更多
     */
    fun doLoadMore() {
        // When there is no previous page, or loadMore returns null, the footer is finished and
        // load-more is turned off.
        val observable = mData?.let { loadMore(it) } ?: run {
            mAdapter.loadMoreComplete()
            mAdapter.setEnableLoadMore(false)
            return
        }
        observable.subscribe(object : Observer<IPageWapper<T>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(iPageWapper: IPageWapper<T>) {
                mAdapter.loadMoreComplete()
                mRefreshLayout?.finishRefresh()
                mCommonRefreshLayout?.isRefreshing = false
                // An error wrapper stops the spinner but leaves mData and the list as they were.
                if (iPageWapper.hasError) {
                    return
                }

                mLoadMoreDoneConsumer?.accept(iPageWapper)
                mRequestDisposable = null
                // If pageData() is null, the next doLoadMore turns load-more off instead of
                // sending a request.
                mData = iPageWapper.pageData()
                iPageWapper.pageData()?.list?.let { mAdapter.addData(it) }
                dealLoadMore()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                mRefreshLayout?.finishRefresh(false)
                mRefreshLayout?.isRefreshing = false
                mAdapter.setEnableLoadMore(false)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * 刷新
     */
    open fun doRefresh(showRefreshing: Boolean = true, scrollToTop:Boolean = true) {
        if (scrollToTop) {
            mRecyclerView.scrollToPosition(0)
        }

        // When refresh() returns null, only the scroll has happened and the current request stays
        // alive.
        val observable = refresh() ?: return
        // Stops any earlier request before this one subscribes.
        mRequestDisposable?.dispose()
        if (showRefreshing) {
            mRefreshLayout?.isRefreshing = true
            mCommonRefreshLayout?.isRefreshing = true
        }
        observable.subscribe(object : Observer<IPageWapper<T>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(iPageWapper: IPageWapper<T>) {
                mAdapter.loadMoreComplete()
                mRefreshLayout?.finishRefresh()
                mCommonRefreshLayout?.isRefreshing = false
                mRefreshLayout?.isRefreshing = false
                if (iPageWapper.hasError) {
                    (mData?.list as? MutableList<T>)?.clear()
                    setNewData(mData?.list)
                    mRefreshDoneErrorConsumer?.accept(iPageWapper)
                    return
                }

                mRefreshDoneConsumer?.accept(iPageWapper)
                // When the new page is empty, the previous list is also cleared in place before
                // mData is replaced.
                if (iPageWapper.pageData()?.list?.size == 0) {
                    (mData?.list as? MutableList<T>)?.clear()
                }
                mRequestDisposable = null
                mData = iPageWapper.pageData()
                setNewData(mData?.list)
                dealLoadMore()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                mAdapter.setEnableLoadMore(false)
                mCommonRefreshLayout?.isRefreshing = false
                mRefreshLayout?.finishRefresh(false)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * For example, hasMore = 0 leaves load-more off and calls hasMoreData(false), while any other
     * value such as 1 turns it on; a null mData leaves it off.
     */
    private fun dealLoadMore() {
        mAdapter.setEnableLoadMore(false)
        mAdapter.setPreLoadNumber(preloadNum)
        mData?.let {
            if (it.hasMore != 0) {
                mAdapter.setEnableLoadMore(true)
            }
        }
        hasMoreData(mAdapter.isLoadMoreEnable)
    }

    /**
     * 添加多样式的支持
     */
    fun setup(delegate: MultiTypeDelegate<*>) {
        mAdapter.setMultiTypeDelegate(delegate)
    }

    private fun setNewData(list: List<T>?) {
        mAdapter.setNewData(list)
    }

    /**
     * An empty hook that receives the adapter's load-more state after every successful page.
     */
    open fun hasMoreData(hasMore:Boolean){

    }
}
