/*
 * Shows a settings screen that only inflates its data-bound layout into binding; no data or
 * listeners are attached here.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityShowSettingBinding

class ShowSettingActivity : BaseActivity() {

    lateinit var binding: ActivityShowSettingBinding

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_setting)
    }
}
