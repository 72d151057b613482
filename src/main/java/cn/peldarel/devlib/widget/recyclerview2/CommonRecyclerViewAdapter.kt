package cn.peldarel.devlib.widget.recyclerview2

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adapter for data-bound item layouts: each item is bound to its layout's "data", "item" or "v"
 * variable (the layout comes from the multi-type delegate). A convert listener can take over the
 * binding; views registered with addClickableViewId report child clicks.
 */
open class CommonRecyclerViewAdapter<T> @JvmOverloads constructor(data: List<T> = ArrayList()) :
    BaseQuickAdapter<T, BaseBindingViewHolder>(mutable(data)) {

    fun interface OnConvertItemListener<T> {
        fun convertItem(holder: BaseBindingViewHolder, item: T)
    }

    var listener: OnConvertItemListener<T>? = null

    private val clickableViewIds = LinkedHashSet<Int>()

    /**
     * Child views with this id report clicks to the item-child click listener.
     */
    fun addClickableViewId(viewId: Int) {
        clickableViewIds.add(viewId)
    }

    override fun convert(helper: BaseBindingViewHolder, item: T) {
        for (id in clickableViewIds) {
            if (helper.itemView.findViewById<android.view.View>(id) != null) {
                helper.addOnClickListener(id)
            }
        }
        val convertListener = listener
        if (convertListener != null) {
            convertListener.convertItem(helper, item)
            return
        }
        val binding = helper.mBinding ?: return
        for (id in itemVariableIds(binding)) {
            if (binding.setVariable(id, item)) {
                break
            }
        }
        binding.executePendingBindings()
    }

    override fun setNewData(data: List<T>?) {
        super.setNewData(data?.let { mutable(it) })
    }

    /**
     * The item at position, or null outside the list.
     */
    fun getItemData(position: Int): T? = getItem(position)

    /**
     * Redraws the row showing item.
     */
    fun notifyItemChangedWithData(item: T) {
        val index = data.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(index + headerLayoutCount)
        }
    }

    companion object {
        private val ITEM_VARIABLES = arrayOf("data", "item", "v")
        private val variableIdCache = HashMap<Class<*>, IntArray>()

        /**
         * The ids of the item variables in the BR class of the binding's module: a binding
         * x.y.databinding.FooBinding belongs to module x.y, whose BR numbers its variables.
         */
        private fun itemVariableIds(binding: ViewDataBinding): IntArray = synchronized(variableIdCache) {
            variableIdCache.getOrPut(binding.javaClass) {
                val pkg = binding.javaClass.name.substringBeforeLast('.').removeSuffix(".databinding")
                val br = try {
                    Class.forName("$pkg.BR")
                } catch (e: ClassNotFoundException) {
                    null
                }
                ITEM_VARIABLES.mapNotNull { name ->
                    try {
                        br?.getField(name)?.getInt(null)
                    } catch (e: NoSuchFieldException) {
                        null
                    }
                }.toIntArray()
            }
        }

        /**
         * Lists that can't grow (emptyList(), listOf()) are copied so items can be added later;
         * a mutable list is used as it is.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> mutable(data: List<T>): MutableList<T> =
            if (data is java.util.ArrayList<*> || data is java.util.LinkedList<*>) data as MutableList<T> else ArrayList(data)
    }
}
