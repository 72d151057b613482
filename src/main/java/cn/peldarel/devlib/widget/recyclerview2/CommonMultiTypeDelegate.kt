package cn.peldarel.devlib.widget.recyclerview2

import android.util.SparseIntArray
import cn.peldarel.adp.lib.util.BdLog
import com.chad.library.adapter.base.util.MultiTypeDelegate

/**
 * Every instance starts from a clone of the shared base array, so types one delegate registers
 * never leak into the others.
 */
open class CommonMultiTypeDelegate<T : Any> : MultiTypeDelegate<T>(baseTypeArray.clone()) {
    private val typeMap = HashMap<Class<*>, Int>()

    fun registerType(
        mClass: Class<*>,
        itemType: Int,
    ) {
        typeMap[mClass] = itemType
        this.registerItemType(itemType, itemType)
    }

    /**
     * Items of mClass are shown with the layout layoutId (the layout id is the view type).
     */
    fun registViewType(mClass: Class<*>, layoutId: Int) {
        registerType(mClass, layoutId)
    }

    override fun getItemType(o: T): Int {
        // Lookup is by exact runtime class; a subclass of a registered class does not match and
        // falls through.
        return if (typeMap.contains(o::class.java)) {
            typeMap[o::class.java]!!
        } else if (defaultTypes.contains(o::class.java)) {
            defaultTypes[o::class.java]!!
        } else {
            val simpleName = o::class.java.simpleName
            BdLog.i("unidentified view type:", simpleName)
            // Unknown classes are logged and mapped to type 0 instead of throwing.
            0
        }
    }

    /**
     * Same as registViewType: items of mClass are shown with the layout layoutId.
     */
    fun registerItemType(mClass: Class<*>, layoutId: Int) {
        registViewType(mClass, layoutId)
    }

    companion object {
        private val defaultTypes = HashMap<Class<*>, Int>()
        private val baseTypeArray = SparseIntArray()

        init {
            CommonMultiTypeDelegate<Any>()
        }
    }
}
