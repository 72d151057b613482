/*
 * Shows a contact screen that appends the installed app's version name to a version label. Tapping
 * the contact view opens a chat whisper built from the StategyManager configuration, using its
 * chat id, picture URL, nickname and user id.
 */
package cn.peldarel.baobao.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.Pic
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.SettingContactusLayoutBinding
import cn.peldarel.baobao.router.ChatRouter
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList

class SettingContactUsActivity : BaseActivity() {

    lateinit var mBinding: SettingContactusLayoutBinding

    /**
     * Reads the version name from PackageManager; a null name or any exception gives an empty
     * string.
     */
    private fun getVersionName(): String {
        var versionName = ""
        try {
            val pm = packageManager
            val packageInfo = pm.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName ?: ""
            if (versionName.isEmpty()) {
                versionName = ""
            }
        } catch (e: Exception) {
        }

        return versionName
    }

    private fun initView() {
        val version = getVersionName()
        val tv = mBinding.versionView
        // Appends to the label text already set in the layout rather than replacing it.
        tv.text = tv.text.toString() + version

        RxView.clicks(mBinding.contactView).subscribe { onContactClick(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.setting_contactus_layout)
        initView()
    }

    companion object {
        private fun onContactClick(context: SettingContactUsActivity, it: Any?) {
            // If no configuration is loaded, the tap does nothing.
            val conf = StategyManager.getInstance().conf

            conf?.let { sysextConfigData ->
                val whisper = CWhisper()
                // The configured chat id is converted to Long for the whisper id, and the type is
                // fixed at 3.
                whisper.cWhisperId = sysextConfigData.bbChatWId.toLong()
                whisper.type = 3
                // The picture built from the configured URL is added to the list, so the whisper
                // carries it.
                val picUrlList = ArrayList<Pic>()
                val picUrl = Pic(picUrl = sysextConfigData.bbChatPicUrl)
                picUrlList.add(picUrl)
                whisper.picUrl = picUrlList
                // A fresh User is attached; the safe calls below write nickname and uId only if
                // its userBase is non-null.
                whisper.user = User()
                whisper.user?.userBase?.nickName = sysextConfigData.bbChatNickName
                whisper.user?.userBase?.uId = sysextConfigData.bbChatYUId
                // Uses the tapped activity, passed in as context, to open the whisper.
                ChatRouter.openWhisper(context, whisper)
            }
        }
    }
}
