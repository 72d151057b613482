/*
 * Handles a choice from a reply's menu in WhisperDetailActivity. Position 0 opens a chat about the
 * whisper with that reply, 1 starts a reply to it, and 2 asks for confirmation before reporting
 * it. Any other position does nothing.
 */
package cn.peldarel.whisper.detail

import android.view.View
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.whisper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent

internal class WhisperDetailActivityOnFloorClosure(private val activity: WhisperDetailActivity, private val data: WhisperReplyData): BaseQuickAdapter.OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
    when (i) {

      0 -> {
        // Any isSelf value other than 1, null included, counts as another user; 1 shows the
        // chat_to_self toast instead.
        if (data.user?.isSelf != 1) {
          // The !! throws unless mWhisper was set before the menu opened.
          ChatRouter.startChat(activity, activity.mWhisper!!, data)
          MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click")
        } else {
          BdUtilHelper.showToast(activity, activity.getString(R.string.chat_to_self))
        }
      }


      1 -> activity.replyToFloor(data)

      2 -> {
        val title = "举报"
        val msg = "内容不适，我要举报"
        // The report runs only from the dialog's confirm action.
        DialogHelper.showConfirmDialog(activity, title, msg, {
          activity.reportReply(data)
        })
      }

    }
  }
}
