/*
 * Shows the tags of an InterestTagList as wrapping chips inside a data-bound LinearLayout. Every
 * constructor inflates the layout and then sets up the RecyclerView with a ChipsLayoutManager, a
 * divider and a TagSelectAdapter. setData copies the tags into mList, which the adapter reads, and
 * then passes the item to the binding. getData returns the last item given to setData.
 */
package cn.peldarel.baobao.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.widget.RecycleViewDivider
import cn.peldarel.adk.data.InterestTag
import cn.peldarel.adk.data.InterestTagList
import cn.peldarel.baobao.login.TagSelectAdapter
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ItemInterestTagListBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

class InterestTagItemView : LinearLayout {

    /**
     * Kotlin runs property initializers such as mList and mAdapter before secondary constructor
     * bodies, so mAdapter already exists when inflateBinding reaches setupRecyclerView.
     */
    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding(context)
    }

    lateinit var mBinding: ItemInterestTagListBinding
    private var interestTagList: InterestTagList? = null
    protected var mListener: View.OnClickListener? = null
    private fun inflateBinding(context: Context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_interest_tag_list,
            this, true)
        setupRecyclerView()
    }

    var mList = ArrayList<InterestTag>()
    /**
     * The adapter is built on mList itself, so setData changes that list in place instead of
     * replacing it, and the adapter sees the new tags.
     */
    var mAdapter = TagSelectAdapter(mList)
    fun setData(item: InterestTagList?) {
        interestTagList = item
        // A null item is stored, so getData then returns null, but the old tags and binding stay
        // on screen.
        if (interestTagList == null) {
            return
        }
        mList.clear()
        mList.addAll(interestTagList!!.interestTag)
        mAdapter.notifyDataSetChanged()
        mBinding.interestTagList = item
    }

    private fun setupRecyclerView() {
        val builder = ChipsLayoutManager.newBuilder(context)
        builder.setChildGravity(1)
        val layoutManager = builder.setOrientation(ChipsLayoutManager.HORIZONTAL).build()

        mBinding.recyclerView.addItemDecoration(RecycleViewDivider(context, 0, R.drawable.tag_horizon_divider))
        mBinding.recyclerView.layoutManager  = layoutManager
        mBinding.recyclerView.adapter = mAdapter
        val delegate = CommonMultiTypeDelegate<InterestTag>()
        // Each InterestTag entry is drawn with the item_interest_tag layout.
        delegate.registViewType(InterestTag::class.java, R.layout.item_interest_tag)
        mAdapter.setMultiTypeDelegate((delegate))
    }

    fun getData(): InterestTagList? {
        return interestTagList
    }


}
