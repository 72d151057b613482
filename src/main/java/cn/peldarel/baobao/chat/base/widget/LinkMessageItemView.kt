/*
 * A chat row that shows a JSON-encoded SpamMsg as plain text plus a tappable link, each in its own
 * color. bindMessage parses the content and stores the result in spamMessage. The click listener
 * set up in init reads spamMessage when tapped, so it always acts on the most recently bound
 * message. toArgb turns the stored color values into Android colors.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.SpamMsg
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.json.BBJsonUtil

class LinkMessageItemView(context: Context, left: Boolean) : BaseChatItemView<BaseMsgData>(context, R.layout.chatmsg_spam_item) {

    private var textView: TextView? = mRootView.findViewById<TextView>(R.id.text)
    private val linkView: TextView
    private var spamMessage: SpamMsg? = null

    init {
        linkView = mRootView.findViewById<TextView>(R.id.link)!!
        // The listener is attached once, so rebinding changes what a tap opens without adding more
        // listeners.
        linkView.setOnClickListener {
            if (!TextUtils.isEmpty(spamMessage?.url)) {
                // The page is opened only when the last parse succeeded and gave a non-empty url.
                BaseRouter.openWebPage(mContext, WebViewData(spamMessage!!.url, null, null, null))
            }
        }
    }

    override fun bindMessage(data: BaseMsgData?) {
        if (data == null) {
            return
        }
        // Content is JSON; any parse failure or missing field clears the message and its text.
        try {
            spamMessage = BBJsonUtil.fromJson(data.content, SpamMsg::class.java)
            textView!!.text = spamMessage!!.text
            linkView.text = spamMessage!!.content
            linkView.setTextColor(spamMessage!!.linkColor.toArgb())
            textView!!.setTextColor(spamMessage!!.textColor.toArgb())
        } catch (e: Exception) {
            // Clearing spamMessage also makes later taps on the link do nothing.
            spamMessage = null
            textView?.text = ""
            linkView.text = ""

        }

    }


    // A zero value means the default color; without alpha bits the color is made opaque
    fun Long.toArgb(): Int {
        if (this == 0L) {
            // The default is the white resource, read through the application context.
            return TbadkApplication.getContext().resources.getColor(R.color.white)
        }
        // The bits above the low 24 are the alpha part; for example, 0x80336699 gives 0x80000000
        // here.
        val controlMask = this.and(0xFFFFFFL.inv()).toInt()
        // This keeps the low 24 RGB bits; for example, 0x336699 stays 0x336699.
        val colorMask = this.and(0x00000000FFFFFF.toLong()).toInt()
        // For 0x336699 the alpha part is 0, so the result is 0xFF336699 (opaque); for 0x80336699
        // it stays 0x80336699.
        val argb = (if (controlMask == 0) 0xFF000000.toInt() else controlMask).or(colorMask)
        return argb
    }
}
