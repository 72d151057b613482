/*
 * Renders a live-room entry message as one spannable line: room grade icon, an optional
 * placeholder for a grade animation, guard badges, a nameplate image, the colored content and an
 * optional suffix tag. Setting data calls refresh, which gets the nameplate picture from the cache
 * or loads it, then calls drawMsg. The plain drawMsg collects the SVGA keys and loads their
 * entities on the IO dispatcher. The suspend drawMsg then builds the text, removes old effect
 * views from the parent ConstraintLayout and registers a layout listener that places animations at
 * the recorded character offsets. Each async path drops its result when msgData no longer holds
 * the same object.
 */
package cn.peldarel.baobao.live.msg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NamePlate
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LovegroupEnterNameplateBinding
import cn.peldarel.baobao.live.databinding.PositionSuffixBinding
import cn.peldarel.baobao.live.guard.GuardUtil
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.baobao.live.view.CustomLinkMovementMethod
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils

class MsgEnterView
constructor(context: Context, attrs: AttributeSet?)
    : EmojiTextView(context, attrs) {
    // Backing field for data; the async callbacks compare against it by identity to detect that a
    // newer message replaced theirs.
    private var msgData: LiveMsgData? = null

    // Set from msgData in refresh; drawMsg appends a nameplate image only when its namePlatePic is
    // not blank.
    var nameplate: NamePlate? = null

    // Inflated once and never attached; refresh binds it and sets its icon, and drawMsg renders
    // its root into a drawable on every draw.
    var nameplateView: LovegroupEnterNameplateBinding? = null

    var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    init {
        nameplateView = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.lovegroup_enter_nameplate, null, false)
    }

    // Assigning any value, even the same object, reruns refresh and redraws the whole line.
    var data: LiveMsgData?
        get() = msgData
        set(msg) {
            this.msgData = msg
            refresh(msgData)
        }

    // effectList maps a character offset in the built text to an SVGA key. The offset is where
    // MsgEnterViewDrawMsgClosure6 later overlays that animation. Only keys whose entity is present
    // in effectMap are recorded, so a null map yields no overlays.
    internal suspend fun drawMsg(data: LiveMsgData?, effectMap: HashMap<String, SVGAVideoEntity>?) {

        // Passed as-is to the layout listener, which reads the map after this method has returned.
        val effectList = AtomicReference<HashMap<Int, String>?>(HashMap())
        val builder = SpannableStringBuilder()

        var spaceStr: String = context.getString(R.string.live_space)
        val spaceStrDraw: String = context.getString(R.string.half_space)
        // The room grade span covers character 0, so spaceStr must have at least one character.
        builder.append(spaceStr)
        // 图标为 空格  左边贴一个图片即可
        builder.setSpan(UserHelper.getRoomGradeSpan(data!!.isOwner, data.user!!, this, null),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(spaceStrDraw)

        // 这里是效果等级
        var coinGradeEffectKey = data.user?.userZhibo?.coinGradeEffectKey
        // The grade effect animation is recorded at offset 0 and therefore sits over the grade
        // icon itself.
        if (StringHelper.isNotEmpty(coinGradeEffectKey) && effectMap?.get(coinGradeEffectKey) != null) {
            effectList.get()!!.put(0, coinGradeEffectKey!!)
        }
        // 这里添加一个图标， 待图标显示后处理特效
        var coinGradeKey = data.user?.userZhibo?.coinGradeKey
        if (StringHelper.isNotEmpty(coinGradeKey) && effectMap?.get(coinGradeKey) != null
                && effectMap[coinGradeKey]!!.videoSize.width > 0 && effectMap[coinGradeKey]!!.videoSize.height > 0) {
            // The blank ALPHA_8 bitmap only reserves space in the text, sized from the effect's
            // videoSize.width by videoSize.height in dp, so the effect view placed over it later lines up. A zero
            // size is skipped by the check above, since createBitmap rejects zero width or height.
            val blankBitmap = Bitmap.createBitmap(
                    ScreenUtil.dpToPx(effectMap[coinGradeKey]!!.videoSize.width.toFloat()),
                    ScreenUtil.dpToPx(effectMap[coinGradeKey]!!.videoSize.height.toFloat())
                    , Bitmap.Config.ALPHA_8)
            val blankImage = ImageSpan(blankBitmap)
            // The offset is taken before appending, so the blank image occupies exactly this
            // index; if spaceStr and spaceStrDraw are each one character, effectSpan is 2.
            val effectSpan: Int = builder.length
            builder.append(spaceStr)
            builder.setSpan(blankImage, effectSpan, effectSpan + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spaceStrDraw)
            effectList.get()!!.put(effectSpan, coinGradeKey!!)
        }

        // The guard level badge is shown only for users whose bolGuard is 1.
        if (data.user?.userGuard?.bolGuard == 1) {
            val guardLevelString = SpannableString(spaceStr)
            guardLevelString.setSpan(
                    GuardUtil.getGuardLevelSpan(context, data.user!!),
                    0, spaceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(guardLevelString)
            builder.append(spaceStrDraw)
        }

        // The guard type badge needs both guardType 2 and bolGuard 1, so it always follows the
        // level badge.
        if (data.user?.userGuard?.guardType == 2) {
            if (data.user?.userGuard?.bolGuard == 1) {
                val guardTypeString = SpannableString(spaceStr)
                guardTypeString.setSpan(
                        GuardUtil.getGuardTypeSpan(context, data.user!!),
                        0, spaceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(guardTypeString)
                builder.append(spaceStrDraw)
            }

        }

        if (StringUtils.isNotBlank(nameplate?.namePlatePic)) {
            val nameplateString = SpannableString(spaceStr)
            // nameplateView was bound and given its icon in refresh before drawMsg ran, so the
            // snapshot includes the picture.
            val view = ViewHelper.viewToDrawable(nameplateView!!.root)
            val nameplateSpan = CenterVerticalImageSpan(view)
            nameplateString.setSpan(nameplateSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(nameplateString)
        }

        builder.append(spaceStr)

        // fontStart and fontEnd bracket only the content, so the color does not reach the icons
        // before it or the suffix after it.
        val fontStart = builder.length
        builder.append(data.content)
        val fontEnd = builder.length
        val fontColor = MsgBindUtil.toArgbColor(data.color)
        val foregroundSpan = ForegroundColorSpan(fontColor)

        builder.setSpan(foregroundSpan, fontStart, fontEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        if (!data.tipContent.isNullOrBlank()) {
            // The suffix layout is inflated fresh each time; executePendingBindings applies the
            // text before the view is turned into a bitmap.
            val view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.position_suffix, null, false) as PositionSuffixBinding
            view.suffix = data.tipContent
            view.executePendingBindings()
            val end = SpannableString(spaceStr)
            val span = CenterVerticalImageSpan(context, ViewHelper.viewToBitmap(view.root))
            end.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(end)
        }

        // The text is set before the listener is registered, so the next layout pass measures the
        // new spans.
        setText(builder)
        // 移除旧的等级特效视图
        val parent = parent as? ConstraintLayout
        if (parent != null && parent.childCount > 0) {
            // Iterates from the last child down because removeView shifts the indices of later
            // children.
            for (i in parent.childCount - 1 downTo 0) {
                var child = parent.getChildAt(i)
                var tag = child.getTag(R.id.key_user_grade_effect) as String?
                if (tag != null) {
                    parent.removeView(child)
                }
            }
        }
        // Offsets can only be mapped to screen positions after layout, so the overlays are placed
        // in a global layout listener.
        viewTreeObserver.addOnGlobalLayoutListener(MsgEnterViewDrawMsgClosure6(this, effectList, effectMap))

    }

    // Effect entities are loaded only when the user has a coinGradeKey or coinGradeEffectKey.
    // After the IO load, the result is discarded if data is no longer msgData.
    internal fun drawMsg(data: LiveMsgData?) {

        val keyList = AtomicReference<ArrayList<String>?>(ArrayList())
        if (StringHelper.isNotEmpty(data!!.user?.userZhibo?.coinGradeKey)) {
            data.user?.userZhibo?.coinGradeKey?.let { keyList.get()!!.add(it) }
        }
        if (StringHelper.isNotEmpty(data.user?.userZhibo?.coinGradeEffectKey)) {
            data.user?.userZhibo?.coinGradeEffectKey?.let { keyList.get()!!.add(it) }
        }
        if (keyList.get()!!.size > 0) {
            MainScope().launch {
                // The closure calls SVGACacheUtil.prepareSVGA with the collected keys, off the
                // main thread.
                val effectMap = withContext(Dispatchers.IO, MsgEnterViewDrawMsgEffectMapClosure3x1(keyList))
                if (data !== msgData) return@launch
                drawMsg(data, effectMap)
            }
        } else {
            MainScope().launch{
                drawMsg(data, null)
            }
        }
    }

    // A null message returns early and leaves the previous text in place. Otherwise user and
    // userLoveGroup must be non-null, or the !! throws.
    private fun refresh(msg: LiveMsgData?) {
        if (msg == null) {
            return
        }
        setText("")
        movementMethod = CustomLinkMovementMethod.getInstance()
        nameplate = msgData!!.user!!.userLoveGroup!!.namePlate
        if (StringUtils.isNotBlank(nameplate?.namePlatePic)) {
            nameplateView?.namePlate = nameplate
            nameplateView?.executePendingBindings()
            // The drawable cache is keyed by the hashCode of the picture string.
            var drawable = MsgImageUtil.getDrawableCache().get(msgData!!.user!!.userLoveGroup.namePlate.namePlatePic.hashCode())


            if (drawable != null) {
                nameplateView!!.iconView.setImageDrawable(drawable)
                drawMsg(msg)
            } else {
                // On a cache miss the drawing waits for the image load; the callback skips stale
                // messages, caches the drawable and then draws.
                BBImageLoader.loadIntoTarget(context, nameplate!!.namePlatePic, object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (msg !== msgData) return
                        nameplateView!!.iconView.setImageDrawable(resource)
                        MsgImageUtil.getDrawableCache().put(nameplate!!.namePlatePic.hashCode(), resource)
                        drawMsg(msg)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            }
        } else {
            drawMsg(msg)
        }
    }
}

/**
 * Data binding adapter for the msg attribute; it forwards to the data setter.
 */
@BindingAdapter("msg")
fun bindMsg(textView: MsgEnterView, data: LiveMsgData?) {
    textView.data = data
}
