/*
 * Shows the notification settings screen by inflating its data-bound layout and keeping the
 * binding; no listeners or data are wired here.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityNotifySettingBinding

class NotifySettingActivity: BaseActivity() {

    lateinit var binding: ActivityNotifySettingBinding

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned only here, so reading it before onCreate runs throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notify_setting)
    }
}
