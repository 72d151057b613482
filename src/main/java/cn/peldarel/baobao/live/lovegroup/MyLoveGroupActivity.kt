/*
 * A screen with two tabs: love groups the user has joined, and the user's own love group. Each tab
 * is a list view inside a ViewPager. initView sets the content binding, builds both list views
 * with flags from GroupListView, and hands them to the pager adapter.
 */
package cn.peldarel.baobao.live.lovegroup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MyLovegroupActivityBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

class MyLoveGroupActivity : BaseActivity() {
    lateinit var mBinding: MyLovegroupActivityBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    private var groupListView: GroupListView? = null
    private var fansListView: FansListView? = null
    private var liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private fun initView() {
        // The binding must exist before the pager and tabs below are reached through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_lovegroup_activity);
        groupListView = GroupListView(GroupListView.getFlagOff(), this)
        fansListView = FansListView(GroupListView.getFlagOn(), this)
        mViewPagerAdapter = CommonViewAdapter()
        // Views are added in the same order as the tab titles, so the groups-joined list pairs
        // with the first title and the fans list with the second.
        mViewPagerAdapter.addView(groupListView)
        mViewPagerAdapter.addView(fansListView)
        mBinding.viewPager.adapter = mViewPagerAdapter
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager,
            arrayListOf("我加入的真爱团", "我的真爱团").toTypedArray()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
