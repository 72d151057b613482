/*
 * A ListFragment base that reports page start and end to MobclickAgent, tags its message listeners
 * with a per-instance id, and reacts to a category-change message. onCreate registers that
 * listener through registerListener2, and onDetach unregisters and removes messages by the same
 * id. If the message arrives while the fragment is not resumed, pendingReload is set, and the next
 * onResume clears it and calls loadPendingData.
 */
package cn.peldarel.adk.core

import android.os.Bundle
import android.support.v4.app.ListFragment

import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.UniqueIdGenerator
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.MessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage

import com.umeng.analytics.MobclickAgent

abstract class BaseListFragment : ListFragment() {

    /**
     * 在切换分类时被调用, 默认不做任何处理
     */
    open fun onCategoryChanged() {
        // nothing
    }

    /**
     * Generated once per instance. registerListener2 copies it into untagged listeners, and
     * onDetach uses it to unregister them and remove their messages.
     */
    private val uniqueId: Int = UniqueIdGenerator.getInstance().generateId()
    private var pendingReload: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerListener2(mUserCagegoryChangedListener)
    }

    // 用户分类变更消息, 未显示时记下待刷新
    private val mUserCagegoryChangedListener = object : CustomMessageListener(2007002) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            // When resumed, the change is handled at once; otherwise it is deferred to onResume
            // through the flag.
            if (this@BaseListFragment.isResumed) {
                onCategoryChanged()
            } else {
                pendingReload = true
            }
        }
    }

    fun loadPendingData() {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.name)

        if (pendingReload) {
            pendingReload = false
            loadPendingData()
        }

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name)

    }

    override fun onDetach() {
        super.onDetach()
        MessageManager.getInstance().unRegisterListener(uniqueId)
        MessageManager.getInstance().removeMessage(uniqueId)
    }

    fun registerListener2(listener: MessageListener<*>?) {
        var _listener = listener
        // Only a tag of 0 is replaced, so a listener that already carries another tag keeps it.
        if (_listener != null && _listener.tag == 0) {
            _listener.tag = uniqueId
        }
        MessageManager.getInstance().registerListener(_listener)
    }
}
