/*
 * Binds a property reference to one HomeSongFollowFragment's mDelegate field, so get reads that
 * fragment's current delegate and set replaces it. The receiver is cast to the fragment on each
 * call, and set casts the value to RecyclerLogicDelegate<Any> without a check.
 */
package cn.peldarel.baobao.song

import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeSongFollowFragmentOnDupSelectedClosure(fragment: HomeSongFollowFragment) :
    MutablePropertyReference0Impl(
        fragment, HomeSongFollowFragment::class.java, "mDelegate",
        "getMDelegate()Lcn/peldarel/devlib/widget/recyclerview2/RecyclerLogicDelegate;", 0
    ) {

    override fun get(): Any? {
        return (receiver as HomeSongFollowFragment).mDelegate
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as HomeSongFollowFragment).mDelegate = value as RecyclerLogicDelegate<Any>
    }
}
