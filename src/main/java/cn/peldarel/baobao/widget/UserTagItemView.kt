/*
 * Shows the tags of one TagCategory as chips, laid out by a horizontal ChipsLayoutManager, with
 * each chip inflated from item_user_tag. setData stamps each tag with the category colour, refills
 * the adapter's backing list in place, notifies the adapter and binds the category to the layout.
 * The class is open, and mListener is protected for subclasses.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.widget.RecycleViewDivider
import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.UserTag
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ItemUserTagListBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

open class UserTagItemView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    lateinit var mBinding: ItemUserTagListBinding
    private var tagCategory: TagCategory? = null

    /**
     * setData clears and refills this same instance rather than reassigning it, so the list the
     * adapter was built with is the one that changes.
     */
    var mList: ArrayList<UserTag> = ArrayList()
    /**
     * Initialized before any constructor body runs initView, so setupRecyclerView can attach it.
     */
    var mAdapter = CommonRecyclerViewAdapter<UserTag>(mList)

    protected var mListener: View.OnClickListener? = null

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_user_tag_list,
            this,
            true
        )
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            .build()

        mBinding.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                0,
                R.drawable.tag_horizon_divider
            )
        )
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        // Registers the only view type, so every UserTag row uses item_user_tag.
        var typeDelegate = CommonMultiTypeDelegate<UserTag>()
        typeDelegate.registViewType(UserTag::class.java, R.layout.item_user_tag)
        mAdapter.multiTypeDelegate = typeDelegate
    }

    fun getData(): TagCategory? = tagCategory

    /**
     * A null category is still stored, so getData returns null, but the early return leaves the
     * old tags and binding on screen.
     */
    fun setData(d: TagCategory?) {
        tagCategory = d
        if (d == null) return

        mList.clear()
        // Mutates the tag objects themselves: each tag's own color is overwritten by the category
        // colour.
        d.tags.forEach {
            it.color = d.color
        }
        mList.addAll(d.tags)
        // A full refresh, because the whole list was replaced.
        mAdapter.notifyDataSetChanged()
        mBinding.tagCategory = d
    }
}
