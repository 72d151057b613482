/*
 * Shows a list dialog with five fixed report reasons and passes the zero-based position of the
 * tapped reason to onReportItemSelect.
 */
package cn.peldarel.baobao.song.dialog

import android.content.Context
import cn.peldarel.baobao.dialog.DialogHelper
import com.chad.library.adapter.base.BaseQuickAdapter

class ReportItemDialog(private val context: Context,
                       private val onReportItemSelect:(Int) -> Unit) {
    fun show() {
        val list = arrayListOf("色情", "辱骂", "广告", "欺诈", "其他")
        // Only the position is forwarded, so callers map index 0 to 4 back to the labels in this
        // same order.
        DialogHelper.showListDialog(context, list, BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onReportItemSelect.invoke(position)
        })
    }
}
