/*
 * Shows a screen with a title bar and a text block, filled from the title and content fields that
 * the matching ARouter injector sets from the launch intent.
 */
package cn.peldarel.baobao.live.lottery

import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DescriptionActivityBinding

class DescriptionActivity : cn.peldarel.adk.base.BaseActivity() {
    lateinit var mBinding : DescriptionActivityBinding
    /**
     * JvmField makes these plain public fields, so the injector assigns them directly.
     */
    @JvmField
    var title : kotlin.String? = null
    @JvmField
    var content : kotlin.String? = null
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.description_activity)
        mBinding!!.content.text = content
        mBinding!!.titlebar.setText(title)
    }
}
