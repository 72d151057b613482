package cn.peldarel.adk.core

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.UniqueIdGenerator
import cn.peldarel.adp.framework.listener.MessageListener
import cn.peldarel.adp.framework.message.Message

/**
 * Base of the app's fragments: message listeners tagged with this fragment's id (dropped with the
 * fragment), visibility hooks (onVisible/onInvisible when the page is shown to or hidden from the
 * user, onSelected/onUnSelected/onDupSelected from a parent tab), and the host activity's toast and
 * progress helpers.
 */
open class BaseFragment : Fragment(), View.OnClickListener, AdapterView.OnItemClickListener {

    private val uniqueId: Int = UniqueIdGenerator.getInstance().generateId()
    private var shownToUser = false
    private var selected = false

    fun getUniqueId(): Int = uniqueId

    fun getPageId(): Int = uniqueId

    // ---- messages ----

    fun registerListener(listener: MessageListener<*>?) {
        if (listener != null && listener.tag == 0) {
            listener.tag = uniqueId
        }
        MessageManager.getInstance().registerListener(listener)
    }

    fun registerListener(cmd: Int, listener: MessageListener<*>?) {
        if (listener != null && listener.tag == 0) {
            listener.tag = uniqueId
        }
        MessageManager.getInstance().registerListener(cmd, listener)
    }

    fun registerMessageListener(listener: MessageListener<*>?) = registerListener(listener)

    fun registerHttpListener(listener: MessageListener<*>?) = registerListener(listener)

    fun sendMessage(message: Message<*>?) {
        if (message == null) {
            return
        }
        if (message.tag == 0) {
            message.tag = uniqueId
        }
        MessageManager.getInstance().sendMessage(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unRegisterListener(uniqueId)
        MessageManager.getInstance().removeMessage(uniqueId)
    }

    // ---- host ----

    fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

    fun getFragmentContext(): Context? = activity ?: context

    fun getHostContext(): Context? = getFragmentContext()

    fun getAttachedContext(): Context? = getFragmentContext()

    fun getPageContext(): Context? = getFragmentContext()

    fun showToast(text: String?) {
        val ctx = context ?: return
        if (text.isNullOrEmpty()) {
            return
        }
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
    }

    fun showToast(resId: Int) {
        if (context == null) {
            return
        }
        showToast(getString(resId))
    }

    fun showLoading() {
        getBaseActivity()?.showLoadingDialog()
    }

    fun hideLoading() {
        getBaseActivity()?.dismissLoadingDialog()
    }

    fun showProgressBar() = showLoading()

    fun hideProgressBar() = hideLoading()

    /**
     * Back key passed down from the host; true when the fragment handled it.
     */
    open fun onBackPressed(): Boolean = false

    // ---- visibility ----

    /**
     * True while the fragment is resumed, not hidden and, inside a pager, the current page.
     */
    fun isFragmentVisible(): Boolean = shownToUser

    fun isVisibleToUser(): Boolean = shownToUser

    fun isPageShowing(): Boolean = shownToUser

    fun isFragmentSelected(): Boolean = selected

    open fun onVisible() {
    }

    open fun onInvisible() {
    }

    /** The page was shown to (true) or hidden from (false) the user. */
    open fun onVisibilityChanged(visible: Boolean) {
    }

    /** The tab of this fragment was selected. */
    open fun onActivated() {
    }

    open fun onSelected() {
        selected = true
        onSelectChanged(true)
        onActivated()
    }

    open fun onUnSelected() {
        selected = false
        onSelectChanged(false)
    }

    /**
     * The tab of this fragment was selected again while already showing.
     */
    open fun onDupSelected() {
        onTabReselected()
    }

    open fun onLazyLoad() {
    }

    /** Called each time the page is shown to the user, after onVisible. */
    open fun onFragmentResume() {
    }

    /** Called each time the page is hidden from the user, after onInvisible. */
    open fun onFragmentPause() {
    }

    open fun onSupportVisible() {
    }

    open fun onFragmentShow() {
    }

    // Hooks a parent page calls on its current child page.

    open fun refresh() {
    }

    open fun refreshData() {
    }

    open fun refreshCurrent() {
    }

    open fun refreshIfAllowed() {
    }

    open fun forceRefresh() {
    }

    open fun onRefresh() {
    }

    open fun onPageRefresh() {
    }

    open fun onFragmentRefresh() {
    }

    open fun scrollToTop() {
    }

    open fun scrollOrRefresh() {
    }

    open fun scrollToTopAndRefresh() {
    }

    open fun onPageSelected() {
    }

    open fun onForeground() {
    }

    /** Empties the page and loads it anew. */
    open fun reload() {
    }

    /** Brings the page's list back to its first item. */
    open fun backToTop() {
    }

    open fun startPlay() {
    }

    open fun clearViewCache() {
    }

    open fun exitFragment() {
    }

    open fun isReadyForLazyLoad(): Boolean = isAdded && view != null

    private fun updateShown() {
        @Suppress("DEPRECATION")
        val now = isResumed && !isHidden && userVisibleHint
        if (now == shownToUser) {
            return
        }
        shownToUser = now
        onVisibilityChanged(now)
        if (now) {
            onVisible()
            onFragmentResume()
            onSupportVisible()
            onFragmentShow()
        } else {
            onInvisible()
            onFragmentPause()
        }
    }

    override fun onResume() {
        super.onResume()
        updateShown()
    }

    override fun onPause() {
        super.onPause()
        updateShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateShown()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        updateShown()
    }

    /** A value the host hands to this page (for a tab, the sub-page to show). */
    private val hostLiveData = MutableLiveData<Any>()

    fun getLiveData(): MutableLiveData<Any> = hostLiveData

    /** onDupSelected under the name the tab pages use. */
    open fun onTabReselected() {
    }

    /** Follows onSelected (true) and onUnSelected (false). */
    open fun onSelectChanged(selected: Boolean) {
    }

    private var autoLoad = true

    /** Pages that fill their list on demand switch this off. */
    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    fun isAutoLoad(): Boolean = autoLoad

    /** Binds the page's views again from the data it holds. */
    open fun refreshView() {
    }

    /** The page became the shown tab; hasTip tells whether its tab carried a tip. */
    open fun onShow(hasTip: Boolean) {
    }

    /** Pages hand themselves to their views as the click listener and take the clicks here. */
    override fun onClick(v: View) {
    }

    /** Pages hand themselves to their lists as the row click listener and take the clicks here. */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    }
}
