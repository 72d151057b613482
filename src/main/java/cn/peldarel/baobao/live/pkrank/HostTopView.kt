/*
 * A LinearLayout that inflates pk_rank_hosttop into itself and fills its pager with two pages: a
 * top list and a record list. The tab strip takes its titles from the pk_rank_host_titles string
 * array. The view opens on the first page, and all of the setup runs once in init.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankHosttopBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

class HostTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    LinearLayout(context, attrs) {
    var mLiveService: LiveService
    private var mTopListView: PkRankTopListView
    private var mRecordListView: PkRankRecordListView
    private var mAdapter: CommonViewAdapter

    init {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        val binding = DataBindingUtil.inflate<PkRankHosttopBinding>(LayoutInflater.from(context),
            R.layout.pk_rank_hosttop,this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mTopListView = PkRankTopListView(context)
        mRecordListView = PkRankRecordListView(context)
        // Pages are added in order: the top list first and the record list second. Titles from the
        // array are paired with the pages in that same order.
        mAdapter = CommonViewAdapter()
        mAdapter.addView(mTopListView)
        mAdapter.addView(mRecordListView)
        binding.viewpager.adapter = mAdapter

        binding.tabLayout.setViewPager(binding.viewpager, context.resources.getStringArray(R.array.pk_rank_host_titles))
        // Selects the top list without a scroll animation.
        binding.viewpager.setCurrentItem(0,false)

    }
}
