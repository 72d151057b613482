/*
 * Draggable list adapter that binds each item into its row's data binding as the item variable,
 * and routes taps on chosen child views to the adapter's child-click callbacks. Empty views passed
 * to either setEmptyView overload are only recorded, and they reach the base adapter on each
 * setNewData call, so they must be set before data is supplied. A child view becomes clickable
 * when it has an id and no listener of its own, and it is a button, an image button or a
 * registered id.
 */
package cn.peldarel.adk.core.widget

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import cn.peldarel.adk.BR
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class CommonRecyclerViewDragAdapter<T>(data: MutableList<T>) :
    BaseItemDraggableAdapter<T, BaseViewHolder>(data) {

    /**
     * Zero means no layout id. A positive id wins over emptyView in setNewData.
     */
    private var emptyViewId: Int = 0
    private var emptyView: View? = null
    private val clickableViewIds: HashSet<Int> = HashSet()

    // convert reads each row through its binding, so the rows' holders are binding holders
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseBindingViewHolder(view)

    override fun convert(helper: BaseViewHolder?, item: T?) {
        @Suppress("UNCHECKED_CAST")
        convert(helper as BaseBindingViewHolder, item as T)
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        multiTypeDelegate?.registerItemType(type, type)
        return type
    }

    override fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    override fun setNewData(data: MutableList<T>?) {
        if (emptyViewId > 0) {
            super.setEmptyView(emptyViewId)
        } else if (emptyView != null) {
            super.setEmptyView(emptyView)
        }
        super.setNewData(data)
    }

    protected open fun convert(helper: BaseBindingViewHolder, item: T) {
        val mBinding = helper.mBinding
        if (mBinding != null) {
            mBinding.setVariable(BR.item, item)
        }
        mBinding?.executePendingBindings()
        ViewUtil.forEachView(mBinding?.root) { v -> attachClickListener(helper, v) }
    }

    override fun setEmptyView(layoutResId: Int) {
        this.emptyViewId = layoutResId
    }

    fun addClickableViewId(viewId: Int) {
        this.clickableViewIds.add(viewId)
    }

    // Buttons, image buttons and registered ids without their own listener report clicks through the adapter
    private fun attachClickListener(helper: BaseBindingViewHolder, view: View?) {
        if (view == null) {
            return
        }
        // Views with id 0 are skipped because child clicks are keyed by id. Views that have their
        // own listener keep it.
        if (view.id != 0 && !view.hasOnClickListeners()) {
            if (view is Button || view is ImageButton
                || clickableViewIds.contains(view.id)
            ) {
                helper.addOnClickListener(view.id)
            }
        }
    }
}
