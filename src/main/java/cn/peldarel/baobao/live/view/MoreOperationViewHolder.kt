/*
 * Creates MoreOperationDialog with the message data and shows it at once, keeping a reference so a
 * listener can be attached afterwards.
 */
package cn.peldarel.baobao.live.view

import android.content.Context

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.LivingPageListener

class MoreOperationViewHolder(private val context: Context) {
    private var moreOperationDialog: MoreOperationDialog? = null

    fun showOperationDialog(activity: BaseActivity, data: LiveGetMsgData) {
        moreOperationDialog = MoreOperationDialog.newInstance(data, null)
        moreOperationDialog!!.showNow(activity.supportFragmentManager, "MoreOperationDialog")
    }

    /**
     * Does nothing until showOperationDialog has created the dialog.
     */
    fun setLivingPageListener(listener: LivingPageListener) {
        moreOperationDialog?.setListener(listener)
    }
}
