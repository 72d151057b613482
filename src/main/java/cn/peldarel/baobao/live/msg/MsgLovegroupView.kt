/*
 * Renders one live-room chat message as styled text in an emoji-capable text view: a grade icon,
 * optional placeholders for animated badges, an optional group nameplate image, the nickname and
 * the coloured content. setData stores the message and cancels any pending draw. updateNameplate
 * then gets the nameplate picture, from the shared drawable cache or through the image loader.
 * loadSvgaAndDraw prepares animation entities on an IO thread, and drawMsg builds the spans on the
 * main thread. msgData is the shared state that asynchronous callbacks compare against, so a
 * reused view never draws a stale message.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NamePlate
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.SVGACacheUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LovegroupEnterNameplateBinding
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.baobao.live.view.CustomLinkMovementMethod
import cn.peldarel.baobao.live.view.NickNameSpan
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.lang3.StringUtils

class MsgLovegroupView(context: Context, attrs: AttributeSet?) : EmojiTextView(context, attrs) {

    /**
     * The currently bound message. The image callback compares against it by identity and drops
     * results for a message that has since been replaced.
     */
    private var msgData: LiveMsgData? = null
    /**
     * The latest draw coroutine. Cancelling it on each setData stops an older draw from
     * overwriting newer text.
     */
    private var drawJob: Job? = null
    /**
     * Inflated once with no parent and never attached to the hierarchy. drawMsg only renders it
     * into a drawable.
     */
    var nameplateView: LovegroupEnterNameplateBinding? = null
    var nameplate: NamePlate? = null

    var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        nameplateView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lovegroup_enter_nameplate,
            null,
            false)
    }

    fun getData(): LiveMsgData? {
        return msgData
    }

    fun setData(data: LiveMsgData?) {
        msgData = data
        // Cancel before starting the new draw, so only the most recent message reaches drawMsg.
        drawJob?.cancel()
        updateNameplate(data)
    }

    private fun updateNameplate(msg: LiveMsgData?) {
        if (msg == null) {
            return
        }
        text = ""
        movementMethod = CustomLinkMovementMethod.getInstance()
        // Requires the message to carry a user with a love group, because the non-null assertions
        // throw otherwise.
        nameplate = msgData!!.user!!.userLoveGroup!!.namePlate
        if (StringUtils.isNotBlank(nameplate?.namePlatePic)) {
            nameplateView?.namePlate = nameplate
            nameplateView?.executePendingBindings()

            // A cache hit lets drawing continue immediately, without waiting on the image loader.
            val drawable = MsgImageUtil.getDrawableCache().get(msgData!!.user!!.userLoveGroup.namePlate.namePlatePic.hashCode())
            if (drawable != null) {
                nameplateView!!.iconView.setImageDrawable(drawable)
                loadSvgaAndDraw(msg)
            } else {
                BBImageLoader.loadIntoTarget(
                    context,
                    nameplate!!.namePlatePic,
                    object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // The view may have been rebound while the image loaded. Drawing the
                            // old message here would replace the new one.
                            if (msg !== msgData) return
                            nameplateView!!.iconView.setImageDrawable(resource)
                            // Stored under the same hashCode key that the lookup above uses, so
                            // later messages with this picture skip loading.
                            MsgImageUtil.getDrawableCache().put(nameplate!!.namePlatePic.hashCode(), resource)
                            loadSvgaAndDraw(msg)
                        }

                        override fun onLoadCleared(drawable: Drawable?) {}
                    }
                )
            }
        } else {
            // With no nameplate picture there is nothing to wait for, so drawing starts straight
            // away.
            loadSvgaAndDraw(msg)
        }
    }

    private fun loadSvgaAndDraw(msg: LiveMsgData?) {
        // Holds zero, one or two keys: the badge key and the effect key, each only when non-empty.
        val svgaKeyList = ArrayList<String>()
        if (StringHelper.isNotEmpty(msg!!.user?.userZhibo?.coinGradeKey)) {
            msg.user?.userZhibo?.coinGradeKey?.let { svgaKeyList.add(it) }
        }
        if (StringHelper.isNotEmpty(msg.user?.userZhibo?.coinGradeEffectKey)) {
            msg.user?.userZhibo?.coinGradeEffectKey?.let { svgaKeyList.add(it) }
        }
        if (svgaKeyList.size > 0) {
            // Preparing the entities runs on the IO dispatcher. drawMsg then resumes on
            // MainScope's main dispatcher, because it sets text and touches the parent layout.
            drawJob = MainScope().launch {
                val effectMap = withContext(Dispatchers.IO) {
                    SVGACacheUtil.prepareSVGA(svgaKeyList)
                }
                drawMsg(msg, effectMap)
            }
        } else {
            // Still launched as a job, so a later setData can cancel it in the same way.
            drawJob = MainScope().launch {
                drawMsg(msg, null)
            }
        }
    }

    /**
     * Builds the whole message in one SpannableStringBuilder and sets it as text. It records which
     * text offsets need an animated overlay, then removes the old overlays and registers a layout
     * listener with those offsets.
     */
    private suspend fun drawMsg(data: LiveMsgData?, svgaMap : HashMap<String, SVGAVideoEntity>?) {
        val texts = data!!.user?.userBase?.nickName ?: ""
        val strings = context.getString(R.string.msg_nickname)
        val format = String.format(strings, texts)
        val spaceStr = context.getString(R.string.live_space)

        val builder = SpannableStringBuilder()
        var span: Any
        // Filled here and read by the layout listener once the text is laid out
        val effectMap = AtomicReference<HashMap<Int, String>?>(HashMap())

        // 等级图标
        builder.append(spaceStr)
        span = UserHelper.getRoomGradeSpan(
            data.isOwner,
            data.user!!,
            this,
            null
        ) as DynamicDrawableSpan
        // The grade span covers only the first character, the leading space just appended.
        builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 身份特效
        val coinGradeEffectKey = data.user?.userZhibo?.coinGradeEffectKey
        if (StringHelper.isNotEmpty(coinGradeEffectKey) &&
            svgaMap?.get(coinGradeEffectKey) != null) {
            // The effect is tied to offset 0, where the grade icon sits, and only when its entity
            // was actually prepared.
            effectMap.get()!![0] = coinGradeEffectKey!!
        }

        // 身份徽章
        val coinGradeKey = data.user?.userZhibo?.coinGradeKey
        if (StringHelper.isNotEmpty(coinGradeKey) &&
            svgaMap?.get(coinGradeKey) != null) {
            val svgaEntity = svgaMap[coinGradeKey]!!
            val width = ScreenUtil.dpToPx(svgaEntity.videoSize.width.toFloat())
            val height = ScreenUtil.dpToPx(svgaEntity.videoSize.height.toFloat())
            // An empty ALPHA_8 bitmap sized from the animation's dimensions reserves room in the
            // text for an overlay drawn later.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
            val imageSpan = ImageSpan(bitmap)

            // The badge offset is the current length. Right after the grade icon that is the
            // length of one space string, and it becomes this badge's key in effectMap.
            val start = builder.length
            builder.append(spaceStr)
            builder.setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spaceStr)
            effectMap.get()!![start] = coinGradeKey!!
        }

        // 铭牌
        if (StringUtils.isNotBlank(nameplate?.namePlatePic)) {
            val ss = SpannableString(spaceStr)
            // This relies on updateNameplate having bound and executed the nameplate binding
            // before drawing.
            val drawable = ViewHelper.viewToDrawable(nameplateView!!.root)
            val imageSpan = CenterVerticalImageSpan(drawable)
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(ss)
        }

        builder.append(spaceStr + format)
        span = NickNameSpan(data.user, context.resources.getColor(R.color.live_yellow))
        // The nickname span runs from 0 to the current end. It covers the icons, badges, nameplate
        // and nickname, but not the content appended afterwards.
        builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Marks where the message content begins, so only the content gets its own colour.
        val start = builder.length

        builder.append(data.content)

        span = ForegroundColorSpan(MsgBindUtil.toArgbColor(data.color))
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        text = builder

        // 移除已有的等级特效视图
        val viewGroup : ConstraintLayout? = parent as? ConstraintLayout
        if (viewGroup != null && viewGroup.childCount > 0) {
            // Iterating from the last child down keeps indices valid while tagged effect views are
            // removed.
            for (i in viewGroup.childCount - 1 downTo 0) {
                val view = viewGroup.getChildAt(i)
                val viewKey: String? = view.getTag(R.id.key_user_grade_effect) as String?
                if (viewKey != null) {
                    viewGroup.removeView(view)
                }
            }
        }



        // The listener receives the offset-to-key map and the prepared entities, to place new
        // overlays once this text has been laid out.
        getViewTreeObserver().addOnGlobalLayoutListener(MsgLovegroupViewDrawMsgClosure6(this, effectMap, svgaMap))
    }
}
