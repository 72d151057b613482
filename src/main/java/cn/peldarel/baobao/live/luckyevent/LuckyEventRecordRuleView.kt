/*
 * Shows a two-page pager: the first page lists lucky-event award records and the second is a web
 * view with the event's rules. Construction inflates the layout, builds both pages and wires the
 * tab strip. It then requests the event info for the given type through LiveService. A successful
 * reply fills the record list and loads the rule URL into the web view. The nested web view client
 * passes navigated and loaded URLs to SchemaUtil first, and loads ordinary links itself so the
 * current page can be sent as Referer.
 */
package cn.peldarel.baobao.live.luckyevent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.webview.BBWebView
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LuckyeventRecordRuleLayoutBinding
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import java.util.HashMap

class LuckyEventRecordRuleView(type: Int, context: Context, set: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, set, defStyle) {

    private var mBinding: LuckyeventRecordRuleLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_record_rule_layout, this, true)
    lateinit var mViewPagerAdapter: CommonViewAdapter
    lateinit var mRecordView: LuckyEventRecordView
    lateinit var mRuleView: BBWebView
    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    var mType = type

    /**
     * Property initializers and init blocks run in declaration order, so mBinding, mLiveService
     * and mType are already set here. initViews must run before initData because initData uses the
     * lateinit record and rule views, which would otherwise throw.
     */
    init {
        initViews()
        initData()
    }

    val mBackView: View
        get() = mBinding.back

    private fun initData() {
        val observable = mLiveService.zgLuckyeventinfo(mType)
        // An error reply only shows the server's user message as a toast and leaves both pages as
        // built.
        observable.subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                mRecordView.setRecordList(it.recordList)
                mRuleView.loadUrl(it.ruleUrl)
                mRuleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                mRuleView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }, {

        })
    }

    private fun initViews() {
        mViewPagerAdapter = CommonViewAdapter()
        mRecordView = LuckyEventRecordView(context)
        mRuleView = BBWebView(context);
        mRuleView.setBackgroundColor(Color.TRANSPARENT);
        mRuleView.webViewClient = BBCommonWebViewClient();
        // Keeps the default user agent and appends " baobao/" plus the app version name.
        mRuleView.settings.userAgentString = mRuleView.settings.userAgentString + " baobao/" + PackageInfoMananger.getInstance().getVersionName()
        mViewPagerAdapter.addView(mRecordView)
        mViewPagerAdapter.addView(mRuleView)
        mBinding.viewPager.adapter = mViewPagerAdapter
        // Titles are given in the same order as the views were added, record list first and rules
        // second; page 0 is then selected.
        mBinding.tabStrip.setViewPager(mBinding.viewPager, arrayListOf<String>("获奖记录", "规则").toTypedArray())
        mBinding.viewPager.currentItem = 0
    }

    inner class BBCommonWebViewClient : WebViewClient() {

        /**
         * A URL that SchemaUtil handles is consumed. If the web view has no current URL yet, the
         * load is left to the web view. Otherwise this client loads the URL itself with the
         * current page as Referer and reports it as handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (SchemaUtil.handleSchema(getContext(), url)) return true

            val referer = view.url ?: return false
            val header = HashMap<String, String>()
            header.put("Referer", referer)
            view.loadUrl(url, header)
            return true
        }

        override fun onLoadResource(view: WebView, url: String) {
            SchemaUtil.handleSchema(getContext(), url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            mRuleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

}
