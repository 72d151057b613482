/*
 * Turns live-room chat messages into styled text for a text view, through data-binding adapters
 * for text color, a capped count and the main "msg" adapter. setTextMsg picks a bubble background,
 * which may be a nine-patch downloaded into a cache file. It then waits for MsgImageUtil to
 * preload the message images before prepareMsgEffect gathers the user's SVGA keys and launches a
 * main-thread coroutine. drawMsg builds one SpannableStringBuilder from medal, grade, nameplate,
 * guard, family, nickname, content and suffix spans, and reads images back from MsgImageUtil's
 * drawable cache keyed by URL hashCode. Type 98 messages go instead through refreshCricketMsg and
 * loadDrawable. addSvgaOverlay positions a tagged SVGAImageView over a range of laid-out text, and
 * drawMsg removes views carrying that same tag on the next draw.
 */
package cn.peldarel.baobao.live.msg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.baobao.live.widget.LinearGradientFontSpan
import cn.peldarel.adk.data.AudioContent
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NamePlate
import cn.peldarel.adk.data.NoticeItem
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.NobleLevel
import cn.peldarel.baobao.live.databinding.FollowSuffixBinding
import cn.peldarel.baobao.live.databinding.LovegroupDynamicNameplateBinding
import cn.peldarel.baobao.live.databinding.PositionSuffixBinding
import cn.peldarel.baobao.live.guard.GuardUtil
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.baobao.live.view.CustomLinkMovementMethod
import cn.peldarel.baobao.live.view.LiveAudioView
import cn.peldarel.baobao.live.view.NickNameSpan
import cn.peldarel.baobao.live.view.TxtVerticalCenterSpan
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.image.NinePatchChunk
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.sunhapper.spedit.view.SpXTextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference

object MsgBindUtil {
    /**
     * Retrofit service instance created once when the object is first used; only this object can
     * reassign it.
     */
    var liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        private set
    /**
     * Transparent ALPHA_8 placeholder bitmaps reused across messages, keyed by an int derived from
     * the SVGA video size. The 50 is only an initial capacity. Within this object entries are
     * replaced by put and never removed.
     */
    private val bitmapCache = SparseArray<Bitmap>(50)
    @BindingAdapter("color")
    @JvmStatic
    fun setColor(view: TextView, color: Long) {
        // Raw colors go through toArgbColor, so 0 becomes the black resource and a value with no
        // alpha byte becomes opaque.
        view.setTextColor(toArgbColor(color))
    }

    @BindingAdapter("cardNum")
    @JvmStatic
    fun setCardNum(textView: TextView, num: Int) {
        // Zero or negative counts hide the view, but its text is still set below.
        textView.visibility = if (num > 0) View.VISIBLE else View.GONE
        // Counts are capped for display: 1000 shows "999+", while 999 shows "999".
        if (num > 999) {
            textView.setText("999+")
        } else {
            textView.setText(num.toString() + "")
        }

    }


    /**
     * Follows the message sender at most once per user object. The follow flag is set to 1 before
     * the request is sent, so a second tap on the same message finds hasFollow != 0 and sends
     * nothing. The request's result and error are handled by the two closure objects.
     */
    internal fun onFollow(data: LiveMsgData?) {
        if (data?.user != null) {
            val user = data.user as User
            if (user.userFollow.hasFollow == 0) {
                user.userFollow.hasFollow = 1
                data.user!!.userFollow.hasFollow = 1
                RetrofitClient.retrofit.create(RelationService::class.java).flAdd(user.userBase.uId)
                        .subscribe(MsgBindUtilOnFollowClosure::invoke, MsgBindUtilOnFollowClosure2::invoke)
            }
        }
    }

    @BindingAdapter("msg")
    @JvmStatic
    fun setTextMsg(view: SpXTextView, data: LiveMsgData?) {
        // Resets background and movement method before the null check, so a view bound with null
        // data keeps nothing from its previous message.
        view.setBackgroundResource(0)
        view.setMovementMethod(CustomLinkMovementMethod.getInstance())
        data ?: return
        // Type 98 messages are rendered by refreshCricketMsg and skip the padding reset and bubble
        // selection below.
        if (data.mType == 98) {
            refreshCricketMsg(view, data)
            return
        }
        view.setPadding(0, 0, 0, 0)
        // Bubble resource: types 1 and 11 choose by zTextSkin (1, 2 or 3, else none), type 87
        // always gets its own bubble, and every other type gets none.
        val disPlayBg = when (data.mType) {
            1, 11 -> when (data.user?.userPrivilege?.zTextSkin) {
                1 -> R.drawable.qipao_diwang
                2 -> R.drawable.qipao_guowang
                3 -> R.drawable.msg_year_guard_bg
                else -> 0
            }
            87 -> R.drawable.bg_ly_bh
            98 -> return
            else -> 0
        }
        // A custom skin URL takes precedence over disPlayBg. This branch returns early, so the
        // resource bubble chosen above is not applied.
        val bgUri = data.user?.userPrivilege?.zTextSkinBg
        if (!TextUtils.isEmpty(bgUri)) {
            // The cache file name comes from the URL's hashCode, so each distinct URL maps to a
            // stable file across binds.
            val targetFile = BBFile.getFile("cache/ninepatch_" + bgUri.hashCode())
            if (targetFile != null) {
                // A file longer than 1000 bytes is treated as already downloaded. Anything
                // smaller, including a missing file, is downloaded again before the nine-patch is
                // applied.
                if (targetFile.length() > 1000) {
                    applyNinePatch(view, data, targetFile)
                } else {
                    BBDownload.downloadFile(targetFile, bgUri!!)
                            .subscribe({
                                applyNinePatch(view, data, targetFile)
                            }, MsgBindUtilSetTextMsgClosure2::invoke)
                }
            }
            // If BBFile.getFile yields null, this return leaves the text unset, because neither
            // the nine-patch path nor the preload runs.
            return
        }
        if (disPlayBg != 0)
            view.setBackgroundResource(disPlayBg)
        // Text is drawn only after the message images are preloaded. drawMsg reads them back from
        // MsgImageUtil.getDrawableCache(), and a failed preload leaves the text unset.
        MsgImageUtil.preloadMsgImages(view.context, data) { isOK ->
            if (isOK) {
                prepareMsgEffect(view, data)
            }
        }
    }

    /**
     * Sets the downloaded nine-patch as background only when the decoded bitmap carries a valid
     * chunk, taking its padding from the deserialized chunk. Drawing continues whether or not the
     * background was set.
     */
    internal fun applyNinePatch(view: SpXTextView, data: LiveMsgData, targetFile: File) {
        val bitmap = BitmapFactory.decodeFile(targetFile.path)
        val chunk = bitmap?.ninePatchChunk
        if (bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
            view.background = NinePatchDrawable(view.context.resources, bitmap, chunk, NinePatchChunk.deserialize(chunk).padding, null)
        }
        MsgImageUtil.preloadMsgImages(view.context, data) { isOK ->
            if (isOK) {
                prepareMsgEffect(view, data)
            }
        }
    }

    private fun prepareMsgEffect(view: SpXTextView, data: LiveMsgData?) {
        data ?: return
        // Collects up to three SVGA keys in fixed order: coin grade, coin grade effect, then gain
        // grade. Keys that are null or empty are skipped.
        val svgaKeys = AtomicReference<ArrayList<String>?>(ArrayList())
        if (StringHelper.isNotEmpty(data.user?.userZhibo?.coinGradeKey))
            data.user?.userZhibo?.coinGradeKey?.let { svgaKeys.get()!!.add(it) }

        if (StringHelper.isNotEmpty(data.user?.userZhibo?.coinGradeEffectKey))
            data.user?.userZhibo?.coinGradeEffectKey?.let { svgaKeys.get()!!.add(it) }

        if (StringHelper.isNotEmpty(data.user?.userZhibo?.gainGradeKey))
            data.user?.userZhibo?.gainGradeKey?.let { svgaKeys.get()!!.add(it) }

        // The coroutine block receives the key list only when at least one key exists. The other
        // block is started with just the view and data.
        if (svgaKeys.get()!!.size > 0) {
            MainScope().launch(block = MsgBindUtilPrepareMsgEffectClosure4(view, data, svgaKeys))
        } else {
            MainScope().launch(block = MsgBindUtilPrepareMsgEffectClosure5(view, data))
        }

    }

    /**
     * Builds the whole message line, in order: medal or new-user icon, user grade, anchor grade,
     * coin grade, inline nameplates, noble, guard, love-group nameplate, family, nickname,
     * content, and then type-specific and suffix spans. Images are taken from MsgImageUtil's
     * cache, so setTextMsg's preload has to finish first. entityMap supplies loaded SVGA entities;
     * without it no SVGA placeholders are added.
     */
    internal suspend fun drawMsg(view: SpXTextView, data: LiveMsgData, entityMap: HashMap<String, SVGAVideoEntity>? = null) {
        // Clears the old text first so a previous message is not shown while this one is built.
        view.setText("")
        // The love-group nameplate binding is inflated on every call. It is only bound and turned
        // into a bitmap when namePlatePic is not blank.
        val binding = DataBindingUtil.inflate<LovegroupDynamicNameplateBinding>(LayoutInflater.from(view.context), R.layout.lovegroup_dynamic_nameplate, null, false)
        // Maps a builder offset, where a placeholder character sits, to the SVGA key to overlay
        // there. It is handed to the layout listener at the end together with entityMap.
        val gradeEffectTag = AtomicReference<HashMap<Int, String>?>(HashMap())
        val namePlate = data.user?.userLoveGroup?.namePlate
        // 爱的铭牌
        if (StringUtils.isNotBlank(namePlate?.namePlatePic)) {
            val drawable = MsgImageUtil.getDrawableCache().get(namePlate!!.namePlatePic.hashCode())
            binding.namePlate = namePlate
            binding.iconView.setImageDrawable(drawable)
            binding.executePendingBindings()
        }
        view.setTextColor(toArgbColor(data.color))
        val builder = SpannableStringBuilder()
        // allSpace is the placeholder text that most image spans cover. Spans set from position to
        // position + 1 cover only its first character.
        val allSpace = view.context.getString(R.string.live_space)
        val zeroSpace = '\u200B' //'零宽空格'
        val halfSpace = view.context.getString(R.string.half_space)
        val nickNameTpl = view.context.getString(R.string.msg_nickname)
        // A null user or nickname is formatted as an empty name, so the template text still
        // appears.
        val nickName = String.format(nickNameTpl, data.user?.userBase?.nickName ?: "")

        var bm = BitmapFactory.decodeResource(TbadkApplication.getAppContext().getResources(), R.drawable.icon_medal_32_new)

        var position = builder.length
        val medalId = data.user?.userZhibo?.medalSq
        var centerVerticalSpan: CenterVerticalImageSpan? = null
        // A medal replaces the new-user icon. Its span is also passed to getGradeSpan below.
        if (StringHelper.isNotEmpty(medalId)) {
            val ensignDrawable = MsgImageUtil.getDrawableCache().get(data.user!!.userZhibo.medalSq!!.hashCode())
            centerVerticalSpan = CenterVerticalImageSpan(ensignDrawable)
            builder.append(allSpace)
            builder.setSpan(centerVerticalSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (!LiveMessageManager.getInstance().isInRoom()) {
                // A missing user or base gives null, and null != 0, so the new-user icon is shown
                // in that case too, provided the viewer is not in a room.
                val isShow = data.user?.userBase?.bolNew != 0
                if (isShow && bm != null) {
                    val drawable = BitmapDrawable(view.context.getResources(), bm)
                    drawable.setBounds(0, 0, bm.getWidth(), bm.getHeight())
                    val newUserSpan = CenterVerticalImageSpan(drawable)
                    newUserSpan.setOffsets(0, 0, view.context.getResources().getDimensionPixelSize(R.dimen.default_gap_5), 0)

                    builder.append(allSpace)
                    builder.setSpan(newUserSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(halfSpace)
                }
            }
        }

        // 等级
        if (data.user?.userBase != null && data.user!!.userBase.bbid != 0L) {
            val gradeSpan = UserHelper.getGradeSpan(data.isOwner, data.user!!, view, centerVerticalSpan)
            position = builder.length
            builder.append(allSpace)
            builder.setSpan(gradeSpan, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(halfSpace)

            val key = data.user?.userZhibo?.coinGradeEffectKey
            if (StringHelper.isNotEmpty(key) && key != null) {
                if (entityMap?.get(key) != null && data.isOwner < 1) {
                    gradeEffectTag.get()!![position] = key!!
                }
            }
        }

        // 主播等级
        val gainKey = data.user?.userZhibo?.gainGradeKey
        val gainSvga = entityMap?.get(gainKey)
        // The anchor grade needs a key, a loaded entity and isOwner < 1. It appends the grade
        // number plus a space, colored at 0.8 of the text size, and then a transparent placeholder
        // the overlay later covers.
        if (StringHelper.isNotEmpty(gainKey) && gainSvga != null && data.isOwner < 1) {
            val gainSvgaKey = "" + data.user?.userZhibo?.gainGrade + " "
            val colorStr = data.user?.userZhibo?.getGainGradeColor()
            position = builder.length
            builder.append(gainSvgaKey)
            if (colorStr != null) {
                val span = TxtVerticalCenterSpan(view.textSize * 0.8f, colorStr)
                builder.setSpan(span, position, position + gainSvgaKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Keeps the SVGA aspect ratio at a height of 40 dp. For a 120×40 video, h = 120 × 40 /
            // 40 = 120 dp and the cache key is 4800.
            val h = gainSvga.videoSize.width * 40 / gainSvga.videoSize.height
            val key = (h * 40).toInt()
            val span: ImageSpan
            // A cached bitmap is reused only if its pixel size still matches. This also guards
            // against the coin-grade branch, whose width×height keys share the same cache.
            if (bitmapCache.get(key)?.let { it.width == ScreenUtil.dpToPx(h.toFloat()) && it.height == ScreenUtil.dpToPx(40f) } == true) {
                span = ImageSpan(bitmapCache.get(key))
            } else {
                val bitmap = Bitmap.createBitmap(ScreenUtil.dpToPx(h.toFloat()), ScreenUtil.dpToPx(40f), Bitmap.Config.ALPHA_8)
                bitmapCache.put(key, bitmap)
                span = ImageSpan(bitmap)
            }
            position = builder.length
            builder.append(allSpace)
            builder.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(halfSpace)
            gradeEffectTag.get()!![position] = gainKey!!
        }

        // 用户等级
        val key = data.user?.userZhibo?.coinGradeKey
        val gradeSvga = entityMap?.get(key)
        if (data.isOwner < 1 && StringHelper.isNotEmpty(key) && gradeSvga != null) {
            // The cache key is width times height. A 60×30 video gives 1800, and the bitmap is
            // sized 60 dp by 30 dp.
            val sizeKey = (gradeSvga.videoSize.width * gradeSvga.videoSize.height).toInt()
            val span: ImageSpan
            if (bitmapCache.get(sizeKey)?.let { it.width == ScreenUtil.dpToPx(gradeSvga.videoSize.width.toFloat()) && it.height == ScreenUtil.dpToPx(gradeSvga.videoSize.height.toFloat()) } == true) {
                span = ImageSpan(bitmapCache.get(sizeKey))
            } else {
                val bitmap = Bitmap.createBitmap(
                        ScreenUtil.dpToPx(gradeSvga.videoSize.width.toFloat()),
                        ScreenUtil.dpToPx(gradeSvga.videoSize.height.toFloat()), Bitmap.Config.ALPHA_8)
                bitmapCache.put(sizeKey, bitmap)
                span = ImageSpan(bitmap)
            }
            position = builder.length
            builder.append(allSpace)
            builder.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(halfSpace)
            // The overlay key is stored at the placeholder's offset, not at the following half
            // space.
            gradeEffectTag.get()!![position] = key!!
        }

        // 铭牌
        val namePlateTopRight = java.util.ArrayList<NamePlate>()
        // Plates with position 2 are held back and appended after all other content. The rest are
        // inlined here, each followed by a zero-width space.
        if (data.user?.userZhibo?.namePlateList != null) {
            for (plate in data.user?.userZhibo?.namePlateList!!) {
                if (plate.position == 2) {
                    namePlateTopRight.add(plate)
                } else {
                    builder.append(MsgImageUtil.buildNamePlateSpan(view.context, plate))
                    builder.append(zeroSpace)
                }
            }
        }

        if (StringUtils.isNotBlank(data.user?.userNoble?.namePlatePic)) {
            val content = SpannableString(allSpace)
            val span = MsgImageUtil.getNobleNameplateSpan(view.context, data)
            content.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(content)
            builder.append(halfSpace);
        }

        if (data.user?.userGuard?.bolGuard == 1) {
            val content = SpannableString(allSpace)
            val span = GuardUtil.getGuardLevelSpan(view.context, data.user!!)
            content.setSpan(span, 0, allSpace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(content)
            builder.append(halfSpace);
        }

        // The guard-type badge needs both guardType 2 and an active guard. The level badge above
        // needs only the active guard.
        if (data.user?.userGuard?.guardType == 2) {
            if (data.user?.userGuard?.bolGuard == 1) {
                val content = SpannableString(allSpace)
                val span = GuardUtil.getGuardTypeSpan(view.context, data.user!!)
                content.setSpan(span, 0, allSpace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(content)
                builder.append(halfSpace);
            }

        }
        builder.append(zeroSpace)

        //铭牌
        if (StringUtils.isNotBlank(namePlate?.namePlatePic)) {
            val content = SpannableString(allSpace)

            // Renders the love-group nameplate, bound at the top of this method, to a bitmap and
            // shows it as a single image character.
            val bitmap = ViewHelper.viewToBitmap(binding!!.root)
            content.setSpan(CenterVerticalImageSpan(view.context, bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(content)
            builder.append(halfSpace)
        }

        val familySpan = UserHelper.getFamilyTitleSpan(data.user?.userFamily)
        if (familySpan != null) {
            val span = SpannableString(allSpace)
            span.setSpan(familySpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append(halfSpace)
        }

        val nickSpan = SpannableString(nickName)
        // With zTextColor 1 each nickname character gets its own gradient slice. For a 4-character
        // name, character 1 runs from progress 0.25 to 0.5 of getGradientColorAt.
        if (data.user?.userPrivilege?.zTextColor == 1) {
            for (i in nickName.indices) {
                val i1 = i.toFloat() / nickName.length
                val i2 = (i.toFloat() + 1) / nickName.length
                val startColor = toArgbColor(getGradientColorAt(i1))
                val endColor = toArgbColor(getGradientColorAt(i2))
                val subText = nickName[i].toString()
                val nickNameSpan = LinearGradientFontSpan(startColor, endColor, subText, 0)
                nickSpan.setSpan(nickNameSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        position = builder.length
        builder.append(nickSpan)
        if (data.user != null)
            // The NickNameSpan covers the whole nickname range and is only set when a user is
            // present.
            builder.setSpan(NickNameSpan(data.user, view.context.getResources().getColor(R.color.live_yellow)), position, position + nickSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Type 78 content is audio JSON, so it is not appended as text; it is rendered as an audio
        // view further down.
        if (data.mType != 78) {
            builder.append(data.content)
        }

        position = builder.length
        // Type 3 appends a badge chosen by lightId. Type 5 appends the gift image at 50-gap size.
        // The gift drawable must already be in the cache, because the !! throws otherwise.
        if (data.mType == 3) {
            val span = createBadgeSpan(data.mType, data.lightId)
            builder.append(allSpace)
            builder.setSpan(span, position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else if (data.mType == 5) {
            val gift = GiftManager.getInstance().getGiftById(data.giftId)
            if (gift != null) {
                val drawable = MsgImageUtil.getDrawableCache().get(gift.iPicUrl.hashCode())
                drawable!!.setBounds(0, 0, TbadkApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_50), TbadkApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_50))
                builder.append(allSpace)
                builder.setSpan(CenterVerticalImageSpan(drawable), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        if (data.mType == 78) {
            try {
                // A parse or view-rendering failure is caught and only logged, leaving the line
                // without the audio part.
                val audioContent = BBJsonUtil.fromJson<AudioContent>(data.content, AudioContent::class.java)
                val audioView = LiveAudioView(view.context, null)
                audioView.data = audioContent
                audioView.hasRead = data.hasRead
                val drawable = ViewHelper.toBitmapDrawable(audioView)
                val span = ImageSpan(drawable)
                val audioSpanTxt = view.context.getString(R.string.audio_empty_space)
                val imgSpan = SpannableStringBuilder(audioSpanTxt)
                imgSpan.setSpan(span, 0, imgSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                imgSpan.setSpan(MsgBindUtilDrawMsgClosure6(data), 0, imgSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(imgSpan)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // "Cream" text applies to year guards and to nobles at DUKE level or above, and only for
        // types 1 and 11.
        var isHasCream = data.user?.userGuard?.bolYearGuard == 1 ||
                (data.user?.userNoble != null && data.user!!.userNoble.nobleLevel >= NobleLevel.DUKE)

        if (isHasCream) {
            if (data.mType == 1 || data.mType == 11) {
                // startIndex relies on the content being the last text appended. That holds here
                // because types 3, 5 and 78 are the only ones that add anything after it. content
                // must be non-null.
                val total = data.content!!.length
                val endPosition = builder.length
                val startIndex = endPosition - data.content!!.length
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                for (index in 0 until total) {
                    // Each content character gets a gradient slice. With 5 characters, character 2
                    // spans progress 0.4 to 0.6 of getUserGradientColor for this user.
                    val i1 = index.toFloat() / total
                    val i2 = (index.toFloat() + 1) / total
                    val startColor = toArgbColor(getUserGradientColor(i1, data.user))
                    val endColor = toArgbColor(getUserGradientColor(i2, data.user))
                    val subText = data.content!![index].toString()
                    val span = LinearGradientFontSpan(startColor, endColor, subText, 0)
                    builder.setSpan(span, startIndex + index, startIndex + index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        if (namePlateTopRight.size > 0) {
            for (plate in namePlateTopRight) {
                builder.append(halfSpace)
                builder.append(MsgImageUtil.buildNamePlateSpan(view.context, plate))
            }
        }

        if (!data.tipContent.isNullOrBlank()) {
            // The tip suffix layout is bound and rendered to a bitmap, then shown as a single
            // vertically centered image character.
            val tipBinding = DataBindingUtil.inflate<PositionSuffixBinding>(LayoutInflater.from(view.context), R.layout.position_suffix, null, false)
            tipBinding.suffix = data.tipContent
            tipBinding.executePendingBindings()

            val txtSpan = SpannableString(allSpace)
            val bitmapBg = ViewHelper.viewToBitmap(tipBinding!!.root)
            txtSpan.setSpan(CenterVerticalImageSpan(view.context, bitmapBg), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(txtSpan)
        }

        if (!data.linkText.isNullOrBlank()) {
            val txtSpan = SpannableStringBuilder(data.linkText)
            // Only the link text range carries the click span; the rest of the message does not.
            txtSpan.setSpan(MsgBindUtilDrawMsgClosure8(data), 0, txtSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(txtSpan)
        }

        if (data.showFollow == 1) {
            val followBinding = DataBindingUtil.inflate<FollowSuffixBinding>(LayoutInflater.from(view.context), R.layout.follow_suffix, null, false)
            val followTxt = view.context.getString(R.string.audio_empty_space)
            val followSpanTxt = SpannableStringBuilder(followTxt)
            // The follow button is an inflated layout turned into a bitmap. The click span
            // covering the same characters handles the tap.
            val drawable = ViewHelper.viewToBitmap(followBinding!!.root)

            followSpanTxt.setSpan(ImageSpan(view.context, drawable), 0, followSpanTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            followSpanTxt.setSpan(MsgBindUtilDrawMsgClosure9(data), 0, followSpanTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(followSpanTxt)
        }

        // A transparent highlight stops clickable spans from flashing a colored background when
        // tapped.
        view.setHighlightColor(view.context.resources.getColor(R.color.transparent))
        view.setText(builder)

        // 清除上一次绘制留下的等级特效
        val layout: ViewParent? = view.parent
        // Removes overlays left by the previous draw, which carry the grade-effect tag. It
        // iterates from the last child down, so removals do not shift indices still to visit.
        if (layout is ConstraintLayout && layout.childCount > 0) {
            for (i in layout.childCount - 1 downTo 0) {
                val child = layout.getChildAt(i)
                val tag = child.getTag(R.id.key_user_grade_effect) as String?
                if (null != tag) {
                    layout.removeView(child)
                }
            }
        }
        // Registered after setText so that text layout offsets exist when the listener runs.
        view.viewTreeObserver.addOnGlobalLayoutListener(MsgBindUtilDrawMsgClosure10(view, gradeEffectTag, entityMap))
    }

    @JvmStatic
    fun createBadgeSpan(type: Int, id: Int): CenterVerticalImageSpan {
        // Picks the icon from lightId and sizes it to a 40-gap square. The type parameter does not
        // affect the result.
        val drawable = TbadkApplication.getAppContext().resources.getDrawable(UserHelper.getZanIcon(id))
        drawable.setBounds(0, 0, TbadkApplication.getAppContext().resources.getDimensionPixelOffset(R.dimen.default_gap_40),
                TbadkApplication.getAppContext().resources.getDimensionPixelOffset(R.dimen.default_gap_40))
        return CenterVerticalImageSpan(drawable)
    }

    private fun refreshCricketMsg(view: SpXTextView, data: LiveMsgData) {

        // Content is expected to be a JSON list of colored text items.
        val itemList = BBJsonUtil.fromJsonType(data.content, MsgBindUtilRefreshCricketMsgListClosure().type) as LinkedList<NoticeItem>?

        view.setTextColor(toArgbColor(data.color))
        val builder = SpannableStringBuilder()
        // If parsing yields nothing, the raw content is shown as-is in the message color.
        if (itemList.isNullOrEmpty()) {
            builder.append(data.content)
        } else {
            for (item in itemList!!) {
                if (!item.text.isNullOrBlank()) {
                    val position = builder.length
                    builder.append(item.text)
                    // Each non-blank item gets its own ForegroundColorSpan covering exactly the
                    // text just appended.
                    builder.setSpan(ForegroundColorSpan(toArgbColor(item.color)), position, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        val gift = GiftManager.getInstance().getGiftById(data.giftId)

        // The drawable sits in an AtomicReference so the async callback and this method share one
        // holder.
        val drawable = AtomicReference<Drawable?>(if (gift != null) MsgImageUtil.getDrawableCache().get(gift.iPicUrl.hashCode()) else null)
        // The gift image is not cached yet, so it is loaded asynchronously and completion is left
        // to the callback closure. The early return stops loadDrawable from running twice.
        if (gift != null && drawable.get() == null) {
            val context = view.context
            val uri = gift.iPicUrl
            BBImageLoader.createDrawableObservable(context, uri, 0, 0).subscribe(
                    MsgBindUtilRefreshCricketMsgClosure2x1(view, data, builder, drawable)::invoke,
                    MsgBindUtilRefreshCricketMsgClosure2x2::invoke)
            return
        }
        loadDrawable(view, data, builder, drawable.get())
    }

    /**
     * Appends the optional 50-gap gift image and the optional link text, then sets the text. With
     * a null drawable only the link text is added.
     */
    internal fun loadDrawable(view: TextView, data: LiveMsgData, builder: SpannableStringBuilder, drawable: Drawable?) {
        if (drawable != null) {
            drawable.setBounds(0, 0, TbadkApplication.getAppContext().resources.getDimensionPixelOffset(R.dimen.default_gap_50),
                    TbadkApplication.getAppContext().resources.getDimensionPixelOffset(R.dimen.default_gap_50))
            val position = builder.length
            builder.append(view.context.getString(R.string.live_space))
            builder.setSpan(CenterVerticalImageSpan(drawable), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!data.linkText.isNullOrBlank()) {
            builder.append(data.linkText)
            // The click span runs from offset 0, so the whole message becomes clickable, not just
            // the link text.
            builder.setSpan(MsgBindUtilLoadDrawableClosure(data), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.setText(builder)
    }

    @JvmStatic
    fun toArgbColor(color: Long): Int {
        // Zero means "no color" and maps to the black resource rather than transparent.
        if (color == 0L) {
            return TbadkApplication.getAppContext().resources.getColor(R.color.black)
        }
        // Splits the value into its alpha byte and its RGB part.
        val pre = 0xff000000 and color
        val next = 0x00ffffffL and color

        // A missing alpha is made opaque: 0x00FF0000 becomes 0xFFFF0000. A given alpha is kept:
        // 0x80FF0000 stays 0x80FF0000. -1 shl 24 is 0xFF000000.
        return (if (pre.toInt() == 0) -1 shl 24 else pre.toInt()) or next.toInt()
    }

    /**
     * Linearly interpolates each RGB channel from start to end and truncates it to an int.
     * progress must stay within 0..1 to keep two hex digits per channel. At 0.5 the result is red
     * 209+23=232, green 108+71=179 and blue 36, giving "#e8b324".
     */
    fun getGradientColorAt(progress: Float): Long {
        val startColor = 0xD1 // 红色
        val startColor2 = 0x6c // 绿色
        val startColor3 = 0x00 // 蓝色
        val endColor = 0xFF // 红色
        val endColor2 = 0xfa // 绿色
        val endColor3 = 0x49 // 蓝色

        // 计算插值
        val red = startColor + progress * (endColor - startColor)
        val green = startColor2 + progress * (endColor2 - startColor2)
        val blue = startColor3 + progress * (endColor3 - startColor3)

        val hexRed = String.format("%02x", red.toInt())
        val hexGreen = String.format("%02x", green.toInt())
        val hexBlue = String.format("%02x", blue.toInt())
        val fin= "#$hexRed$hexGreen$hexBlue"
        return Color.parseColor(fin).toLong()
    }
    /**
     * Same interpolation as getGradientColorAt, with the endpoints picked by zTextColor 1, 2 or 3.
     * Value 3 applies only to non-year-guards; every other case uses the defaults. With the
     * defaults at 0.5, red 249.5→249, green 140.5→140 and blue 51.5→51 give "#f98c33".
     */
    fun getUserGradientColor(progress: Float, user: User? = null): Long {

        var startColor = 0xff // 红色
        var startColor2 = 0x61 // 绿色
        var startColor3 = 0x33 // 蓝色
        var endColor = 0xf4 // 红色
        var endColor2 = 0xb8 // 绿色
        var endColor3 = 0x34 // 蓝色

        if(user?.userPrivilege?.zTextColor==1){
            startColor=0xfd
            startColor2=0xdb
            startColor3=0x60
            endColor=0xc0
            endColor2=0x70
            endColor3=0x02
        } else if(user?.userPrivilege?.zTextColor==2){
            startColor=0xff
            startColor2=0x6a
            startColor3=0x11
            endColor=0xed
            endColor2=0x40
            endColor3=0x7b
        }else if(user?.userPrivilege?.zTextColor==3  && user?.userGuard?.bolYearGuard!=1){
            startColor=0xe5
            startColor2=0xa7
            startColor3=0xff
            endColor=0xfe
            endColor2=0x54
            endColor3=0xff
        }

        // 计算插值
        val red = startColor + progress * (endColor - startColor)
        val green = startColor2 + progress * (endColor2 - startColor2)
        val blue = startColor3 + progress * (endColor3 - startColor3)

        val hexRed = String.format("%02x", red.toInt())
        val hexGreen = String.format("%02x", green.toInt())
        val hexBlue = String.format("%02x", blue.toInt())
        val fin= "#$hexRed$hexGreen$hexBlue"
        return Color.parseColor(fin).toLong()
    }


    /**
     * Places an SVGA view over the laid-out text range start..end inside the parent
     * ConstraintLayout. It returns early without an entity, with blank text, or before the text
     * has a layout.
     */
    fun addSvgaOverlay(textView: TextView, start: Int, end: Int, svga: SVGAVideoEntity?, tag: String) {
        svga ?: return
        if (textView.text.isNullOrBlank()) return
        val bounds = Rect()
        val layout = textView.layout ?: return

        // 获取字符索引对应的行
        val line = layout.getLineForOffset(start)
        layout.getLineBounds(line, bounds)

        val startX = layout.getPrimaryHorizontal(start).toInt()
        val endX = layout.getSecondaryHorizontal(end).toInt()
        val height = bounds.bottom - bounds.top
        val childView = SVGAImageView(textView.context)
        val param = ConstraintLayout.LayoutParams(endX - startX, height)
        param.topToTop = textView.id
        param.leftToLeft = textView.id
        // Offsets are relative to the text view's top-left. They add the line top and padding to
        // the view's own margin, because the child is constrained to the text view's edges.
        param.topMargin = bounds.top + textView.paddingTop + ((textView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        param.leftMargin = startX + textView.paddingLeft + ((textView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        childView.layoutParams = param
        childView.setClearsAfterDetached(false)
        // This tag is what drawMsg looks for when removing stale overlays.
        childView.setTag(R.id.key_user_grade_effect, tag)
        try {
            val dynamic = SVGADynamicEntity()
            childView.setImageDrawable(SVGADrawable(svga, dynamic))
            // Steps to frame 0 with the play flag set. The view is attached only when the parent
            // is a ConstraintLayout.
            childView.stepToFrame(0, true)
            (textView.parent as? ConstraintLayout)?.addView(childView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
