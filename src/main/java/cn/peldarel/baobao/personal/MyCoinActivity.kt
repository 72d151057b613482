/*
 * Shows a coin store screen with two three-column grids of MallItems, a WeChat/Alipay toggle and
 * the buying flow. onCreate binds the layout, creates the Retrofit services, then observes
 * CoinListViewModel and requests the list. Tapping an item runs buyItem, then requestNewPay, which
 * creates an order. The order is handed to RxPay for WeChat or Alipay. Once payment succeeds or
 * fails, requestPayResult asks the server for the outcome and, if the purchase went through, shows
 * a dialog and reloads the list. orderData and _payType are shared state across these steps.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.OrderData
import cn.peldarel.adk.data.CoinData
import cn.peldarel.adk.data.MallItem
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.mall.CoinListViewModel
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CoinListActivityBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

class MyCoinActivity : BaseActivity() {

    lateinit var profileService: ProfileService

    lateinit var commonService: CommonService

    lateinit var binding: CoinListActivityBinding

    /**
     * Activity-scoped view model; it supplies coinData and takes the selected item.
     */
    private val viewModel: CoinListViewModel by viewModels()

    /**
     * Passed with from to fetchCoinList on every load.
     */
    private val listType = 1

    /**
     * Can be overwritten from the "from" intent extra by MyCoinActivity$$ARouter$$Autowired; sent
     * with every list request.
     */
    @JvmField
    var from = -1

    private var _selectedItem:MallItem? = null

    private lateinit var normalAdapter:CommonRecyclerViewAdapter<MallItem>
    private lateinit var highAdapter:CommonRecyclerViewAdapter<MallItem>
    /**
     * Null until the first coinData emission; buyItem dereferences it with !!.
     */
    private var coinData: CoinData? = null
    /**
     * Assigned only after a successful payNew response, before startWxPay or startAliPay reads it.
     */
    private lateinit var orderData: OrderData

    // 3: WeChat Pay, 2: Alipay
    private var _payType =  3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which uses binding for the lists and the pay buttons.
        initBinding()
        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)

        initData()
    }

    /**
     * Makes the server's default pay type apply only on the first emission, so reloads after a
     * purchase keep the user's manual choice.
     */
    private var _initPay = false

    private fun initData() {

        // Registered before the adapters are assigned; LiveData delivers only once the activity is
        // started, so the lateinit adapters exist by then.
        viewModel.coinData.observe(this, Observer {
            normalAdapter.setNewData(it.coinList?.item)
            highAdapter.setNewData(it.coinListHigh?.item)
            coinData = it
            binding.coinData = it

            if (!_initPay){
                _initPay = true
                // For example, defaultPayType 1 selects Alipay (_payType 2); any other value,
                // including 0, selects WeChat (_payType 3).
                val selectView = if (it.defaultPayType==1){
                    binding.aliPayButton
                }else{
                    binding.wxPayButton
                }
                selectPayType(selectView)
            }
        })
        highAdapter = CommonRecyclerViewAdapter()
        normalAdapter = CommonRecyclerViewAdapter()
        binding.mallList1.addItemDecoration(
            GridSpacingItemDecoration.builder()
                .spacing(resources.getDimensionPixelOffset(R.dimen.default_gap_16))
                .includeEdge(false)
                .build()
        )
        binding.mallList2.addItemDecoration(
            GridSpacingItemDecoration.builder()
                .spacing(resources.getDimensionPixelOffset(R.dimen.default_gap_16))
                .includeEdge(false)
                .build()
        )
        binding.mallList2.layoutManager = GridLayoutManager(this,3)
        binding.mallList1.layoutManager = GridLayoutManager(this,3)

        normalAdapter.multiTypeDelegate = CommonMultiTypeDelegate<MallItem>()
            .apply { registViewType(MallItem::class.java, R.layout.mall_item) }
        binding.mallList1.adapter = normalAdapter

        highAdapter.multiTypeDelegate = CommonMultiTypeDelegate<MallItem>().apply { registViewType(MallItem::class.java, R.layout.mall_high_item) }
        highAdapter.bindToRecyclerView(binding.mallList2)
        // The is-check skips any position whose item is not a MallItem.
        normalAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is MallItem) {
                buyItem(item)
            }
        }
        highAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is MallItem) {
                buyItem(item)
            }
        }

        loadCoinList()

        subscribeUserSync()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.coin_list_activity)
        RxView.clicks(binding.wxPayButton).subscribe { onWxPayClick(it) }
        RxView.clicks(binding.aliPayButton).subscribe { onAliPayClick(it) }
        RxView.clicks(binding.backButton).subscribe { onBackClick(it) }
    }

    /**
     * Items can only be tapped after coinData has arrived, because both lists are filled in the
     * same observer that sets coinData. A banned account (isBan 1) gets a toast and no order. When
     * a phone binding is needed, the purchase also stops.
     */
    private fun buyItem(item:MallItem) {
        viewModel.selectItem(item)
        if (coinData!!.isBan==1){
            BdUtilHelper.showToastMessage(this, resources.getString(R.string.pay_fail))
            return
        }
        if (PhoneBindUtil.needPhoneBind(this)) {
            return
        }
        requestNewPay(item)
    }

    /**
     * Refreshes the account, then shows a plain confirmation if a phone number is known. Otherwise
     * the dialog adds a security reminder, and its positive button opens phone certification. The
     * list is reloaded in either case.
     */
    private fun showPurchaseDialog(name: String){
        BBAccount.doSync()
        if (BBAccount.phoneNum!=null){
            DialogHelper.showConfirmDialog(this, null, "${name}购买成功", null, "好的", true)
        }else{
            DialogHelper.showTwoButtonDialog(this, null, "${name}购买成功，${resources.getString(R.string.pay_security_remind)}", {
                openProfile()
            },null, resources.getString(R.string.personal_profile_phone_num), resources.getString(R.string.later_manage), true)
        }

        loadCoinList()
    }

    private fun openProfile(){
        ProfileRouter.openCertPhone(this)
    }

    /**
     * The login token falls back to an empty string when the init data or its token is null.
     * Progress is hidden on a response; a response carrying an error only shows its user message.
     */
    private fun requestNewPay(item: MallItem) {
        showDefaultProgress()
        _selectedItem = item
        commonService.payNew(_payType, item.itemId, BBAccount.sysNlinitLiveData.value?.loginToken?:"", FMAgentEt.blackBox2, 121)
            .subscribe({
                hideProgressBar()
                if (it.hasError){
                    BdUtilHelper.showToastMessage(this, it.error.usermsg)
                    return@subscribe
                }
                orderData = it
                // The WeChat payload is checked first, so if the response carries both, WeChat is
                // used. If neither is present, nothing starts.
                if (orderData.weixin!=null){
                    startWxPay()
                }else if (orderData.ali!=null){
                    startAliPay()
                }

            }, {
            })
    }

    /**
     * wxPay may return null, so the result stream is only subscribed when it exists. Only FAIL and
     * SUCCESS trigger the result query and an account sync; other statuses are ignored.
     */
    private fun startWxPay(){
        val observable = RxPay.wxPay(this, orderData.weixin)
        observable?.subscribe({
            if (it.status == OauthStatus.FAIL || it.status == OauthStatus.SUCCESS){
                requestPayResult(orderData, it.status==OauthStatus.SUCCESS)
                BBAccount.doSync()
            }
        }, {
        })

    }

    /**
     * Same reporting rule as startWxPay: only FAIL or SUCCESS queries the order result and syncs
     * the account.
     */
    private fun startAliPay(){
        val observable = RxPay.aliPay(this, orderData.ali)
        observable.subscribe({
            if (it.status==OauthStatus.FAIL || it.status == OauthStatus.SUCCESS){
                requestPayResult(orderData, it.status==OauthStatus.SUCCESS)
                BBAccount.doSync()
            }
        },{
            //ignore
        })
    }

    /**
     * Queries by orderId with fixed arguments 2 and 1. The purchase dialog appears only when the
     * server's result is 1.
     */
    private fun requestPayResult(data: OrderData, result: Boolean) {
        commonService.payResult(data.orderId, 2, 1)
            .subscribe({
                if (it.hasError){
                    BdUtilHelper.showToastMessage(this, it.error.usermsg)
                    return@subscribe
                }
                if (it.result==1){
                    showPurchaseDialog(it.itemName)
                }
            }, {
            })
    }


    /**
     * Any view other than wxPayButton is treated as Alipay. The selected states and _payType stay
     * mutually exclusive: 3 for WeChat, 2 for Alipay.
     */
    private fun selectPayType(view:View){
        if (view == binding.wxPayButton){
            binding.wxPayButton.isSelected = true
            binding.aliPayButton.isSelected = false
            _payType = 3
        }else{
            binding.wxPayButton.isSelected = false
            binding.aliPayButton.isSelected = true
            _payType = 2
        }
    }

    /**
     * Observes the account before calling doSync, so the refreshed user reaches the layout's user
     * variable.
     */
    private fun subscribeUserSync() {
        BBAccount.userSyncLiveData.observe(this, Observer {
            binding.user = it?.user
        })
        BBAccount.doSync()
    }

    private fun onWxPayClick(obj: Any) {
        selectPayType(binding.wxPayButton)
    }

    private fun onAliPayClick(obj: Any) {
        selectPayType(binding.aliPayButton)
    }

    private fun onBackClick(obj:Any){
        finish()
    }

    /**
     * Called from initData and again after each purchase dialog, so the balance and lists reflect
     * the purchase.
     */
    private fun loadCoinList() {
        viewModel.fetchCoinList(listType, from)
    }

}
