/*
 * The fragment passed in is kept as the bound receiver, and get and set cast it back to
 * SongRecordFragment on every call.
 */
package cn.peldarel.song.activity.record.song

import cn.peldarel.song.databinding.FragmentSongRecordBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to the fragment's binding, so the binding can be read and replaced through
 * the reference.
 */
internal class SongRecordFragmentUpdateStateModelClosure(fragment: SongRecordFragment) : MutablePropertyReference0(fragment) {

    override fun get(): Any? {
        return (receiver as SongRecordFragment).binding
    }

    /**
     * A value of any other type, or null, fails the cast and throws instead of being assigned.
     */
    override fun set(value: Any?) {
        (receiver as SongRecordFragment).binding = value as FragmentSongRecordBinding
    }

    override val name: String
        get() = "binding"

    /**
     * Owner and signature describe the property to reflection as a SongRecordFragment member read
     * through getBinding.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SongRecordFragment::class.java)
    }

    override fun getSignature(): String {
        return "getBinding()Lcn/peldarel/song/databinding/FragmentSongRecordBinding;"
    }
}
