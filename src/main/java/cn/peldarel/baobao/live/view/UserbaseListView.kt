/*
 * Shows UserBase items in a horizontal, non-reversed recycler view. The adapter is created along
 * with the view, and initView wires it up from both constructors. Every item uses one layout,
 * registered for the UserBase class through a multi-type delegate.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.data.UserBase
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration

class UserbaseListView: CommonRecyclerView {
    var mAdapter = CommonRecyclerViewAdapter<UserBase>()
    constructor(context: Context):super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet):super(context, attrs) {
        initView()
    }

    fun initView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setHasFixedSize(true)
        // The gap dimension is passed negated as the first argument, with zero as the second.
        addItemDecoration(CommonSpaceItemDecoration(-resources.getDimensionPixelOffset(R.dimen.default_gap_10), 0))

        mAdapter.bindToRecyclerView(this)
        val multi = CommonMultiTypeDelegate<UserBase>()
        mAdapter.setMultiTypeDelegate(multi)
        multi.registViewType(UserBase::class.java, R.layout.userbase_with_border_item)
    }
}
