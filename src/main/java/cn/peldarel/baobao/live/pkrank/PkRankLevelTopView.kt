/*
 * Holds a nested pager with a tab strip that gets one PkRankLevelListView per level config. The
 * view starts with an empty pager. PkRankDialog fills it through setData once the ranking data
 * arrives, and setData builds the pages and their tabs together.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.PkHostTop
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankLevelHostBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter

class PkRankLevelTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var mLiveService: LiveService
    val mBinding: PkRankLevelHostBinding
    private var adapter: CommonViewAdapter

    init {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Inflated with attachToParent true, so the layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_rank_level_host, this, true)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        adapter = CommonViewAdapter()
        mBinding.levelList.adapter = adapter
        mBinding.levelList.setCurrentItem(0,false)

    }

    fun setData(wapper: PkHostTop?) {
        mBinding.setHostTop(wapper)
        // A null wrapper or an empty level list still binds the data but adds no pages or tabs; once
        // the pages are built, a later call only rebinds.
        if (wapper != null && wapper.levelConfig.size > 0 && adapter.count == 0) {
            // Titles are collected in the same order as the pages, so tab i labels level page i.
            // For example, configs A, B and C give pages 0 to 2 and the titles A.text, B.text and
            // C.text.
            val titleList = arrayListOf<String?>()
            wapper.levelConfig.forEach {
                adapter.addView(PkRankLevelListView(it, context))
                titleList.add(it.text)
            }
            // Runs once after all pages are added, so the tab strip sees the full set of pages and
            // titles.
            mBinding.levelTab.setViewPager(mBinding.levelList, titleList.toTypedArray())
        }
    }
}
