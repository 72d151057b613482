/*
 * Hosts the RelateFragment declared in relate_activity and hands it the stag name and used count.
 */
package cn.peldarel.whisper.relate

import android.os.Bundle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.whisper.R
import kotlin.jvm.JvmField

class RelateActivity : BaseActivity() {

    /**
     * Written by RelateActivity$$ARouter$$Autowired from the intent extras.
     */
    @JvmField
    var mStag: String? = null

    @JvmField
    var mNum = 0

    private var relateFragment: RelateFragment? = null

    private fun setupFragment(savedInstanceState: Bundle?) {
        relateFragment!!.setStagInfo(mNum, mStag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.relate_activity)
        // This must follow setContentView, since the fragment exists only once the layout is
        // inflated.
        relateFragment = supportFragmentManager.findFragmentById(R.id.main_fragment) as RelateFragment?
        setupFragment(savedInstanceState)
    }

}
