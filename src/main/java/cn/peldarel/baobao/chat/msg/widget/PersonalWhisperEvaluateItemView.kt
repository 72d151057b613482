/*
 * Shows a message whose content is JSON for WhisperEvaluateData as a title over a list of options,
 * and sends the tapped option's text back as a new outgoing message. bindMessage parses the
 * content and wires a fresh adapter. Its click handler picks the reply type from the bound
 * message's mType. buildMessage and createDefaultMessage fill in the outgoing MsgData, which is
 * only sent when the hosting context is a MsgActivity.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.WhisperEvaluateData
import cn.peldarel.adk.data.WhisperEvaluateOption
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView
import cn.peldarel.baobao.chat.msg.MsgActivity
import cn.peldarel.baobao.dressup.BubbleManager
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class PersonalWhisperEvaluateItemView(context: Context, isSlef: Boolean) : BaseChatItemView<MsgData>(context,R.layout.item_chat_whisper_evaluate) {


    /**
     * Builds a self-sent message stamped with the current time in whole seconds, using the status
     * values exactly as set here.
     */
    private fun createDefaultMessage(): MsgData {
        var data = MsgData()
        data.time = TimeHelper.currentTimeMillis() / 1000
        data.iSelf = 1
        data.sendStatus = 2
        data.readStatus = 0
        data.picUploading = true
        return data

    }

    override fun bindMessage(pdata: MsgData) {
        super.bindMessage(pdata)
        // If the content does not parse, this returns after the base bind, so the title and list
        // keep whatever they showed before.
        var data = JsonUtil.fromJson(pdata.content, WhisperEvaluateData::class.java) ?: return
        var title = mView.findViewById<TextView>(R.id.title)!!
        var list = mView.findViewById<CommonRecyclerView>(R.id.list)!!

        title.text = data.title

        // A new layout manager and adapter are made on every bind, so a recycled view loses the
        // options from its earlier message.
        list.layoutManager = LinearLayoutManager(mContext)
        var adapter = CommonRecyclerViewAdapter<Any>()
        var multiLayout = CommonMultiTypeDelegate<Any>()
        multiLayout.registerItemType(WhisperEvaluateOption::class.java, R.layout.item_whisper_evaluate_option)
        adapter.multiTypeDelegate = multiLayout

        adapter.setNewData(data.options)
        list.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            var item = adapter.data[position] as WhisperEvaluateOption

            // The reply type follows the bound message: an mType of 105 gives 106, and any other
            // value gives 104.
            var mtype = if (pdata.mType == 105) {
                106
            } else {
                104
            }

            // A 106 reply is blocked with a toast when isSingReply is 1, and nothing is sent.
            if (mtype == 106 && data.isSingReply == 1) {
                ToastUtil.showToast(AdpInterface.getAppContext(), "\u53ea\u6709\u9886\u5531\u540c\u5b66\u624d\u53ef\u4ee5\u8bc4\u4ef7\u54e6~")
                return@setOnItemClickListener
            }

            val itemData = buildMessage(item.text, mtype)
            // When the context is not a MsgActivity, the built message is dropped without notice.
            if(mContext is MsgActivity){
                (mContext as MsgActivity).sendMessage(itemData)
            }

        }

    }

    private fun buildMessage(content: String, mtype: Int): MsgData {
        var data = createDefaultMessage()
        data.mType = mtype
        data.content = content
        // The current bubble id is used only when a bubble exists and its id is non-empty,
        // otherwise an empty string.
        if (BubbleManager.getInstance().getCurrentBubble() != null && StringHelper.isNotEmpty(BubbleManager.getInstance().getCurrentBubble().bubbleId)) {
            data.bubbleId = BubbleManager.getInstance().getCurrentBubble().bubbleId
        } else {
            data.bubbleId = ""
        }
        return data
    }

    /**
     * The empty override ignores outside click listeners.
     */
    override fun setOnClickListener(listener: View.OnClickListener) {
        // Clicks are handled by the option list items.
    }



}
