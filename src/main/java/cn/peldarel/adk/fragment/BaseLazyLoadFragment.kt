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

}
