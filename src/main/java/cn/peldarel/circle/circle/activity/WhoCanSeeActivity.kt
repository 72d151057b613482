/*
 * Lets the user pick one visibility option and hands it back to the caller. onCreate binds the
 * layout and title, then setupRecycler fills the list with the three rows from buildSees. The row
 * whose content matches the incoming who starts selected. Tapping a row makes it the current who
 * and unmarks the rest. Confirm finishes with RESULT_OK and who, which stays as passed in
 * (possibly null) if nothing was tapped.
 */
package cn.peldarel.circle.circle.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhoCanSee
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.ActivityWhoCanSeeBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class WhoCanSeeActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupRecycler runs; any earlier access throws.
     */
    private lateinit var mBinding: ActivityWhoCanSeeBinding

    @JvmField
    var who: WhoCanSee? = null

    private fun onItemClick(
        adapter: CommonRecyclerViewAdapter<*>,
        activity: WhoCanSeeActivity,
        adapter2: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The adapter only ever holds the WhoCanSee rows from buildSees, so this cast matches its
        // contents.
        val data = adapter.getData() as List<WhoCanSee>
        activity.who = data[i]
        for (whoCanSee in data) {
            // Selection is matched by content text, not identity. Tapping index 1 (hide location)
            // leaves only that row selected.
            whoCanSee.selected = whoCanSee.content == activity.who?.content

        }
        // Any row's flag may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    private fun buildSees(): List<WhoCanSee> {
        // The first argument does not follow list order: the second row carries 2 and the third 1.
        var sees = listOf(WhoCanSee(0,
            getString(R.string.who_can_see_public),
            getString(R.string.who_can_see_public_desc),
            who?.content == getString(R.string.who_can_see_public)),
            WhoCanSee(2,
                getString(R.string.who_can_see_hide_location),
                getString(R.string.who_can_see_hide_location_desc),
                who?.content == getString(R.string.who_can_see_hide_location)),
            WhoCanSee(1,
                getString(R.string.who_can_see_personal),
                getString(R.string.who_can_see_personal_desc),
                who?.content == getString(R.string.who_can_see_personal)))
        return sees
    }

    private fun setupRecycler() {
        val activity = this
        mBinding.titleBar.confirm.setOnClickListener { v: View ->
            onConfirmClick(activity, v)
        }
        val adapter = CommonRecyclerViewAdapter<WhoCanSee>(buildSees())

        var delegate = CommonMultiTypeDelegate<WhoCanSee>()
        delegate.registViewType(WhoCanSee::class.java, R.layout.item_who_can_see)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setOnItemClickListener { adapter2: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onItemClick(adapter,
                activity,
                adapter2,
                view,
                i)
        }
        mBinding.list.setLayoutManager(LinearLayoutManager(this))
        mBinding.list.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView<ActivityWhoCanSeeBinding>(this, R.layout.activity_who_can_see)
        mBinding.setTitle(getString(R.string.who_can_see))
        // Must follow the mBinding assignment, since setupRecycler reads titleBar and list from
        // it.
        setupRecycler()
    }

    private fun onConfirmClick(activity: WhoCanSeeActivity, v: View) {
        activity.finishWithResult(BBResult(RESULT_OK, activity.who))
    }

    companion object
}
