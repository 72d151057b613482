/*
 * Shows a list of hot stags for the signed-in user, with a tappable search header above the rows.
 * onCreate binds the layout, then initViews creates mAdapter and the header, and only then does
 * loadHotStags fill the adapter. The order matters because mAdapter is lateinit, and the load
 * callback would fail if it ran before initViews. Tapping a row opens that stag's whispers with
 * its name and used count. Tapping the header goes to the profile router's stage selection.
 */
package cn.peldarel.whisper.relate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.StagData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.whisper.R
import cn.peldarel.whisper.databinding.StagHotActivityBinding
import cn.peldarel.whisper.latest.WhisperService
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class HotStagActivity : BaseActivity() {

    lateinit var mBinding: StagHotActivityBinding
    lateinit var mSearchView: View
    lateinit var mAdapter: CommonRecyclerViewAdapter<StagData>
    /**
     * The service is built once, when the activity object is constructed.
     */
    private val whisperService: WhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)

    private fun loadHotStags() {
        // With no stored profile the method returns, and the list shows only the search header.
        val self = BBAccount.getUserProfile() ?: return
        // Failures go to HotStagErrorConsumer, which ignores them, so the list keeps whatever it
        // held before.
        whisperService.getHotStags(self.userBase.sex!!).subscribe(Consumer { hotStags ->
            if (hotStags.hasError) return@Consumer
            mAdapter.setNewData(hotStags.stagList.stag)
        }, HotStagErrorConsumer)
    }

    private fun initViews() {
        // The view is inflated with no parent, because the adapter attaches it as a header.
        mSearchView = LayoutInflater.from(this).inflate(R.layout.stag_hot_search, null)
        RxView.clicks(mSearchView).subscribe {
            ProfileRouter.selectStage(this, 1)
        }
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.addHeaderView(mSearchView)
        mBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.list.adapter = mAdapter

        val multiTypeDelegate = CommonMultiTypeDelegate<StagData>()
        // Only StagData is registered, so every row uses stag_sel_hot_item.
        multiTypeDelegate.registerType(StagData::class.java, R.layout.stag_sel_hot_item)
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                ada: com.chad.library.adapter.base.BaseQuickAdapter<Any, com.chad.library.adapter.base.BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The cast depends on the adapter holding only StagData, which the delegate above
                // assumes.
                val item = ada.getItem(position) as StagData
                WhisperRouter.showStagWhisper(this@HotStagActivity, item.name, item.stagUsedNum)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.stag_hot_activity)
        initViews()
        loadHotStags()
    }
}
