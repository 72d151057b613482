/*
 * Shows a list of profile items passed in through tagList and title, and closes with the tapped
 * item's name as its result. onCreate sets the layout, finishes at once if tagList is null, then
 * binds the title, sets up the list and fills it. The adapter shares the items list, so updateTags
 * refreshes it by changing that list and notifying.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ProfileItem
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityTagSelectBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import kotlin.jvm.JvmField

class TagSelectActivity : BaseActivity() {
    lateinit var mBinding: ActivityTagSelectBinding

    @JvmField
    var tagList: List<ProfileItem>? = null

    @JvmField
    var title = ""

    private var items = arrayListOf<ProfileItem>()
    /**
     * Built around items itself, so refilling items changes the rows without creating a new
     * adapter.
     */
    private var adapter = CommonRecyclerViewAdapter(items)

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = adapter

        adapter.setMultiTypeDelegate(CommonMultiTypeDelegate<ProfileItem>()
                .also {
                    it.registViewType(
                            ProfileItem::class.java,
                            R.layout.item_select_value
                    )
                }
        )

        // Tapping row i returns a BBResult with code -1 and that row's name; the cast relies on
        // ProfileItem being the only registered row type.
        adapter.setOnItemClickListener { adapter, view, i ->
            val data = adapter.getItem(i) as ProfileItem
            finishWithResult(
                    BBResult(
                            -1,
                            data.name
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_tag_select
        )
        // With no list there is nothing to choose from, so the activity closes before any view
        // setup.
        if (tagList == null) {
            finish()
            return
        }

        bindTitle()
        initRecyclerView()
        updateTags()
    }

    /**
     * Does nothing if tagList is null; otherwise it replaces the contents, so repeated calls do
     * not pile up duplicates.
     */
    fun updateTags() {
        tagList?.also {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    private fun bindTitle() {
        mBinding.title = title
    }

}
