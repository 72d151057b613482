package cn.peldarel.adk.fragment

import android.os.Bundle
import android.view.View

open class BaseLazyLoadFragment : BaseStaticsStayTimeFragment() {

    private var viewCreated = false
    private var loaded = false

    private var userVisible = false


    open fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        initView(view, savedInstanceState)
        if (isVisibleToUser()) {
            lazyLoad()
        } else if (userVisible) {
            lazyLoad()
        }
    }

    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        // Remembered so onViewCreated can still load if the visible hint arrived before the view
        // existed.
        userVisible = isVisible
        if (viewCreated && isVisible) {
            lazyLoad()
        }
    }

    // Calls onLazyLoad() only once, the first time the fragment is shown after its view exists.
    fun lazyLoad() {
        // loaded is never reset, so onLazyLoad runs at most once per instance, even if the view is
        // recreated.
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onLazyLoad() {

    }

    // ---- page hooks of the list pages ----

    private var resumedBefore = false

    /** The page was shown to the user. */
    open fun onShow() {
    }

    /** The page was hidden from the user. */
    open fun onHide() {
    }

    /** The host asks the page to load its data anew. */
    open fun onRefreshData() {
    }

    /** Starts the media of the item that shows on the page. */
    open fun playVisible() {
    }

    /** Looks for the item on screen that should play. */
    open fun checkVisibleItem() {
    }

    /** Called on each resume after the first one. */
    open fun onResumeRefresh() {
    }

    /** The page's list finished loading its data. */
    open fun onDataLoaded() {
    }

    /** Refreshes what the page shows when it comes back into view. */
    open fun refreshOnVisible() {
    }

    /** The page stopped being shown to the user (after onHide). */
    open fun onSupportInvisible() {
    }

    fun isSupportVisible(): Boolean = isFragmentVisible()

    override fun onVisible() {
        super.onVisible()
        onShow()
    }

    override fun onInvisible() {
        super.onInvisible()
        onHide()
        onSupportInvisible()
    }

    override fun onResume() {
        super.onResume()
        if (resumedBefore) {
            onResumeRefresh()
        }
        resumedBefore = true
    }

}
