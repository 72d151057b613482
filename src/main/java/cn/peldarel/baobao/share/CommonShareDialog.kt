/*
 * Runs a share screen that shares to Weibo. show serializes ShareData to JSON into the launching
 * intent, and onCreate calls init, which parses it back and hands the weibo item to RxShare. The
 * status of the share result decides the activity result, a toast and the call to finish. Only a
 * success also tells the live service. Every exit path calls the overridden finish, so each close
 * plays the same centre exit animation.
 */
package cn.peldarel.baobao.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.provider.ILiveService
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.functions.Consumer

class CommonShareDialog : BaseActivity() {

    /**
     * Resolved through ARouter when the activity instance is constructed, before onCreate runs, so
     * notifyLiveService can use it without a lookup.
     */
    private val liveService: ILiveService =
        ARouter.getInstance().navigation(ILiveService::class.java)

    /**
     * Ends the screen when the "data" extra is missing or does not parse into ShareData, so share
     * is reached only with a non-null shareData.
     */
    private fun init() {
        if (intent.getStringExtra("data") == null) {
            finish()
            return
        }
        shareData = BBJsonUtil.fromJson(
            intent.getStringExtra("data"),
            ShareData::class.java
        )
        if (shareData == null) {
            finish()
            return
        }
        // Only the weibo item is shared here; a null weibo item is handled inside share rather
        // than here.
        share(shareData!!.weibo, SharePlatform.WEIBO)
    }

    /**
     * Set once by init from the intent JSON and read only there.
     */
    private var shareData: ShareData? = null

    /**
     * Subscribes to one share request and maps its status to an activity result: CANCEL,
     * UNINSTALLED and FAIL return RESULT_CANCELED, and any other status returns RESULT_OK. A null
     * item sets RESULT_CANCELED and finishes before RxShare is called, because the run block's
     * return leaves share itself. An error from the stream also cancels and finishes, with no
     * toast.
     */
    @SuppressLint("CheckResult")
    private fun share(item: ShareItem?, platform: Int) {
        RxShare.share(this, item ?: run { setResult(Activity.RESULT_CANCELED); finish(); return }, platform)
            .subscribe(
                Consumer { result ->
                    when (result.status) {
                        OauthStatus.CANCEL -> {
                            setResult(Activity.RESULT_CANCELED)
                            BdUtilHelper.showToastMessage(
                                this@CommonShareDialog,
                                getString(R.string.share_cancel)
                            )
                            finish()
                        }
                        // The install toast names QQ or WeChat only for those platforms; any other
                        // platform cancels and finishes with no toast.
                        OauthStatus.UNINSTALLED -> {
                            setResult(Activity.RESULT_CANCELED)
                            if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
                                BdUtilHelper.showToastMessage(
                                    this@CommonShareDialog,
                                    "QQ未安裝"
                                )
                            } else if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
                                BdUtilHelper.showToastMessage(
                                    this@CommonShareDialog,
                                    "微信未安裝"
                                )
                            }
                            finish()
                        }

                        OauthStatus.FAIL -> {
                            setResult(Activity.RESULT_CANCELED)
                            BdUtilHelper.showToastMessage(
                                this@CommonShareDialog,
                                getString(R.string.share_fail)
                            )
                            finish()
                        }
                        else -> {
                            // Any status other than the three failures counts as success, and this
                            // is the only branch that calls notifyLiveService.
                            setResult(Activity.RESULT_OK)
                            notifyLiveService()
                            BdUtilHelper.showToastMessage(
                                this@CommonShareDialog,
                                getString(R.string.share_success)
                            )
                            finish()
                        }
                    }
                },Consumer<Throwable> { setResult(Activity.RESULT_CANCELED); finish() })
    }

    private fun notifyLiveService(){
        liveService.onShareSuccess()
    }

    /**
     * The transition is applied right after super.finish, so every close path, including the early
     * exits in init, uses the share dialog animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.share_dialog_center_enter,
            R.anim.share_dialog_center_exit
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    companion object {
        /**
         * Opens the share screen for shareData, which it reads back from the "data" extra; from
         * tells which page asked for the share.
         */
        @JvmStatic
        fun show(context: Context, shareData: ShareData?, from: Int) {
            val intent = Intent(context, CommonShareDialog::class.java)
            intent.putExtra("data", BBJsonUtil.toJson(shareData))
            intent.putExtra("from", from)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
