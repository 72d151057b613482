/*
 * Shows the detail screen for one expression pack. It loads a layout that holds an
 * ExpressionDetailFragment and passes that fragment the pack held in mData.
 */
package cn.peldarel.adk.expression

import android.os.Bundle
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ExpressionAbsData
import com.alibaba.android.arouter.facade.annotation.Autowired
import kotlin.jvm.JvmField

class ExpressionDetailActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "data")
    var mData: ExpressionAbsData? = null

    private var fragment: ExpressionDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expression_detail_activity)
        // The fragment comes from the layout, so the !! on the next line throws if the layout
        // lacks it. A null mData is passed on unchanged.
        fragment = supportFragmentManager.findFragmentById(R.id.expression_detail_fragment) as ExpressionDetailFragment?
        fragment!!.bindExpression(mData)
    }
}
