/*
 * Shows UserProfileData in a horizontal list with a bordered item layout, where neighbouring items
 * overlap. Both constructors run setupView, which sets up the layout manager, spacing, adapter and
 * item type.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration

class UserListView : CommonRecyclerView {

    constructor(context: Context) : super(context) {
        setupView()
    }

    /**
     * This is declared between the constructors, but as a property initializer it runs before
     * either constructor body, so setupView already sees it set.
     */
    var mAdapter: CommonRecyclerViewAdapter<UserProfileData> = CommonRecyclerViewAdapter()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    /**
     * Each call adds another negative-spacing decoration, so this must run once per instance, from
     * a constructor.
     */
    fun setupView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setHasFixedSize(true)
        // Negative spacing makes the items overlap
        addItemDecoration(
            CommonSpaceItemDecoration(
                -resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                0
            )
        )
        mAdapter.bindToRecyclerView(this)
        val multiTypeDelegate = CommonMultiTypeDelegate<UserProfileData>()
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        multiTypeDelegate.registerType(UserProfileData::class.java, R.layout.user_with_border_item)
    }
}
