/*
 * Renders a live-room chat message as styled, clickable text: assigning data stores the message
 * and calls drawMsg, which rebuilds the whole Spannable from a fixed five-character prefix plus
 * the content. The message type picks the extra spans: a room switch, link colouring with a jump
 * handler, an image follow button, or a nickname span. An optional trailing link is appended last.
 * Taps go to follow, postRoomEvent or handleJumpUrl; follow changes the same message object and
 * assigns data again, so the text is redrawn from the updated flags.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.databinding.FollowSuffixBinding
import cn.peldarel.baobao.live.view.CustomLinkMovementMethod
import cn.peldarel.baobao.live.view.NickNameSpan
import cn.peldarel.baobao.live.wishtask.WishWeekDialog
import cn.peldarel.baobao.push.PushHelper
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import java.util.regex.Pattern

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class MsgWithPrefixView : EmojiTextView {
    /**
     * Backing store for data; drawMsg reads liveMsg for the follow flag and link text, so liveMsg
     * must be set before drawMsg runs, as the setter does.
     */
    private var liveMsg: LiveMsgData? = null
    var data: LiveMsgData?
        get() = liveMsg
        set(value) {
            liveMsg = value
            drawMsg(value)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    private fun follow(data: LiveMsgData?) {
        val userData = data?.user
        if (data != null && userData != null) {
            // Clearing showFollow before assigning data again makes the redraw leave out the
            // follow suffix, even when the user was already followed.
            data.showFollow = 0
            if (userData.userFollow.hasFollow == 0) {
                // The local flag flips before the request is made, and both subscribe callbacks
                // are empty, so the request's outcome never changes it.
                userData.userFollow.hasFollow = 1
                RetrofitClient.retrofit.create(
                    RelationService::class.java
                ).flAdd(
                    userData.userBase.uId
                )
                    .subscribe({}, {})
            }
            // Assigning the same object goes through the setter, which calls drawMsg again.
            this.data = data
        }
    }

    private fun drawMsg(data: LiveMsgData?) {
        if (data == null) {
            return
        }
        val buffer = StringBuffer("直播消息：")
        buffer.append(data.content)
        val sb = SpannableStringBuilder(buffer)
        val color = MsgBindUtil.toArgbColor(data.color)
        // The ClickableSpans below only receive taps with a link movement method set.
        movementMethod = CustomLinkMovementMethod.getInstance()
        // Type 25 colours its prefix and URLs separately, so it skips the full-length colour span.
        if (data.mType != 25) {
            sb.setSpan(ForegroundColorSpan(color), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        when (data.mType) {
            74 -> sb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap only posts a switch when the message's room differs from the current
                    // one.
                    if (data.zId != LiveMessageManager.getInstance().roomId) {
                        postRoomEvent(data.zId)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            25 -> {
                val clickUrl = data.clickUrl
                if (StringHelper.isNotEmpty(clickUrl)) {
                    sb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            handleJumpUrl(data.clickUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = color
                        }
                    }, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val mhColor = context.resources.getColor(R.color.live_yellow)
                // Indices 0 to 5 cover exactly the five-character prefix at the start of the
                // buffer.
                sb.setSpan(ForegroundColorSpan(mhColor), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val p = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
                // Matching on buffer works because sb was built from it and nothing has been
                // appended yet, so the offsets line up: a URL at index 12 of buffer colours sb
                // from index 12.
                val m = p.matcher(buffer.toString())
                while (m.find()) {
                    val group = m.group()
                    // The match position is used, so each copy of a repeated URL is coloured.
                    val start = m.start()
                    val mhColorLine = context.resources.getColor(R.color.live_link)
                    sb.setSpan(
                        ForegroundColorSpan(mhColorLine),
                        start,
                        start + group.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            7 -> {
                if (liveMsg?.showFollow == 1) {
                    val binding = DataBindingUtil.inflate<FollowSuffixBinding>(
                        LayoutInflater.from(context!!), R.layout.follow_suffix,
                        null, false
                    )
                    // The placeholder text is drawn as a bitmap of the inflated follow_suffix
                    // layout, and the ClickableSpan over the same range makes that image the
                    // follow button.
                    val stringBuilder = SpannableStringBuilder(context.getString(R.string.audio_empty_space))
                    stringBuilder.setSpan(
                        ImageSpan(
                            context,
                            ViewHelper.viewToBitmap(binding!!.root)
                        ),
                        0,
                        stringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            follow(this@MsgWithPrefixView.data)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }, 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(stringBuilder)
                }
            }
            75 -> {
                data.user?.let {
                    sb.setSpan(NickNameSpan(it, color), 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The link is appended after all type-specific spans, so none of them reach over it; it
        // takes its own colour from linkColor.
        val linkText = liveMsg?.linkText
        if (!linkText.isNullOrBlank()) {
            val linkSpan = SpannableStringBuilder(linkText)
            linkSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SchemaUtil.openUrl(widget.context, data.linkUrl!!, data.showType == 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = MsgBindUtil.toArgbColor(data.linkColor)
                }
            }, 0, linkSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(linkSpan)
        }
        text = sb
    }

    private fun postRoomEvent(roomId: Long) {
        // Event code 3001, with the room id in data1, is the path shared by type 74 taps and by
        // jump URLs of push types 6 and 11.
        val msg = EventBusMessage(3001)
        msg.data1 = roomId
        EventBus.getDefault().post(msg)
    }

    private fun handleJumpUrl(url: String?) {
        if (StringUtils.isBlank(url)) {
            return
        }
        // For the jump scheme, the prefix is stripped and the rest is parsed as push data. Push
        // types 6 and 11 post a room event from the zId in info, and type 38 opens WishWeekDialog.
        // Every other case, including a failed parse, falls through to the web page.
        if (url?.startsWith("baobao://jump#") == true) {
            url.replaceFirst("baobao://jump#".toRegex(), "")?.also { realUrl ->
                PushHelper.parsePushData(realUrl)?.also { pushData ->
                    if (pushData.pushType == 6
                            || pushData.pushType == 11
                    ) {
                        val roomId =
                                BBJsonUtil.fromJson<RoomData>(pushData.info, RoomData::class.java)!!.zId
                        postRoomEvent(roomId)
                        return@handleJumpUrl
                    } else if (pushData.pushType == 38) {
                        WishWeekDialog(context).show()
                        return@handleJumpUrl
                    }
                }
            }
        }

        // Fall-through URLs are opened as they are, so an unhandled jump URL still carries its
        // prefix.
        val data = WebViewData(url, null, null, null)
        BaseRouter.openWebPage(context!!, data)
    }
}
