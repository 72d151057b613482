/*
 * Builds the About screen: a list of menu strings and two help rows, whose URLs come from the
 * synced strategy config. A tapped row's text is matched against string resources to choose
 * contact, update check, service agreement or privacy. The update check row is left out on Xiaomi
 * devices. Each web page opens only when its config URL is non-null; otherwise the tap does
 * nothing.
 */
package cn.peldarel.baobao.setting

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.SysHelpData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityAboutBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.baobao.update.UpdateMananger
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class AboutActivity : BaseActivity() {
    private val menuItems = mutableListOf<String>()
    private var helpData: SysHelpData? = null
    lateinit var mBinding: ActivityAboutBinding

    /**
     * Checks for a newer version
     */
    private fun entryCheckUpdate() {
        // Shows the toast only when the refresh has no error and UpdateMananger declines to show
        // an update. Errors go to an empty handler, so a failed check shows nothing.
        SysInit.doRefresh(true)
                .subscribe({
                    if (!it.hasError && !UpdateMananger.getInstance().shouldShowUpdate(true, it))
                        BdUtilHelper.showToastMessage(this@AboutActivity, "已经是最新版本了")
                }, {})
    }

    /**
     * initView
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        // The order of these adds sets the row order: contact, check update (if present),
        // agreement, privacy.
        menuItems.add(getString(R.string.menu_item_contact))
        if (!BdUtilHelper.isXiaomi) {
            menuItems.add(getString(R.string.menu_item_check_update))
        }
        menuItems.add(getString(R.string.menu_item_accord))
        menuItems.add(getString(R.string.menu_item_privacy))

        // The cast lets the list of strings fit the adapter's List<Any>? parameter.
        val adapter = CommonRecyclerViewAdapter(menuItems as List<Any>?)
        mBinding.list.layoutManager = LinearLayoutManager(this@AboutActivity, LinearLayoutManager.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(String::class.java, R.layout.setting_item)
        adapter.setMultiTypeDelegate(delegate)
        mBinding.list.adapter = adapter
        adapter.setOnItemClickListener { parent: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val s = parent.getItem(position) as String
            // Rows are matched by their text, not their position, so a missing update row on
            // Xiaomi does not shift the other rows.
            if (s == resources.getString(R.string.menu_item_check_update)) {
                entryCheckUpdate()
            } else if (s == resources.getString(R.string.menu_item_contact)) {
                MainRouter.openContactUs(this@AboutActivity)
            } else if (s == resources.getString(R.string.menu_item_privacy)) {
                // syncext and conf can be null, so each is checked before the URL is read.
                val d = StategyManager.getInstance().syncext
                if (d != null && d.conf != null
                        && d.conf!!.baobaoSecretUrl != null) {
                    WebViewData(d.conf!!.baobaoSecretUrl).apply {
                        BaseRouter.openWebPage(this@AboutActivity, this)
                    }
                }
            } else if (s == resources.getString(R.string.menu_item_accord)) {
                val d = StategyManager.getInstance().syncext
                if (d != null && d.conf != null
                        && d.conf!!.baobaoServiceUrl != null) {
                    WebViewData(d.conf!!.baobaoServiceUrl).apply {

                        BaseRouter.openWebPage(this@AboutActivity, this)

                    }
                }
            }
        }

        // helpData is read once, in onCreate. Later config changes do not reach the binding or the
        // click handlers below.
        helpData = StategyManager.getInstance().syncext?.help
        mBinding.sysHelp = helpData

        // The click subscriptions are not stored, so nothing disposes of them here.
        RxView.clicks(mBinding.accountIssuesLayout).subscribe {
            if (helpData != null && helpData!!.accountIssuesUrl != null) {
                WebViewData(helpData!!.accountIssuesUrl).apply {
                    BaseRouter.openWebPage(this@AboutActivity, this)
                }
            }
        }

        RxView.clicks(mBinding.accountCancelLayout).subscribe {
            if (helpData != null && helpData!!.accountCancelUrl != null) {
                WebViewData(helpData!!.accountCancelUrl).apply {
                    BaseRouter.openWebPage(this@AboutActivity, this)
                }
            }
        }
    }
}
