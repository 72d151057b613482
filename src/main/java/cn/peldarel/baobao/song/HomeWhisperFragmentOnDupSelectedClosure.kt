/*
 * A mutable property reference bound to one fragment, reading and writing its mBinding field
 * directly.
 */
package cn.peldarel.baobao.song

import cn.peldarel.baobao.databinding.HomeSongFragmentBinding
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeWhisperFragmentOnDupSelectedClosure(fragment: HomeWhisperFragment) : MutablePropertyReference0Impl(fragment, HomeWhisperFragment::class.java, "mBinding", "getMBinding()Lcn/peldarel/baobao/databinding/HomeSongFragmentBinding;", 0) {
    public override fun get(): Any? {
        return (this.receiver as HomeWhisperFragment).mBinding
    }

    /**
     * Casting to the binding type throws on null or on any other type.
     */
    public override fun set(value: Any?) {
        (this.receiver as HomeWhisperFragment).mBinding = value as HomeSongFragmentBinding
    }
}
