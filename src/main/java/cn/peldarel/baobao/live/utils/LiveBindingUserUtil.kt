/*
 * Supplies data-binding adapters for the live-room screens: most methods here are named in layout
 * XML by their @BindingAdapter attribute and, whenever the bound value changes, map that value
 * onto one view's image, text, spans, visibility, layout params or list adapter. Most adapters
 * read only their arguments, but the voice, PK and sticker adapters also read the shared
 * LiveMessageManager singleton for the current room, and the red-point adapter reads
 * StategyManager config and SharedPreferences. List adapters build a fresh
 * CommonRecyclerViewAdapter with one registered item layout on every call. bindWeekLevel is called
 * from code, not XML, and posts gifts through the Retrofit service held in liveService.
 */
package cn.peldarel.baobao.live.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.widget.DrawableCenterText
import cn.peldarel.baobao.live.widget.LinearGradientFontSpan
import cn.peldarel.adk.data.DrawBtn
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RtcUser
import cn.peldarel.adk.data.TagInfo
import cn.peldarel.adk.data.TimeOption
import cn.peldarel.adk.data.TreasureProp
import cn.peldarel.adk.data.User
import cn.peldarel.adk.emoji.widget.EmojiTextView
import cn.peldarel.adk.utils.ColorParser
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.FateboxGift
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.data.TextSticker
import cn.peldarel.baobao.live.data.WheelGift
import cn.peldarel.baobao.live.data.WishWeekGift
import cn.peldarel.baobao.live.data.WishWeekInfo
import cn.peldarel.baobao.live.data.WishWeekLevel
import cn.peldarel.baobao.live.data.WishWeekUser
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.baobao.live.widget.VerticalGradientFontSpan
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView

/**
 * Suppresses the lint warning about ignored Rx return values, since bindWeekLevel subscribes and
 * discards the resulting Disposable.
 */
@SuppressLint("CheckResult")
object LiveBindingUserUtil {

    /**
     * Created once when the object is first used and shared by every call that sends a gift.
     */
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    @BindingAdapter("bind_bangyi")
    @JvmStatic
    fun setBangyiIcon(mBangyi: ImageView, user: User?) {
        // Shows the portrait background only when it is non-empty and not an svga file; an svga
        // URL or an empty value falls through to the top-list flags below.
        if (StringHelper.isNotEmpty(user?.userZhibo?.getPortraitBg()) && user?.userZhibo?.getPortraitBg()?.endsWith(
                "svga"
            ) != true
        ) {
            // The non-null assertion holds because the non-empty check above already needed a
            // non-null user.
            BBImageLoader.loadImage(mBangyi, user!!.userZhibo.getPortraitBg())
        } else {
            // Any one of the three top flags equal to 1 is enough to show the fixed top drawable.
            val week = user?.userZhibo?.isWeekTop == 1
            val day = user?.userZhibo?.isDayTop == 1
            val content = user?.userZhibo?.isDonateTop == 1
            if (week || day || content) {
                // Clears the loader's image before a local resource or nothing is set, in both
                // branches.
                BBImageLoader.clearImage(mBangyi)
                mBangyi.setImageResource(R.drawable.bg_zhibo_top_bangyi)
            } else {
                BBImageLoader.clearImage(mBangyi)
                mBangyi.setImageResource(0)
            }
        }
    }

    @BindingAdapter("bind_live_grade")
    @JvmStatic
    fun setLiveGradeIcon(imageView: BBImageView, user: User?) {
        // A null user, missing userZhibo or blank gradeBgSmall all clear the view.
        if (user?.userZhibo?.gradeBgSmall.isNullOrBlank()) {
            BBImageLoader.clearImage(imageView)
            imageView.setImageResource(0)
        } else {
            // The URL is the configured gradeBgPicPrefix from SysInit's live data followed by the
            // user's gradeBgSmall value.
            BBImageLoader.loadImage(
                imageView, SysInit.sysInitLiveData.value?.gradeBgPicPrefix
                        + user!!.userZhibo.gradeBgSmall
            )
        }
    }

    @BindingAdapter("bind_guard_title")
    @JvmStatic
    fun setGuardTitle(textView: TextView, time: TimeOption?) {
        // A null option leaves the previous text in place.
        time ?: return
        // A positive discount scales the price by discount tenths, truncated to an Int; e.g.
        // discount 8 and price 300 give 8 * 300 * 0.1 = 240, while discount 0 shows the full
        // price.
        val num = if (time.discount > 0) {
            (time.discount * time.price * 0.1f).toInt()
        } else {
            time.price
        }
        textView.text = "$num" + "钻"
    }

    @BindingAdapter("guard")
    @JvmStatic
    fun setGuardIcon(image: ImageView, user: User?) {
        // Returns without touching the image when the user or its guard data is null, so a reused
        // view keeps its last icon.
        user?.userGuard ?: return
        if (user.userGuard.bolGuard == 0) {
            image.setImageResource(0)
            return
        }

        // guardType 1 and 2 pick their own icon pair and any other type falls to the third pair;
        // inside each pair guardLevel 1 selects the first variant.
        if (user.userGuard.guardType == 1) {
            image.setImageResource(
                if (user.userGuard.guardLevel == 1) {
                    R.drawable.icon_yueshou_zhixing
                } else {
                    R.drawable.icon_yueshou
                }
            )
        } else if (user.userGuard.guardType == 2) {
            image.setImageResource(
                if (user.userGuard.guardLevel == 1) {
                    R.drawable.icon_nianshou_zhixing
                } else {
                    R.drawable.icon_nianshou
                }
            )
        } else {
            image.setImageResource(
                if (user.userGuard.guardLevel == 1) {
                    R.drawable.icon_7tian_zhixing
                } else {
                    R.drawable.icon_7tian
                }
            )
        }
    }

    @BindingAdapter("guard_type")
    @JvmStatic
    fun setGuardTypeIcon(image: ImageView, user: User?) {
        // Same null and bolGuard rules as setGuardIcon, but picks only one icon per guard type,
        // with no level variant.
        user?.userGuard ?: return
        if (user.userGuard.bolGuard == 0) {
            image.setImageResource(0)
            return
        }

        if (user.userGuard.guardType == 1) {
            image.setImageResource(R.drawable.icon_yue)
        } else if (user.userGuard.guardType == 2) {
            image.setImageResource(R.drawable.icon_nian)
        } else {
            image.setImageResource(R.drawable.icon_tian)
        }
    }

    @BindingAdapter("lm_icon")
    @JvmStatic
    fun setLmIcon(imageView: TextView, data: LiveGetMsgData?) {
        // Only a room whose isSelf is exactly 0 can show this control; a missing data object or
        // room hides it.
        if (data == null || data.room == null || data.room.isSelf != 0) {
            imageView.visibility = View.GONE
            return
        }
        val lmStatus = data.szroomStatus
        // Shown only while either the apply status or the voice-apply status is 1 or 2; a null
        // status object makes every comparison false and hides it.
        if (lmStatus?.applyStatus == 1 || lmStatus?.applyStatus == 2 || lmStatus?.applyVoiceStatus == 1 || lmStatus?.applyVoiceStatus == 2) {
            val keepStatus = data.curPkInfo?.part
            // An existing rtcZRoom or a current PK part of 4000, 5000 or 4100 hides the control
            // even while an application is pending.
            if (data.rtcZRoom != null) {
                imageView.visibility = View.GONE
            } else if (keepStatus == 4000 || keepStatus == 5000 || keepStatus == 4100) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
            }
        } else {
            imageView.visibility = View.GONE
            return
        }
    }

    @BindingAdapter("leftVoiceOnOff")
    @JvmStatic
    fun setLeftVoiceOnOff(imageView: ImageView, user: RtcUser?) {
        // The host (isSelf 1) sees the icon for every user; other viewers see it only for a user
        // whose closesVoice is 1.
        if (LiveMessageManager.getInstance().room?.isSelf == 1 ||
            (LiveMessageManager.getInstance().room?.isSelf != 1) && (user?.closesVoice == 1)
        ) {
            val videoLayout = user?.videoLayout
            // The room owner's own entry, whose zId equals the room id, never shows this icon.
            val isOwnUser = user?.zId == LiveMessageManager.getInstance().roomId
            // Left side means locationX is 0; this variant covers users with activity other than 1
            // or with bolBattle 1, which is the exact complement of setLeftVoiceOnOff1, so at most
            // one of the two shows for a user. The assertion is reached only once videoLayout, and
            // so user, is non-null.
            imageView.visibility =
                if (!isOwnUser && videoLayout != null && videoLayout.locationX == 0 && (user!!.activity != 1 || user.bolBattle == 1))
                    View.VISIBLE
                else View.GONE
        } else {
            imageView.visibility = View.GONE
        }
        // The icon is on only when closesVoice is exactly 0; a null user or any other value shows
        // the off icon.
        imageView.setImageResource(if (user?.closesVoice == 0) R.drawable.voice_on else R.drawable.voice_off)
    }

    @BindingAdapter("leftVoiceOnOff1")
    @JvmStatic
    fun setLeftVoiceOnOff1(imageView: ImageView, user: RtcUser?) {
        // Same host and viewer rule as setLeftVoiceOnOff.
        if (LiveMessageManager.getInstance().room?.isSelf == 1 ||
            (LiveMessageManager.getInstance().room?.isSelf != 1) && (user?.closesVoice == 1)
        ) {
            val videoLayout = user?.videoLayout
            val isOwnUser = user?.zId == LiveMessageManager.getInstance().roomId
            // Left side (locationX 0) but only for activity 1 with bolBattle 0, the case
            // setLeftVoiceOnOff excludes.
            imageView.visibility =
                if (!isOwnUser && videoLayout != null && videoLayout.locationX == 0 && user!!.activity == 1 && user.bolBattle == 0)
                    View.VISIBLE
                else View.GONE
        } else {
            imageView.visibility = View.GONE
        }
        imageView.setImageResource(if (user?.closesVoice == 0) R.drawable.voice_on else R.drawable.voice_off)
    }

    @BindingAdapter("rightVoiceOnOff")
    @JvmStatic
    fun setRightVoiceOnOff(imageView: ImageView, user: RtcUser?) {
        // Same host and viewer rule as the left-side adapters.
        if (LiveMessageManager.getInstance().room?.isSelf == 1 ||
            (LiveMessageManager.getInstance().room?.isSelf != 1) && (user?.closesVoice == 1)
        ) {
            val videoLayout = user?.videoLayout
            val isOwnUser = user?.zId == LiveMessageManager.getInstance().roomId
            // Right side means locationX greater than 0; this condition splits users with
            // setRightVoiceOnOff1 the same way the left pair does.
            imageView.visibility =
                if (!isOwnUser && videoLayout != null && videoLayout.locationX > 0 && (user!!.activity != 1 || user.bolBattle == 1))
                    View.VISIBLE
                else View.GONE
        } else {
            imageView.visibility = View.GONE
        }
        imageView.setImageResource(if (user?.closesVoice == 0) R.drawable.voice_on else R.drawable.voice_off)
    }

    @BindingAdapter("rightVoiceOnOff1")
    @JvmStatic
    fun setRightVoiceOnOff1(imageView: ImageView, user: RtcUser?) {
        // Same host and viewer rule as the other voice adapters.
        if (LiveMessageManager.getInstance().room?.isSelf == 1 ||
            (LiveMessageManager.getInstance().room?.isSelf != 1) && (user?.closesVoice == 1)
        ) {
            val videoLayout = user?.videoLayout
            val isOwnUser = user?.zId == LiveMessageManager.getInstance().roomId
            // Right side, only for activity 1 with bolBattle 0, the complement of
            // setRightVoiceOnOff.
            imageView.visibility =
                if (!isOwnUser && videoLayout != null && videoLayout.locationX > 0 && user!!.activity == 1 && user.bolBattle == 0)
                    View.VISIBLE
                else View.GONE
        } else {
            imageView.visibility = View.GONE
        }
        imageView.setImageResource(if (user?.closesVoice == 0) R.drawable.voice_on else R.drawable.voice_off)
    }


    @BindingAdapter("liveNum")
    @JvmStatic
    fun setLiveNum(textView: TextView, data: RoomData?) {
        // Null room data clears the text so a reused view shows nothing stale.
        if (data == null) {
            textView.text = null
            return
        }

        val origin = "" + data.liveNum + "人在看"
        val text = SpannableString(origin)
        // Both spans cover only the leading count; e.g. liveNum 1234 styles characters 0 to 4 and
        // leaves the suffix plain.
        text.setSpan(
            ForegroundColorSpan(textView.resources.getColor(R.color.live_red)),
            0,
            data.liveNum.toString().length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            AbsoluteSizeSpan(textView.resources.getDimensionPixelOffset(R.dimen.default_size_28)),
            0,
            data.liveNum.toString().length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = text
    }


    @BindingAdapter("debris_gradient")
    @JvmStatic
    fun setDebrisGradient(textView: TextView, debris: String?) {
        // A null value leaves the previous text untouched.
        debris ?: return
        // The local copy shadows the parameter; the span runs over the whole string with a
        // vertical two-color gradient.
        val debris = SpannableStringBuilder(debris)
        debris.setSpan(
            VerticalGradientFontSpan(
                Color.parseColor("#ffee39"),
                Color.parseColor("#febf12")
            ), 0, debris.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = debris
    }

    @BindingAdapter(
        value = ["textSticker"],
        requireAll = true
    )
    @JvmStatic
    fun setTextSticker(imageView: BBImageView, textSticker: TextSticker?) {
        // Clears the sticker when there is none or when the room manager reports live as active.
        if (textSticker == null || LiveMessageManager.getInstance().isLiveActive()) {
            imageView.setImageDrawable(null)
            return
        }

        // Uses a custom Glide target so the view's size and position can be set from the loaded
        // drawable before it is shown; onLoadCleared leaves the current drawable as it is.
        Glide.with(imageView.context).load(textSticker.picUrl).into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The cast requires the view to sit directly in a ConstraintLayout, or it throws a
                // ClassCastException.
                val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                params.width = (resource.intrinsicWidth * 1f).toInt()
                params.height = (resource.intrinsicHeight * 1f).toInt()
                // position must be non-null and hold at least two comma-separated floats, read as
                // fractions of screen width and height.
                val pos = textSticker.position!!.split(",")
                // E.g. position "0.5,0.25" on a 1080x1920 screen with a 60px status bar gives
                // leftMargin 540 and topMargin 480 - 60 = 420.
                params.leftMargin = (ScreenUtil.getScreenWidth() * pos[0].toFloat()).toInt()
                // The status bar height is subtracted because the fraction is taken of the whole
                // screen height while the view is laid out below the status bar.
                params.topMargin = (ScreenUtil.getScreenHeight() * pos[1].toFloat()).toInt() - ViewUtil.getStatusBarHeight(
                    imageView.context
                )
                imageView.layoutParams = params
                imageView.setImageDrawable(resource)
            }
        })
    }

    @BindingAdapter("drawGift")
    @JvmStatic
    fun setDrawGiftList(view: CommonRecyclerView, drawGifts: List<HitGift>?) {
        // A new adapter and layout manager are created on every binding, so each change rebuilds
        // the horizontal list.
        val adapter = CommonRecyclerViewAdapter<HitGift>()
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        val multiType = CommonMultiTypeDelegate<HitGift>()
        adapter.setMultiTypeDelegate(multiType)
        multiType.registViewType(HitGift::class.java, R.layout.item_wheel_gift)
        view.adapter = adapter
        adapter.setNewData(drawGifts)
    }

    @BindingAdapter("drawBtn")
    @JvmStatic
    fun setDrawBtn(view: ImageView, drawBtn: DrawBtn?) {
        // A null button is treated as not selected.
        view.isSelected = drawBtn?.mIsSelected ?: false
        // Index 0 and 1 have their own drawables; any other index, or a null button, uses the
        // third.
        val index = when (drawBtn?.index) {
            0 -> {
                R.drawable.lucky_wheel_btn_0
            }
            1 -> {
                R.drawable.lucky_wheel_btn_1
            }
            else -> {
                R.drawable.lucky_wheel_btn_2
            }
        }
        view.setBackgroundResource(index)
    }

    @BindingAdapter("wheelGift")
    @JvmStatic
    fun setWheelGift(view: BBImageView, wheelGift: WheelGift?) {
        // A null gift clears the image.
        wheelGift ?: run {
            view.setImageDrawable(null)
            return
        }
        // giftId 0 shows a fixed local drawable, every other id loads the gift's remote picture.
        when (wheelGift.giftId) {
            0 -> {
                view.setImageResource(R.drawable.wheel_gift_0)
            }
            else -> {
                BBImageLoader.loadImage(view, wheelGift.gift?.gPicUrl)
            }
        }
    }

    @BindingAdapter(
        value = ["wheelGiftText"],
        requireAll = true
    )
    @JvmStatic
    fun setWheelGiftText(view: TextView, wheelGift: WheelGift?) {
        // A null gift sets null text; giftId 0 shows a fixed string resource and other ids show
        // the gift name, which may itself be null.
        view.text = wheelGift?.let {
            when (wheelGift.giftId) {
                0 -> {
                    view.context.getString(R.string.wheel_gift_none)
                }
                else -> {
                    wheelGift.gift?.name
                }
            }
        }
    }

    @BindingAdapter("goldDrawBtn")
    @JvmStatic
    fun setGoldDrawBtn(view: ImageView, drawBtn: DrawBtn?) {
        // Only the selected state varies; the background is always the same drawable.
        view.isSelected = drawBtn?.mIsSelected ?: false
        val index = R.drawable.gold_wheel_btn

        view.setBackgroundResource(index)
    }

    @BindingAdapter(
        value = ["weekBg", "info"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekBackground(view: View, level: WishWeekLevel?, info: WishWeekInfo?) {
        // Both values are required; if either is null the view keeps its previous background and
        // ratio.
        if (level == null || info == null) {
            return
        }
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // The card is current only when its level equals the user's level and its status is 0; an
        // equal level with another status falls to the last branch.
        if (level.level == info.level && level.status == 0) { // 当前等级
            // Level 2 and 3 have their own colors and any other level uses blue, in all three size
            // branches.
            view.setBackgroundResource(
                when (level.level) {
                    2 -> R.drawable.wish_yellow_big
                    3 -> R.drawable.wish_pink_big
                    else -> R.drawable.wish_blue_big
                }
            )
            params.dimensionRatio = "700:1133"
        } else if (level.level < info.level) { // 已通关
            view.setBackgroundResource(
                when (level.level) {
                    2 -> R.drawable.wish_yellow_mid
                    3 -> R.drawable.wish_pink_mid
                    else -> R.drawable.wish_blue_mid
                }
            )
            params.dimensionRatio = "700:395"
        } else {
            view.setBackgroundResource(
                when (level.level) {
                    2 -> R.drawable.wish_yellow_small
                    3 -> R.drawable.wish_pink_small
                    else -> R.drawable.wish_blue_small
                }
            )
            params.dimensionRatio = "700:314"
        }

        // Reassigning the params makes the new dimension ratio take effect.
        view.layoutParams = params
    }

    @JvmStatic
    fun bindWeekLevel(view: CommonRecyclerView, level: WishWeekLevel?, fromUser: User?, callback: ICallback<Boolean>) {
        val type = CommonMultiTypeDelegate<WishWeekGift>()
        type.registViewType(WishWeekGift::class.java, R.layout.wish_week_gift_item)
        val adapter = CommonRecyclerViewAdapter<WishWeekGift>()
        adapter.setMultiTypeDelegate(type)
        // Three-column grid; only the send button inside each item is clickable.
        view.layoutManager = GridLayoutManager(view.context, 3)
        view.adapter = adapter
        adapter.addClickableViewId(R.id.send)
        adapter.setOnItemChildClickListener { adapter, v, position ->
            if (fromUser == null) {
                return@setOnItemChildClickListener
            }
            if (v.id == R.id.send) {
                val item = adapter.getItem(position) as WishWeekGift
                // An unknown gift id gives a price of 0, so the balance check passes.
                val giftInfo = GiftManager.getInstance().getGiftById(item.giftId)
                val price = giftInfo?.price ?: 0
                // Requires a logged-in account; the assertion throws when there is none.
                val account = BBAccount.getUser()!!
                // Too few coins opens the pay page instead of sending.
                if (account.userZhibo.coinNum < price) {
                    ProfileRouter.openPayPage(v.context, ProfileConfig.horoscopeResult)
                    return@setOnItemChildClickListener
                }
                // Sends one gift to fromUser in the current room, with the current time and device
                // id.
                val observable = liveService.zSgift(
                    LiveMessageManager.getInstance().roomId,
                    System.currentTimeMillis(),
                    item.giftId,
                    1,
                    0,
                    fromUser.userBase.uId,
                    0,
                    SysInit.getDeviceId()
                )
                val onSent = LiveBindingUserUtilBindWeekLevelClosure1x1(v, callback)
                val onFailed = LiveBindingUserUtilBindWeekLevelClosure1x2
                // Success and failure are each handed to their own handler; the returned
                // Disposable is not stored.
                observable.subscribe({ onSent.invoke(it) }, { onFailed.invoke(it) })
            }
        }
        // A null level passes a null list to the adapter.
        adapter.setNewData(level?.giftList)
    }

    @BindingAdapter(
        value = ["weekTopIcon"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekTopIcon(view: ImageView, level: WishWeekLevel?) {
        // A null level leaves the icon unchanged.
        level ?: return
        // Level 3 and 2 have their own icons; any other level uses the third.
        val index = when (level.level) {
            3 -> R.drawable.icon_platinum
            2 -> R.drawable.icon_golden
            else -> R.drawable.icon_sliver
        }
        view.setImageResource(index)
    }

    @BindingAdapter(
        value = ["weekLevel"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekLevel(view: TextView, level: Int?) {
        // Covers levels 3 down to -1; null or any other value uses the last drawable.
        val drawableIndex = when (level) {
            3 -> R.drawable.icon_bjxy
            2 -> R.drawable.icon_jejxy
            1 -> R.drawable.icon_ysxy
            0 -> R.drawable.icon_bzwwc
            -1 -> R.drawable.icon_lswwc
            else -> R.drawable.icon_lswks
        }
        // The drawable is placed below the text, replacing any other compound drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableIndex)
    }

    @BindingAdapter(
        value = ["weekSofa"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekSofa(view: TextView, level: WishWeekLevel?) {
        // A null level or any level other than 2 or 3 shows the third string.
        val text = when (level?.level) {
            3 -> view.context.getString(R.string.wishgift_platinum_sofa)
            2 -> view.context.getString(R.string.wishgift_golden_sofa)
            else -> view.context.getString(R.string.wishgift_sliver_sofa)
        }
        view.text = text
    }


    @BindingAdapter(
        value = ["weekLock"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekLockText(view: TextView, week: WishWeekLevel?) {
        // Only levels 2 and 3 have a lock text; others show an empty string.
        view.text = when (week?.level) {
            2 -> view.context.getString(R.string.wishgift_golden_desc)
            3 -> view.context.getString(R.string.wishgift_platinum_desc)
            else -> ""
        }
    }

    @BindingAdapter(
        value = ["weekRank"],
        requireAll = true
    )
    @JvmStatic
    fun setWeekRank(view: CommonRecyclerView, week: WishWeekLevel?) {
        val multiType = CommonMultiTypeDelegate<WishWeekUser>()
        multiType.registViewType(WishWeekUser::class.java, R.layout.wish_rank_user)
        val adapter = CommonRecyclerViewAdapter<WishWeekUser>()
        adapter.setMultiTypeDelegate(multiType)
        // Five-column grid rebuilt on every binding.
        view.layoutManager = GridLayoutManager(view.context, 5)
        view.adapter = adapter
        adapter.setOnItemClickListener { adapter, v, position ->
            val ranker = adapter.getItem(position) as WishWeekUser
            // Rankers without a nickname or portrait are not opened, so empty seats do nothing
            // when tapped.
            if (ranker.user?.nickName.isNullOrBlank() || ranker.user?.portraitUrl.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            ProfileRouter.openProfileByUserBase(view.context, ranker.user, 0x7b)
        }
        // A null week passes a null list to the adapter.
        adapter.setNewData(week?.getCurUserList)
    }

    @JvmStatic
    @BindingAdapter("fatebox_show_reward")
    fun setFateboxRewardImage(imageView: BBImageView, reward: FateboxReward?) {
        // A reward with num 0 or less is drawn in grayscale by setting saturation to 0; a null
        // reward or a positive count clears the filter.
        if (reward != null && reward.num <= 0) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        } else {
            imageView.colorFilter = null
        }
        // The filter is set before the load so the new picture appears with the right tint.
        BBImageLoader.loadImage(imageView, reward?.picUrl)
    }

    @JvmStatic
    @BindingAdapter("portraitBg")
    fun setPortraitBackground(imageview: ImageView, url: String?) {
        // A blank URL hides the view but keeps its space in the layout.
        if (url.isNullOrBlank()) {
            imageview.setImageDrawable(null)
            imageview.visibility = View.INVISIBLE
            return
        }

        // An SVGAImageView shows only svga URLs and a plain ImageView only other URLs, so a layout
        // can place both views and exactly one of them shows for a given URL.
        if (imageview is SVGAImageView) {
            if (url.endsWith("svga")) {
                imageview.visibility = View.VISIBLE
                DataBindingImageUtil.loadSvga(imageview, url)
            } else {
                imageview.visibility = View.INVISIBLE
            }
        } else {
            if (url.endsWith("svga")) {
                imageview.visibility = View.INVISIBLE
            } else {
                imageview.visibility = View.VISIBLE
                DataBindingImageUtil.setImageUrl(imageview, url)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("tagInfos")
    fun setTagInfos(view: CommonRecyclerView, tagInfos: List<TagInfo>?) {
        // The reverse layout puts the first tag at the bottom of the list.
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, true)
        view.setHasFixedSize(true)
        val delegate = CommonMultiTypeDelegate<TagInfo>()
        delegate.registViewType(TagInfo::class.java, R.layout.live_tag_item)

        // A null list becomes an empty list, so the adapter always has data.
        val adapter = CommonRecyclerViewAdapter(tagInfos ?: mutableListOf<TagInfo>())
        adapter.setMultiTypeDelegate(delegate)
        view.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("tagInfo")
    fun setTagInfo(textView: TextView, tagInfo: TagInfo?) {

        // Tags without a background image get symmetric padding; tags with one get only left
        // padding.
        if (tagInfo?.bgImgUrl.isNullOrBlank()) {
            val left = textView.resources.getDimensionPixelOffset(R.dimen.default_gap_8)
            val top = textView.resources.getDimensionPixelOffset(R.dimen.default_gap_4)
            val right = textView.resources.getDimensionPixelOffset(R.dimen.default_gap_8)
            val bottom = textView.resources.getDimensionPixelOffset(R.dimen.default_gap_4)
            textView.setPadding(left, top, right, bottom)
        } else {
            val left = textView.resources.getDimensionPixelOffset(R.dimen.default_gap_18)
            textView.setPadding(left, 0, 0, 0)
        }

        // A null tag or one with a background image gets no background drawable; otherwise a
        // rounded rectangle in the tag's bgColor is drawn.
        if (tagInfo == null) {
            textView.background = null
        } else if (!tagInfo.bgImgUrl.isNullOrEmpty()) {
            textView.background = null
        } else {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = textView.resources
                .getDimensionPixelOffset(R.dimen.default_gap_6).toFloat()
            val color = ColorParser.parse(tagInfo.bgColor)
            drawable.setColor(color)
            textView.background = drawable
        }

        // Text color is set only for a non-null tag, so a null tag keeps the previous color.
        tagInfo?.let {
            textView.setTextColor(ColorParser.parse(it.textColor))
        }
    }


    @JvmStatic
    @BindingAdapter("liveStatus")
    fun setLiveStatus(statusTip: TextView, roomData: RoomData?) {

        // Checked in order, each needing isHoldHot 0: family PK first, then FM (status 0 and zType
        // 3), then ordinary live; e.g. zType 3, status 0 and familyPkStatus 1 shows the family PK
        // text.
        if (roomData != null && roomData.isHoldHot == 0 && roomData.familyPkStatus == 1) {
            statusTip.setBackgroundResource(R.drawable.icon_zhibo_guanzhu_bg)
            statusTip.setText(R.string.family_pk_ing)
        } else if (roomData != null && roomData.isHoldHot == 0 && roomData.status == 0 && roomData.zType == 3) {
            statusTip.setBackgroundResource(R.drawable.live_zfm)
            statusTip.setText(R.string.live_fm_ing)
        } else if (roomData != null && roomData.isHoldHot == 0 && roomData.status == 0) {
            statusTip.setBackgroundResource(R.drawable.icon_zhibo_guanzhu_bg)
            statusTip.setText(R.string.live_ing)
        } else {
            // Any other case, including null data, clears both background and text.
            statusTip.setBackgroundResource(0)
            statusTip.text = ""
        }
    }


    @JvmStatic
    @BindingAdapter("pk_icon")
    fun setPkIcon(imageView: ImageButton, lzData: LiveGetMsgData?) {

        // An rtcZRoom takes priority and falls back to the default PK icon when its iconResId is
        // null; without either source the icon is left as it was.
        if (lzData != null && lzData.bolRtcZRoom == 1) {
            val iconRes = lzData.rtcZRoom?.iconResId ?: R.drawable.icon_live_pk
            imageView.setImageResource(iconRes)
        } else if (lzData?.curPkInfo != null) {
            imageView.setImageResource(lzData.curPkInfo!!.pkIconResId)
        }

        // Visibility is decided separately from the icon and hides the button for null data.
        imageView.visibility = if (lzData?.isPkBtnVisible() == true) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter(value = ["rtc_count_timer", "bolShowCountDown"], requireAll = false)
    fun setRtcCountTimer(textView: DrawableCenterText, liveGetMsgData: LiveGetMsgData?, bolShowCountDown: Boolean) {
        var keepStatus: Int? = null
        // An rtcZRoom in activity 0 shows the connect icon and leaves keepStatus null.
        if (liveGetMsgData?.rtcZRoom != null && liveGetMsgData.rtcZRoom?.activity == 0) {

            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pk_connect, 0, 0, 0)

        } else {
            // Activities 1, 2 and 3 read the part or status of their own PK info, which must be
            // non-null; no rtcZRoom or another activity gives null.
            keepStatus = when (liveGetMsgData?.rtcZRoom?.activity) {
                1 -> liveGetMsgData.rtcZRoom!!.pkInfo!!.part
                2 -> liveGetMsgData.rtcZRoom!!.teamPKInfo!!.part
                3 -> liveGetMsgData.rtcZRoom!!.battlePKInfo!!.status
                else -> null
            }

            // Status 4000 and 5000 pick the battle icon when either PK source has bolBattle 1,
            // otherwise the ordinary PK icon; other statuses remove the icon.
            when (keepStatus) {
                4000 -> {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        if (liveGetMsgData?.curPkInfo?.bolBattle == 1 || liveGetMsgData?.rtcZRoom?.teamPKInfo?.bolBattle == 1)
                            R.drawable.icon_bpz
                        else R.drawable.icon_pk_conduct, 0, 0, 0
                    )
                }
                5000 -> {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        if (liveGetMsgData?.curPkInfo?.bolBattle == 1 || liveGetMsgData?.rtcZRoom?.teamPKInfo?.bolBattle == 1)
                            R.drawable.icon_vsbattle_end
                        else R.drawable.icon_pk_publish, 0, 0, 0
                    )
                }
                else -> {

                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }


        // Shown for 4000, 5000, 4100 or null status when the flag is set; e.g. activity 1 with
        // part 3000 gives no icon and hides the view.
        textView.visibility =
            if (bolShowCountDown && (keepStatus == 4000 || keepStatus == 5000 || keepStatus == 4100 || keepStatus == null)) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter("prop")
    fun setPropStrikeThrough(view: TextView, prop: TreasureProp?) {
        // Strikes through the text when there is an original star count above 0; the bit masks
        // keep every other paint flag, and the else branch clears the flag on reused views.
        if (prop != null && prop.originalStarNum > 0) {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }


    @JvmStatic
    @BindingAdapter("rank_name")
    fun setRankName(textView: EmojiTextView, rank: PkRankTop?) {
        // A null rank or user leaves the previous text unchanged.
        if (rank != null && rank.user != null) {
            val ssnb = SpannableStringBuilder(rank.user.nickName)
            // Only ranks 1 to 3 get a two-color gradient; any other rank shows the plain nickname.
            when (rank.rank.toInt()) {
                1 -> {
                    val span = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#fb4814").toLong()),
                        ColorParser.parse(Color.parseColor("#fc8a12").toLong()),
                        rank.user.nickName
                    )
                    // Needs a non-null nickname for the top three ranks.
                    ssnb.setSpan(span, 0, rank.user.nickName!!.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                2 -> {
                    val span2 = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#897cfd").toLong()),
                        ColorParser.parse(Color.parseColor("#9fa5f2").toLong()),
                        rank.user.nickName
                    )
                    ssnb.setSpan(span2, 0, rank.user.nickName!!.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                3 -> {
                    val span3 = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#cfa750").toLong()),
                        ColorParser.parse(Color.parseColor("#dca518").toLong()),
                        rank.user.nickName
                    )
                    ssnb.setSpan(span3, 0, rank.user.nickName!!.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.text = ssnb
        }

    }


    @JvmStatic
    @BindingAdapter("rank_successive")
    fun setRankSuccessive(textView: TextView, rank: PkRankTop?) {
        if (rank != null) {
            // The count is wrapped in a fixed prefix and suffix, and the gradient covers the whole
            // string.
            var successive = "最高" + rank.successive + "连胜"
            val ssnb = SpannableStringBuilder(successive)
            // Uses the same color pair per rank as setRankName; other ranks stay plain.
            when (rank.rank.toInt()) {
                1 -> {
                    val span3 = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#fb4814").toLong()),
                        ColorParser.parse(Color.parseColor("#fc8a12").toLong()),
                        successive
                    )
                    ssnb.setSpan(span3, 0, successive.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                2 -> {
                    val span3 = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#897cfd").toLong()),
                        ColorParser.parse(Color.parseColor("#9fa5f2").toLong()),
                        successive
                    )
                    ssnb.setSpan(span3, 0, successive.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                3 -> {
                    val span3 = LinearGradientFontSpan(
                        ColorParser.parse(Color.parseColor("#cfa750").toLong()),
                        ColorParser.parse(Color.parseColor("#dca518").toLong()),
                        successive
                    )
                    ssnb.setSpan(span3, 0, successive.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            textView.text = ssnb
        }

    }


    @JvmStatic
    @BindingAdapter("giftList")
    fun setGiftList(rankView: CommonRecyclerView, giftList: List<FateboxGift>?) {
        // Rebuilds a horizontal list with a new adapter on every binding, as setDrawGiftList does.
        val adapter = CommonRecyclerViewAdapter<FateboxGift>()
        rankView.layoutManager = LinearLayoutManager(rankView.context, RecyclerView.HORIZONTAL, false)
        val multiType = CommonMultiTypeDelegate<FateboxGift>()
        adapter.setMultiTypeDelegate(multiType)
        multiType.registViewType(FateboxGift::class.java, R.layout.fatebox_rank_gift_item)
        rankView.adapter = adapter
        adapter.setNewData(giftList)
    }

    @JvmStatic
    @BindingAdapter("drawPinkBtn")
    fun setDrawPinkBtn(view: TextView, drawBtn: DrawBtn?) {
        // A null button clears the text.
        if (drawBtn == null) {
            view.text = null
            return
        }
        val pinkLuckyValue = SpannableStringBuilder(drawBtn.btnTip.text + drawBtn.btnTip.colorText)

        // Only the colorText part is colored; e.g. text of length 3 and colorText of length 2 give
        // a span from 3 to 5.
        pinkLuckyValue.setSpan(
                ForegroundColorSpan(view.context.resources.getColor(R.color.draw_btn_pink)),
                drawBtn.btnTip.text.length,
                pinkLuckyValue.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = pinkLuckyValue
    }

    @JvmStatic
    @BindingAdapter("drawBlueBtn")
    fun setLuckyBtnBlue(view: TextView, drawBtn: DrawBtn?) {
        if (drawBtn == null) {
            view.text = null
            return
        }
        // Same layout as setDrawPinkBtn, with the blue color on the colorText part.
        val blueLuckyValue = SpannableStringBuilder(drawBtn.btnTip.text + drawBtn.btnTip.colorText)

        blueLuckyValue.setSpan(
                ForegroundColorSpan(view.context.resources.getColor(R.color.draw_btn_blue)),
                drawBtn.btnTip.text.length,
                blueLuckyValue.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = blueLuckyValue
    }

    @JvmStatic
    @BindingAdapter(value = ["redPoint"])
    fun setRedPointVisibility(imageView: ImageView, btnId: Int){
        val syncExt = StategyManager.getInstance().syncext
        // Shown only when the synced config lists this button id and the stored flag, keyed e.g.
        // "redPoint_clicked_5" for id 5, is still false; missing config hides it.
        if(syncExt?.zRoomGameShowConf?.redPointList?.contains(btnId) == true && !SharedPreferenceHelper.getBoolean2("redPoint_clicked_$btnId",false)){
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }
}
