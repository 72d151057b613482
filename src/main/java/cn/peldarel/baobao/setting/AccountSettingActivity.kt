/*
 * Account settings screen: puts the strategy config into the layout binding and connects the
 * blacklist row to the chat router and the invite row to a share dialog.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityAccountSettingBinding
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.share.ShareDialog

import com.jakewharton.rxbinding2.view.RxView

class AccountSettingActivity : BaseActivity() {
    lateinit var mBinding: ActivityAccountSettingBinding

    private fun showShareDialog() {
        // Showing a dialog fragment can throw, for example after the activity's state is saved.
        // The exception is printed instead of crashing the screen.
        try {
            val shareDialog = ShareDialog.newInstance()
            shareDialog.show(supportFragmentManager, "ShareDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initConfig(){
        val config = StategyManager.getInstance().conf
        mBinding.config = config
    }

    private fun bindClickListeners(){
        RxView.clicks(mBinding.blacklistItem.root).subscribe {
            ChatRouter.openBlacklist(this)
        }

        RxView.clicks(mBinding.inviteItem.root).subscribe {
            showShareDialog()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set before either helper runs, because both read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting)
        bindClickListeners()
        initConfig()
    }
}
