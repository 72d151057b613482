/*
 * Gives a bound, writable reflection handle on one HomeSongFragment's mBinding: get reads the
 * field from the receiver passed in, set writes it, and name, owner and signature describe the
 * property to Kotlin reflection.
 */
package cn.peldarel.baobao.song

import cn.peldarel.baobao.databinding.HomeSongFragmentBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Property reference to [HomeSongFragment.mBinding]. */
internal class HomeSongFragmentOnDupSelectedClosure(homeSongFragment: HomeSongFragment) :
    MutablePropertyReference0(homeSongFragment) {

    override fun get(): Any? {
        return (receiver as HomeSongFragment).mBinding
    }

    /**
     * The cast means null or a value of any other type throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as HomeSongFragment).mBinding = value as HomeSongFragmentBinding
    }

    override val name: String
        get() = "mBinding"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeSongFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMBinding()Lcn/peldarel/baobao/databinding/HomeSongFragmentBinding;"
    }
}
