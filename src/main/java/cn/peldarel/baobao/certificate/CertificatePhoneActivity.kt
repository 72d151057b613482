/*
 * Sets the content view from activity_certificate_phone through data binding in onCreate and keeps
 * the generated binding so later code can reach the views.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityCertificatePhoneBinding

class CertificatePhoneActivity : BaseActivity() {

    /**
     * This is assigned only in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var binding: ActivityCertificatePhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certificate_phone)
    }
}
