/*
 * Shows the outcome of a guess-song round. setData parses the message content as GuessSongResult,
 * picks an icon from its status and shows its text.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.data.GuessSongResult
import cn.peldarel.devlib.json.BBJsonUtil

class GuessSongResultMsgItemView(context: Context, isSelf: Boolean) : BaseChatItemView<BaseMsgData>(context, R.layout.msg_guess_song_result) {
    private var resultIcon: ImageView
    private var resultText: TextView

    init {
        resultIcon = mRootView.findViewById<ImageView>(R.id.result_icon)!!
        resultText = mRootView.findViewById<TextView>(R.id.result_text)!!
    }

    override fun setData(data: BaseMsgData?) {
        super.setData(data)

        // With no content, or content that parses to null, the icon and text stay as they were.
        if (data?.content != null) {
            val guessSongResult = BBJsonUtil.fromJson(data.content, GuessSongResult::class.java)
            if (guessSongResult != null) {
                // Only statuses 0, 1 and 2 set an icon. Any other value, for example 3, leaves the
                // icon from the layout or from an earlier bind, while the text below is still
                // updated.
                when (guessSongResult.status) {
                    0 -> {
                        resultIcon.setImageResource(R.drawable.icon_sixin_shibai)
                    }
                    1 -> {
                        resultIcon.setImageResource(R.drawable.icon_sixin_shengli)
                    }
                    2 -> {
                        resultIcon.setImageResource(R.drawable.icon_sixin_pingju)
                    }
                }
                resultText.text = guessSongResult.text
            }
        }
    }
}
