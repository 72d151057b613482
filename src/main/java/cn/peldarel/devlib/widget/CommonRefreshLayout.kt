/*
 * Installs a RefreshView as the header of a RecyclerRefreshLayout at construction, spanning the
 * full width with a height that wraps its content.
 */
package cn.peldarel.devlib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dinuscxj.refresh.RecyclerRefreshLayout

class CommonRefreshLayout(context: Context, attrs: AttributeSet?) : RecyclerRefreshLayout(context, attrs) {


    init {
        setRefreshView(RefreshView(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

}
