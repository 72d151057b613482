/*
 * Shows a two-column grid of live rooms for one city, loaded page by page from LiveService.zCity,
 * with a search header and a QR scan button above it. onCreate must build mBinding and mService
 * before initView, because the view listeners use the binding and the list delegate's refresh and
 * loadMore both call the service. While the search box holds non-blank text the grid is hidden,
 * and the search header's suggestions are refreshed on every keystroke. A scan runs only after the
 * camera and image permissions are granted. Its result comes back through onActivityResult under
 * request code 1 and is parsed as a share link that opens a room or a profile.
 */
package cn.peldarel.baobao.live

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RoomList
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.databinding.LiveCityRecommendLayoutBinding
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.apache.commons.lang3.StringUtils

class LiveCityRecommendActivity : BaseActivity() {

    /**
     * Set from the "city" intent extra by LiveCityRecommendActivity$$ARouter$$Autowired.inject and
     * sent with both zCity calls; it can stay null.
     */
    @JvmField
    var mCity: String? = null
    lateinit var mBinding: LiveCityRecommendLayoutBinding
    lateinit var mService: LiveService
    private var listDelegate: RecyclerLogicDelegate<RoomData>? = null

    private fun initView() {
        mBinding.liveList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacts only when the user starts dragging, not when the list settles, so an
                // ongoing fling does not keep closing the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.hideKeyboard(this@LiveCityRecommendActivity, mBinding.searchHead)
                }
            }

        })
        RxView.clicks(mBinding.searchHead.scanBtn!!).subscribe {
            checkPermissionAndScan()
        }
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // visibility rule below also sets the grid's first state.
        RxTextView.textChanges(mBinding.searchHead.searchEditText!!)
            .subscribe { c ->
                val key = c.toString()
                mBinding.searchHead.pullSuguest(key)
                // isBlank treats whitespace as empty: typing "ab" hides the grid, while clearing
                // it or typing only spaces shows it again.
                if (key.isBlank()) {
                    mBinding.liveList.visibility = View.VISIBLE
                } else {
                    mBinding.liveList.visibility = View.GONE
                }
            }
        ViewHelper.initEditText(mBinding.searchHead.searchEditText!!)

        mBinding.liveList.setLayoutManager(GridLayoutManager(this, 2))
        listDelegate = object :
            RecyclerLogicDelegate<RoomData>(mBinding.liveList) {

            // Set in the init block below and returned by mRefreshDoneConsumer, so replacing it
            // through setMRefreshDoneConsumer changes what that property yields.
            private var refreshDoneConsumer: Consumer<in IPageWapper<out RoomData>>? = null

            init {
                refreshDoneConsumer = Consumer {
                    updateEmptyState(this@LiveCityRecommendActivity, it)
                }
            }

            private fun updateEmptyState(
                activity: LiveCityRecommendActivity,
                it: IPageWapper<*>
            ) {
                // The tip shows only when the page data is a RoomList whose roomNum is 0; null
                // page data hides it.
                val roomList = it.pageData() as RoomList?
                if(roomList != null && roomList.roomNum == 0) {
                    activity.mBinding.textTip.visibility = View.VISIBLE
                } else {
                    activity.mBinding.textTip.visibility = View.GONE
                }
            }

            // Next pages send a one-entry map of page key to page value along with the city; the
            // !! calls throw if either is null.
            override fun loadMore(page: IPage<out RoomData>): Observable<out IPageWapper<out RoomData>> {
                return mService.zCity(
                    hashMapOf(
                        page.pageKey!! to page.pageValue!!
                    ), mCity
                )
            }

            // The first page is requested with the city alone, without any paging map.
            override fun refresh(): Observable<out IPageWapper<out RoomData>> {
                return mService.zCity(mCity)
            }

            override val mRefreshDoneConsumer: Consumer<in IPageWapper<RoomData>>?
                get() = refreshDoneConsumer

            fun setMRefreshDoneConsumer(refreshDoneConsumer: Consumer<in IPageWapper<out RoomData>>?) {
                this.refreshDoneConsumer = refreshDoneConsumer
            }

        }

        val mul = CommonMultiTypeDelegate<Any>()
        mul.registViewType(RoomData::class.java, R.layout.live_mid_view_layout)
        listDelegate!!.setup(mul)
        listDelegate!!.mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as RoomData
            LiveRouter.openRoom(this, data, entrancePage = 4)
        }
    }

    private fun checkPermissionAndScan() {
        // From API 33 (TIRAMISU) READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE; the camera
        // permission is requested in both cases.
        val permissions = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // startScan runs only from the onGranted callback, so no scan starts without the
        // permissions.
        PermissionsChecker.checkPermissions(this,
            getString(R.string.permission_for_qrcode),
            *permissions, onGranted = {
                startScan()
            })
    }

    private fun startScan() {
        val options = HmsScanAnalyzerOptions.Creator().create()
        // Request code 1 must match the check in onActivityResult, or the scan result is ignored.
        ScanUtil.startScan(this, 1, options)
    }

    private fun handleShareUrl(scanResult: String) {
        var url:String? = scanResult
        // Takes the text after the first "?". Without a "?", substringAfter returns an empty
        // string, no pair survives, and the unknown-code dialog is shown.
        val param = StringUtils.substringAfter(url, "?")
        val params = HashMap<String, String>()
        param.split("&").forEach {
            val kv = it.split("=")
            // Only pairs that split into exactly two parts are kept, so a value containing "=" is
            // dropped, and a repeated key keeps its last value. For example
            // "x?shareType=room&zId=12" gives shareType=room and zId=12, which enters room 12.
            if(kv.size == 2) {
                params[kv[0]] = kv[1]
            }
        }
        when(params["shareType"]) {
            "room" -> {
                // When zId is missing or not numeric this falls back to 0.
                val roomId = params["zId"]?.toLongOrNull() ?: 0L
                LiveRouter.enterRoom(this, roomId, 0)
            }

            "profile" -> {
                // yUId is passed as it stands and is null when the link lacks it.
                ProfileRouter.openProfileById(this, params["yUId"])
            }

            else -> {
                // Also reached when shareType is missing.
                DialogHelper.showConfirmDialog(
                    this, content = getString(R.string.qrcode_unknown),
                    ok = getString(R.string.i_know)
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or a result without an Intent is ignored.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return
        }
        if (requestCode == 1) {
            var obj: HmsScan? = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            if (obj != null) {
                var scanResult = obj.originalValue
                handleShareUrl(scanResult)
            }
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<LiveCityRecommendLayoutBinding>(
            this,
            R.layout.live_city_recommend_layout
        )
        // Created before initView, because the delegate built there calls mService for every page.
        mService = RetrofitClient.retrofit.create(LiveService::class.java)
        initView()
    }


}
