/*
 * Renders one live-room chat message as a single line of styled text in an emoji-capable text
 * view. Setting `data` records the love-group nameplate and starts `MsgImageUtil.loadMsgImages`.
 * When loading completes, and only if the view still holds that same message, `drawMsg` clears the
 * text and rebuilds it. The rebuilt line is the medal, user span, nameplates, noble, guard,
 * love-group and family badges, then the nickname, the content and an icon or audio span chosen by
 * message type. An offscreen nameplate binding is drawn into a bitmap for the love-group badge.
 * `mLiveService` serves voice playback when the audio span is tapped.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.baobao.live.widget.LinearGradientFontSpan
import cn.peldarel.adk.data.AudioContent
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NamePlate
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel
import cn.peldarel.baobao.live.databinding.LovegroupDynamicNameplateBinding
import cn.peldarel.baobao.live.guard.GuardUtil
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.baobao.live.view.CustomLinkMovementMethod
import cn.peldarel.baobao.live.view.LiveAudioView
import cn.peldarel.baobao.live.view.NickNameSpan
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class MsgCommonView(context: Context, attrs: AttributeSet?) : EmojiTextView(context, attrs) {
    var mContext : Context
    /**
     * Inflated once with no parent and never attached to the window; it is only rendered into a
     * bitmap, and it is reused by every message this view draws.
     */
    private var nameplateBinding: LovegroupDynamicNameplateBinding
    /**
     * Set by the `data` setter before images load, and read by `drawMsg`; a message whose user has
     * no love group leaves it null.
     */
    var lovegroupNamePlate: NamePlate? = null
    /**
     * Used only by the audio span's click handler.
     */
    var mLiveService: LiveService

    init {
        mContext = context
        nameplateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ),
            R.layout.lovegroup_dynamic_nameplate, null, false
        )
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    }

    /**
     * A null value is stored but starts no load, so the previous text stays on screen.
     */
    var data: LiveMsgData? = null
        set(value) {
            // The field is assigned before the load starts, so the identity check in the callback
            // compares against the newest message; an older load finishing after the view was
            // rebound is ignored.
            field = value
            value?.apply {
                lovegroupNamePlate = value.user?.userLoveGroup?.namePlate
                // 图片加载完成后再绘制消息
                MsgImageUtil.loadMsgImages(mContext, value, ICallback<Boolean> { isCompleted ->
                    if (isCompleted && this@MsgCommonView.data === this@apply) {
                        // Only the message this load was started for is drawn, and only while the
                        // view still shows it.
                        drawMsg(this@apply)
                    }
                })

            }
        }


    /**
     * Builds the whole line from an empty builder. Append order matters, because several spans are
     * set at fixed offsets 0..1, which fall on whatever was appended first.
     */
    private fun drawMsg(b: LiveMsgData) {
        // `b` is non-null, so the block always runs; inside it, bare names such as `user`,
        // `mType`, `content` and `giftId` are fields of `b`, and `this` is `b`.
        b?.apply {
            text = ""

            // The cached image is keyed by the `String.hashCode()` of the plate picture URL, the
            // same key scheme used for the medal and gift drawables below.
            if (StringUtils.isNotBlank(lovegroupNamePlate?.namePlatePic)) {
                val lovegroupKey = lovegroupNamePlate!!.namePlatePic.hashCode()
                nameplateBinding.namePlate = lovegroupNamePlate
                nameplateBinding.imgKey.setImageDrawable(
                    MsgImageUtil.drawableCache[lovegroupKey]
                )
                // Forces the binding to apply now, so the bitmap snapshot taken later in this
                // method shows this message's plate and not the previous one.
                nameplateBinding.executePendingBindings()
            }


            // Lets the clickable spans, such as the audio span below, receive taps.
            movementMethod = CustomLinkMovementMethod.getInstance()
            setTextColor(MsgBindUtil.parseColor(color))
            val spannableString = SpannableStringBuilder()

            val space = mContext.getString(R.string.live_space)
            val spaceHalf = mContext.getString(R.string.half_space)
            val targetName = String.format(mContext.getString(R.string.msg_nickname), user?.userBase?.nickName ?: "")

            // 勋章bitmap
            val drawable = BitmapFactory.decodeResource(
                TbadkApplication.getInst().resources,
                R.drawable.icon_medal_32_new
            )
            // Kept so it can be handed to `UserHelper.getUserSpan`; it stays null when no medal
            // picture is set.
            var span: CenterVerticalImageSpan? = null
            // The medal sits at index 0 and covers the whole space string.
            if (StringHelper.isNotEmpty(user?.userZhibo?.medalSq)) {
                span = CenterVerticalImageSpan(
                    MsgImageUtil.drawableCache[user!!.userZhibo.medalSq!!.hashCode()]
                )
                spannableString.append(space)
                spannableString.setSpan(span, 0, space.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (!LiveMessageManager.getInstance().isLiving()) {
                // A null user or userBase also passes this check, since null is not 0.
                if (user?.userBase?.bolNew != 0 && drawable != null) {
                    val mDrawable = BitmapDrawable(mContext.resources, drawable)
                    mDrawable.setBounds(0, 0, drawable.width, drawable.height)
                    val medalSpan = CenterVerticalImageSpan(mDrawable)
                    medalSpan.setSpace(0, 0, mContext.resources.getDimensionPixelSize(R.dimen.default_gap_5), 0)
                    // The builder is still empty here, so `nStart` is 0 and the medal covers only
                    // the first character of the space.
                    val nStart: Int = spannableString.length
                    spannableString.append(space)
                    spannableString.setSpan(
                        medalSpan,
                        nStart,
                        nStart + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            user?.let {
                spannableString.append(spaceHalf)
                // Covers index 0..1: the first character of the medal space if a medal was added,
                // otherwise the half space just appended.
                spannableString.setSpan(
                    UserHelper.getUserSpan(
                        isOwner, user!!,
                        this@MsgCommonView, span
                    ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Each plate adds a half-space separator, then a space string whose first character
            // carries the plate image.
            user?.userZhibo?.namePlateList?.forEach {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                sp.setSpan(MsgImageUtil.getNamePlateSpan(mContext, it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.append(sp)
            }

            // 贵族铭牌
            val nobleNamePlate = user?.userNoble?.namePlatePic
            if (StringUtils.isNotBlank(nobleNamePlate)) {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                // Receives the whole message (`this` is `b`), not just the user.
                sp.setSpan(
                    MsgImageUtil.getNobleNamePlateSpan(mContext, this),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.append(sp)
            }

            // 守护标识
            if (user?.userGuard?.bolGuard == 1) {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                sp.setSpan(
                    GuardUtil.getGuardSpan(mContext, user!!),
                    0,
                    space.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.append(sp)
            }

            // 守护类型为2时的额外标识
            if (user?.userGuard?.guardType == 2 && user?.userGuard?.bolGuard == 1) {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                sp.setSpan(
                    GuardUtil.getGuardTypeSpan(mContext, user!!),
                    0,
                    space.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.append(sp)
            }

            if (StringUtils.isNotBlank(lovegroupNamePlate?.namePlatePic)) {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                sp.setSpan(
                    CenterVerticalImageSpan(
                        mContext,
                        ViewHelper.getViewBitmap(nameplateBinding.root)
                    ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.append(sp)

            }

            // A null family span adds nothing, not even the separator.
            val familySpan = UserHelper.getFamilySpan(user?.userFamily)
            familySpan?.apply {
                spannableString.append(spaceHalf)
                val sp = SpannableString(space)
                sp.setSpan(this, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.append(sp)
            }

            // 昵称
            val nickName = SpannableString(targetName)
            // Each character gets its own gradient slice of the name colour range. With a
            // 4-character name, character 1 runs from 0.25 to 0.5. An empty nickname skips the
            // loop.
            if (user?.userPrivilege?.zTextColor == 1) {
                val t = targetName.length
                for (i in 0 until t) {
                    val startP = (i.toFloat() / t).toFloat()
                    val endP = ((i + 1).toFloat() / t).toFloat()
                    nickName.setSpan(
                        LinearGradientFontSpan(
                            MsgBindUtil.parseColor(MsgBindUtil.getNickNameColor(startP)),
                            MsgBindUtil.parseColor(MsgBindUtil.getNickNameColor(endP)),
                            targetName[i].toString(), 0
                        ),
                        0 + i, 0 + i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            spannableString.append(nickName)
            val startNickName = 0
            // The span runs from 0 to the current end, so it covers every badge before the
            // nickname as well as the nickname itself.
            val endNickName = spannableString.length
            if (user != null) {
                spannableString.setSpan(
                    NickNameSpan(user, mContext.resources.getColor(R.color.live_yellow)),
                    startNickName,
                    endNickName,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Audio messages carry JSON in `content`; it is parsed below instead of being shown as
            // text.
            if (mType != 78) {
                spannableString.append(content)
            }

            // Start of the trailing icon; each icon span covers the single space appended right
            // after this point.
            val len = spannableString.length
            if (mType == 3) {
                val lightSpan = MsgBindUtil.getLightSpan(b.mType, b.lightId)
                spannableString.append(space)
                spannableString.setSpan(
                    lightSpan, len, len + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (b.mType == 5) { // 打赏礼物
                val giftData = GiftManager.getInstance().getGift(giftId)
                if (giftData != null) {
                    val key = giftData.iPicUrl.hashCode()
                    // The gift drawable must already be cached; `!!` throws otherwise, and nothing
                    // here catches it.
                    val drawable: Drawable = MsgImageUtil.drawableCache[key]!!
                    drawable.setBounds(
                        0, 0, TbadkApplication.getInst()
                            .resources.getDimensionPixelOffset(R.dimen.default_gap_50),
                        TbadkApplication.getInst()
                            .resources.getDimensionPixelOffset(R.dimen.default_gap_50)
                    )
                    spannableString.append(space)
                    spannableString.setSpan(
                        CenterVerticalImageSpan(drawable),
                        len,
                        len + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (b.mType == 78) {
                // Any failure here, such as content that is not valid audio JSON, is printed, and
                // the message is shown without the audio part.
                try {
                    val audioBean = BBJsonUtil.fromJson(content, AudioContent::class.java)
                    // The audio view is never attached; it is only rendered into a drawable for
                    // the image span.
                    val view = LiveAudioView(mContext, null)
                    view.setData(audioBean)
                    view.setHasRead(b.hasRead)
                    val drawable = ViewHelper.getViewDrawable(view)
                    val imageSpan = ImageSpan(drawable)
                    val cs = SpannableStringBuilder(mContext.getString(R.string.audio_empty_space))
                    cs.setSpan(imageSpan, 0, cs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val myClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Taps do nothing outside a live session.
                            if (!LiveMessageManager.getInstance().isLiving()) return

                            mLiveService.playVoice(LiveMessageManager.getInstance().getRoomId(),b.mId)
                                .subscribe({ playVoiceData ->
                                    if (!playVoiceData.hasError) {
                                        val message = EventBusMessage(3003).apply {
                                            strMsg1 = playVoiceData.voiceUrl
                                            // Reads `data` when the response arrives, so a view
                                            // rebound in the meantime posts its current message
                                            // rather than `b`.
                                            liveMsgData = this@MsgCommonView.data
                                        }
                                        EventBus.getDefault().post(message)
                                    }
                                }) { throwable -> throwable.printStackTrace() }

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Keeps the link colour but drops the underline that `ClickableSpan`
                            // would draw.
                            ds.isUnderlineText = false
                        }
                    }
                    cs.setSpan(
                        myClickableSpan, 0, cs.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.append(cs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }




            // 渐变颜色
            if (user?.userGuard?.bolYearGuard != 1 &&
                (user?.userNoble == null || user?.userNoble!!.nobleLevel < NobleLevel.DUKE)
            ) {
                // A transparent highlight hides the tap highlight on the clickable spans.
                setHighlightColor(mContext.resources.getColor(R.color.transparent))
                text = spannableString
                return
            }
            // `content` must be non-null for these types, or `!!` throws.
            if (mType == 1 || mType == 11) {
                val contentLen = content!!.length
                // Types 1 and 11 append nothing after `content`, so it occupies the tail of the
                // builder. With a 20-character builder and a 5-character content, the content
                // starts at 15.
                var startTmp: Int? = spannableString.length - content!!.length
                // This path never resets the layer type, so the view stays software-layered for
                // every later message it shows.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                for (i in 0 until contentLen) {
                    val startP = (i.toFloat() / contentLen).toFloat()
                    val endP = ((i + 1).toFloat() / contentLen).toFloat()
                    // As with the nickname, each character gets one slice of the range. Its end
                    // colour also depends on `user`.
                    spannableString.setSpan(
                        LinearGradientFontSpan(
                            MsgBindUtil.parseColor(MsgBindUtil.getGradientStartColor(startP)),
                            MsgBindUtil.parseColor(MsgBindUtil.getGradientEndColor(endP, user)),
                            content!![i].toString(), 0
                        ),
                        startTmp!! + i, startTmp + i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            setHighlightColor(mContext.resources.getColor(R.color.transparent))
            text = spannableString
        }
    }


}
