/*
 * Runs a search screen where each change to the trimmed search text sends a query to the message
 * service, and the reply fills a list whose items open a profile, a city's recommendations or a
 * family's info page. A reply is shown only if the field still holds the text it was asked for.
 * The scan button asks for camera and image permissions and starts a code scan with request code
 * 1. onActivityResult then hands the scanned text to handleShareUrl, which enters a live room or
 * opens a profile. mBinding, adapter and headView are set in onCreate and initView before any
 * listener uses them.
 */
package cn.peldarel.baobao.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.FamilyChatData
import cn.peldarel.adk.data.PoiData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.SearchResultData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.R
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.databinding.SearchLayoutBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAbsListView
import com.jakewharton.rxbinding2.widget.RxTextView
import org.apache.commons.lang3.StringUtils

class SearchActivity : BaseActivity() {

    lateinit var mBinding: SearchLayoutBinding

    private var headView: SearchHeadView? = null

    /**
     * One service instance per activity, used only for seSearch queries.
     */
    private var msgService = RetrofitClient.retrofit.create(MsgService::class.java)

    private var adapter: SearchAdapter? = null

    /**
     * The adapter holds mixed item types, so the click is routed by the item's runtime type; an
     * item of any other type does nothing.
     */
    private val onItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            val item = adapter!!.getItem(position)
            if (item is User) {
                // User items open the profile jump page tagged with
                // ProfileConfig.familyNoticeRequest.
                val jumpData = ProfileJumpData(item, ProfileConfig.familyNoticeRequest)
                ProfileRouter.openProfileJump(this, jumpData)
            } else if (item is PoiData) {
                LiveRouter.openCityRecommendByCity(this, item.name)
            } else if (item is FamilyChatData) {
                ChatRouter.openFamilyInfo(this, item.fId)
            }
        }


    /**
     * Parses the query string of url into a map and routes on its shareType value. Each
     * &-separated piece is kept only if it splits on = into exactly two parts, so 'a=b=c' or a
     * bare 'a' is skipped, and a repeated key keeps its last value. Values are used as written,
     * without URL decoding. With no '?' in url, substringAfter returns an empty string, the map
     * stays empty and the error dialog shows. Example: 'x?shareType=room&zId=42' gives
     * {shareType=room, zId=42} and enters room 42.
     */
    private fun handleShareUrl(url: String) {
        val paramStr = StringUtils.substringAfter(url, "?")
        val map = HashMap<String, String>()
        paramStr.split("&").forEach {
            val item = it.split("=")
            if(item.size==2){
                map[item[0]] = item[1]
            }
        }
        when (map["shareType"]) {
            "room" -> {
                // A missing or non-numeric zId becomes 0.
                LiveRouter.enterRoom(this@SearchActivity, map["zId"]?.toLongOrNull() ?: 0L, 0)
            }
            "profile" -> {
                // yUId is null when the URL lacks it and is passed on as is.
                ProfileRouter.openProfileById(this@SearchActivity, map["yUId"])
            }
            else -> {
                // A missing or unknown shareType shows a one-button dialog with the share
                // parameter error message.
                DialogHelper.createCommonDialog(
                    this,
                    null,
                    getString(R.string.bb_share_param_error_msg),
                    null,
                    getString(R.string.sure),
                    false,
                    false
                )
            }
        }
    }

    /**
     * Wires the list, the search field and the clear and scan buttons; it must run after mBinding
     * is set in onCreate.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        adapter = SearchAdapter(this)
        headView = SearchHeadView(this)
        // headView is the footer that showSearchResult attaches when a search returns no items.
        headView!!.setData(getString(R.string.search_none2))
        mBinding.listView.setAdapter(adapter)
        mBinding.listView.setOnItemClickListener(onItemClickListener)

        // Hides the keyboard as soon as the user starts dragging the list, not on fling or idle.
        RxAbsListView.scrollEvents(mBinding.listView).subscribe {
            when (it.scrollState()) {
                AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> KeyboardUtil.hideKeyboard(this, mBinding.searchEdit)
            }
        }

        ViewHelper.initEditText(mBinding.searchEdit)
        // textChanges also emits the field's current text on subscribe, so an empty field starts
        // with the clear button hidden. Text that is blank after trimming sends no query and
        // leaves the last results on screen.
        RxTextView.textChanges(mBinding.searchEdit).subscribe {
            val text = it.toString().trim()
            if (text.isNotEmpty()) {
                pullSuguest(text)
            }
            runOnUiThread {
                mBinding.clearBtn.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }
        }

        //clear btn
        RxView.clicks(mBinding.clearBtn).subscribe {
            // setText also fires the textChanges handler, which hides the clear button; the
            // adapter is emptied here because empty text sends no query.
            mBinding.searchEdit.setText("")
            adapter!!.setSearchResult(null)
        }

        //scan btn
        RxView.clicks(mBinding.scanBtn).subscribe {
            requestScanPermission()
        }
        // Brings up the keyboard on the search field, passing the delay value 300 to KeyboardUtil.
        KeyboardUtil.showKeyboard(this, mBinding.searchEdit, 300)
    }

    private fun requestScanPermission() {
        // From Android 13, image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
        // the second permission depends on the API level.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API level 33) and above
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            // Android 12 (API level 32) and below
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The scan is started only from the onGranted callback.
        PermissionsChecker.checkPermissions(this, getString(R.string.permission), *permissions, onGranted = {
            startScan()
        })
    }

    private fun startScan() {
        val options = HmsScanAnalyzerOptions.Creator().create()
        // Request code 1 must match the check in onActivityResult.
        ScanUtil.startScan(this, 1, options)
    }

    private fun pullSuguest(sug: String) {
        // A server-reported error is toasted whatever the current text is; a network failure
        // reaches the empty error handler and shows nothing.
        msgService.seSearch(sug, 1).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
            } else if (sug == mBinding.searchEdit.text.toString().trim()) {
                showSearchResult(it.seRes, sug)
            }
        }) {}
    }

    /**
     * Sets the keyword before the data, then toggles the no-result footer. It is added only when
     * the adapter is empty and no footer is attached yet, so it never stacks, and it is removed
     * once there are items.
     */
    fun showSearchResult(data: SearchResultData, query: String) {
        adapter!!.setKeyword(query)
        adapter!!.setSearchResult(data)
        if (adapter!!.count == 0) {
            if (mBinding.listView.footerViewsCount == 0) mBinding.listView.addFooterView(headView!!.rootView)
        } else {
            mBinding.listView.removeFooterView(headView!!.rootView)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for request code 1 is handled.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
            // The scan result arrives as an HmsScan under SCAN_RESULT, and originalValue is its
            // raw decoded text.
            val obj: HmsScan? = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            if (obj != null) {
                handleShareUrl(obj.originalValue)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView reads its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.search_layout)
        initView()
    }
}
