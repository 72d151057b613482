/*
 * Shows the bbid from BBAccount's user profile and offers a share button. onCreate binds the
 * layout before loadBbid runs, because loadBbid writes into binding. The bbid field is set from
 * the profile, kept current by the user sync LiveData, and read when the button is tapped.
 * AppConfig's bbid action chooses between copying the bbid to the clipboard and opening a
 * LiveShareDialog.
 */
package cn.peldarel.baobao.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.BaobaoIdActivityBinding
import cn.peldarel.baobao.share.LiveShareDialog
import cn.peldarel.baobao.sync.SysInit
import com.jakewharton.rxbinding2.view.RxView

class BaobaoIDActivity : BaseActivity() {

    lateinit var binding: BaobaoIdActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.baobao_id_activity)

        // Every click on the share view runs copyOrShareBbid with whatever bbid is held at that
        // moment.
        RxView.clicks(binding.bbidShare).subscribe {
            this.copyOrShareBbid()
        }
        loadBbid()
    }

    private var bbid: String? = null
    private fun loadBbid() {
        val acc = BBAccount
        // The !! throws if getUserProfile returns null.
        val userProfile = acc.getUserProfile()!!
        bbid = userProfile.userBase.bbid.toString()
        // The toString result is never null, so this branch always runs and doSync is never
        // reached here.
        if (bbid != null) {
            binding.baobaoNum.text = "${bbid}"
        } else {
            acc.doSync()
        }

        // The observer is bound to this activity's lifecycle, so updates reach the text only while
        // the screen is started and stop on destroy.
        acc.getUserSyncLiveData().observe(this, object: Observer<UserSyncData> {
            override fun onChanged(t: UserSyncData) {
                // A sync result without a user leaves the previous bbid and text in place.
                if (t?.user != null) {
                    bbid = t!!.user!!.userBase.bbid.toString()
                    binding.baobaoNum.text = "${bbid}"
                }
            }
        })

    }

    // Mode 1 copies the id to the clipboard; otherwise the share dialog is shown
    private fun copyOrShareBbid(){
        if (AppConfig.getBbidAction() == 1){
            if (bbid != null){
                bbid?.let { BdUtilHelper.copyToClipboard(it, this) }
                BdUtilHelper.showToast(this, "复制到剪切板")
            }
        }else{
            // If no share bbid is available, nothing is shown; showNow adds the dialog at once
            // under the tag bbidshare.
            SysInit.getShareBbid()?.let {
                LiveShareDialog.newInstance(it, false, true).showNow(
                    supportFragmentManager,
                    "bbidshare"
                )
            }
        }
    }

    companion object {
        /**
         * Opens the screen; from an activity for a result under requestCode.
         */
        @JvmStatic
        fun start(context: Context, requestCode: Int) {
            if (context is Activity) {
                startActivityForResult(context, requestCode)
            } else {
                // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, and no result can come
                // back, so requestCode goes unused on this path.
                context.startActivity(Intent(context, BaobaoIDActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /**
         * Opens the screen from an activity, for a result under requestCode.
         */
        @JvmStatic
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, BaobaoIDActivity::class.java), requestCode)
        }
    }
}
