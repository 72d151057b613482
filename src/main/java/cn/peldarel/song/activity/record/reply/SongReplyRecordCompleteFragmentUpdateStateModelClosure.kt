package cn.peldarel.song.activity.record.reply

import cn.peldarel.song.databinding.FragmentSongReplyRecordCompleteBinding
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to the fragment's binding property.
 */
internal class SongReplyRecordCompleteFragmentUpdateStateModelClosure(fragment: SongReplyRecordCompleteFragment) :
    MutablePropertyReference0(fragment) {

    /**
     * Reads binding straight from the receiver, and the cast fails if the receiver is any other
     * type.
     */
    override fun get(): Any? {
        return (receiver as SongReplyRecordCompleteFragment).binding
    }

    /**
     * Assigning a value that is not a FragmentSongReplyRecordCompleteBinding throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as SongReplyRecordCompleteFragment).binding = value as FragmentSongReplyRecordCompleteBinding
    }

    override val name: String
        get() = "binding"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(SongReplyRecordCompleteFragment::class.java)
    }

    /**
     * A JVM getter signature, which must stay in step with the property name and type.
     */
    override fun getSignature(): String {
        return "getBinding()Lcn/peldarel/song/databinding/FragmentSongReplyRecordCompleteBinding;"
    }

}
