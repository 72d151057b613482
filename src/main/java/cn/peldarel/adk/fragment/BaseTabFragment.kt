/*
 * Each time this tab becomes visible, it writes its tabIndex to the key-value store under one key
 * that every tab fragment shares.
 */
package cn.peldarel.adk.fragment

import cn.peldarel.devlib.db.KVStore

open class BaseTabFragment : BaseStaticsStayTimeFragment() {

    private var tabIndex = 0


    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        if (isVisible) {
            KVStore.putInt(lastFragmentKey, tabIndex)
        }
    }

    companion object {
        private var lastFragmentKey = "last_fragment"
    }
}
