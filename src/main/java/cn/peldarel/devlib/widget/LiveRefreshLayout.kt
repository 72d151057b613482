/*
 * SmartRefreshLayout with a SmartRefreshView header 60 dp tall (120 px at density 2) and load-more
 * turned off. setRefreshing maps true to autoRefresh and false to finishRefresh.
 */
package cn.peldarel.devlib.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LiveRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {


    init {
        val height = (60 * resources.displayMetrics.density).toInt()
        setRefreshHeader(SmartRefreshView(context), -1, height)
        setEnableLoadMore(false)
    }

    fun setRefreshing(value: Boolean) {
        if (value) {
            autoRefresh()
        } else {
            finishRefresh()
        }
    }



}
