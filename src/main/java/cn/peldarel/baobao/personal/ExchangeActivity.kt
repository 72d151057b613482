/*
 * Shows a list of exchange options passed in at launch, and after an OK dialog it sends the chosen
 * option's exchangeId to ProfileService.mallExchangecoin. The path runs from an item click to
 * onExchangeItemClick, then the dialog, then onExchangeConfirmed and requestExchange, and ends in
 * onExchangeResult. A successful result triggers BBAccount.doSync. The balance label is set from
 * the injected gainNum at first, and after that only onUserSynced changes it, through the
 * userSyncLiveData observer.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ExchangeData
import cn.peldarel.adk.data.ExchangeList
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ExchangeActivityBinding
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter

class ExchangeActivity : BaseActivity() {

    @JvmField
    @Autowired
    var gainNum = 0

    /**
     * Must be non-null by onCreate, because the adapter setup dereferences it with !! and would
     * throw otherwise.
     */
    @JvmField
    @Autowired
    var mData: ExchangeList? = null
    lateinit var binding: ExchangeActivityBinding

    lateinit var adapter: CommonRecyclerViewAdapter<ExchangeData>

    private val profileService = RetrofitClient.retrofit.create(ProfileService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.exchange_activity)
        // LiveData only delivers once the activity is started, which is after the label below is
        // set from gainNum, so a synced value overrides the injected one.
        BBAccount.userSyncLiveData.observe(this) { onUserSynced(it) }
        binding.content.text = gainNum.toString() + "魅力"

        adapter = CommonRecyclerViewAdapter(mData!!.exchange)

        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        // Every row is an ExchangeData, so this single registration maps all rows to
        // exchange_item_layout.
        val multiTypeDelegate = CommonMultiTypeDelegate<ExchangeData>()
        multiTypeDelegate.registViewType(ExchangeData::class.java, R.layout.exchange_item_layout)
        adapter.multiTypeDelegate = multiTypeDelegate

        adapter.setOnItemClickListener(){adapter,view,position->
            onExchangeItemClick(adapter, view, position)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestExchange(data: ExchangeData) {
        // A response carrying hasError still goes to onExchangeResult; only a thrown error reaches
        // onExchangeError.
        profileService.mallExchangecoin(data.exchangeId).subscribe(this::onExchangeResult, this::onExchangeError)
    }

    private fun onExchangeError(it: Throwable) {
        // Failures are ignored.
    }

    private fun onExchangeConfirmed(curData: ExchangeData) {
        requestExchange(curData)
    }

    /**
     * On an error response it shows the server's usermsg and skips the sync. On success the label
     * is not touched here and can only change through onUserSynced.
     */
    private fun onExchangeResult(it: CommonData) {
        if (it.hasError) {
            BdUtilHelper.showToast(this, it.error.usermsg)
            return
        }
        BdUtilHelper.showToast(this, getString(R.string.live_exchange_success))
        BBAccount.doSync()
    }

    private fun onUserSynced(it: UserSyncData?) {
        // Null sync data is skipped, and a negative gainNum such as -1 keeps the old label. When
        // data is present, its user is asserted non-null.
        if (it != null && it.user!!.userZhibo.gainNum >= 0) {
            binding.content.text = it.user!!.userZhibo.gainNum.toString() + "魅力"
        }
    }

    private fun onExchangeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter was built over the ExchangeData list.
        val data = adapter.getItem(position) as ExchangeData
        // The message is the prefix string followed by the item name, and the exchange request is
        // sent only from the OK callback.
        DialogHelper.showOkDialog(this, resources.getString(R.string.live_exchang) + data.name
        ) { onExchangeConfirmed(data) }
    }


}
