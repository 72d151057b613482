/*
 * Binding adapters that draw user, live-stream, donation, family and whisper data onto TextViews,
 * ImageViews, SVGA views and custom widgets. Each adapter is static through @JvmStatic, so
 * generated binding code calls it directly. Each one reads nullable model fields and sets the
 * view's text, background, image or visibility. The two grade adapters read the SysInit live-data
 * value and finish their drawing in a main-thread coroutine, so the view changes after the adapter
 * returns. Several adapters return early on null input without touching the view, so a recycled
 * view keeps what it showed before.
 */
package cn.peldarel.adk.databinding

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.R
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.DonateExtra
import cn.peldarel.adk.data.HeadLineNewMsg
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserPendant
import cn.peldarel.adk.data.UserZhibo
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.baobao.widget.UserPendantsView

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

object DataBindingUserUtil {
    @JvmStatic
    @BindingAdapter(value = ["common_grade", "bolShowZero"], requireAll = false)
    fun bindCommonGrade(mIconBottom: TextView, user: User?, z: Boolean = false) {
        val sysInit = SysInit.instance.sysInitLiveData.value
        if (user?.userZhibo != null && (user.userZhibo?.grade != 0 || z) && !sysInit?.gradeBgPicPrefix.isNullOrBlank()) {
            mIconBottom.visibility = View.VISIBLE
            // Visibility is set before this launch because the grade is drawn inside a main-thread
            // coroutine, which may finish after the adapter has returned.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                UserHelper.setNinePatchGrade(0, user, mIconBottom)
            }
        } else {
            mIconBottom.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
    fun bindPendantData(view: UserPendantsView, data: MutableList<UserPendant>?, boolean: Boolean?, time: Int?) {
        view.setData(data)
        if (boolean == false) {
            view.mBinding.pager.disableIndicator()
        }
        // The check makes time non-null and positive before the !! runs, so the !! cannot throw.
        // For example, page_time 3000 calls setAutoScroll(3000), while 0 or a missing value skips
        // it.
        if ((time ?: 0) > 0) {
            view.mBinding.pager.setAutoScroll(time!!)
        }
    }

    @JvmStatic
    @BindingAdapter("user_gain")
    fun bindUserGain(view: TextView, zhibo: UserZhibo?) {
        // A null zhibo clears the text instead of leaving a recycled row's old number.
        if (zhibo == null) {
            view.text = null
            return
        }
        if (zhibo.isHideGain == 1) {
            view.text = "***"
        } else {
            // Division is in float. For example, 150000000 becomes 1.5 for num_format_yi, 25000
            // becomes 2.5 for num_format_wan, and 9999 or less is shown as the plain number.
            if (zhibo.totalGainNum > 99999999) {
                view.text = String.format(view.resources.getString(R.string.num_format_yi), zhibo.totalGainNum / 100000000.0f)
            } else if (zhibo.totalGainNum > 9999) {
                view.text = String.format(view.resources.getString(R.string.num_format_wan), zhibo.totalGainNum / 10000.0f)
            } else {
                view.text = zhibo.totalGainNum.toString()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bind_gain")
    fun bindDonateGain(donateGain: TextView, user: User?) {
        // INVISIBLE hides the gain but keeps its layout space. This happens only when the tag is a
        // DonateExtra with isHideGain; every other case shows the view.
        val tag = user?.tag
        if (tag is DonateExtra) {
            if (tag.isHideGain) {
                donateGain.visibility = View.INVISIBLE
            } else {
                donateGain.visibility = View.VISIBLE
            }
        } else {
            donateGain.visibility = View.VISIBLE
        }
        // Without userDonate the adapter returns after setting visibility, so the previous text
        // stays.
        val donate = user?.userDonate ?: return
        // The text is cleared first, so after the append the view holds only the coloured span
        // built below.
        donateGain.text = ""
        // start is the index of the first % in the raw template, which is where the number lands
        // after formatting. end adds the number's digit count. For the template "a%db" and num 15,
        // start is 1 and end is 3, which colours "15". This holds only if the number's placeholder
        // is the first % in the string.
        val start = donateGain.resources.getString(R.string.live_donate_gift).indexOf("%")
        val end = start + donate.num.toString().length
        val string = String.format(donateGain.resources.getString(R.string.live_donate_gift), donate.num)
        val span = SpannableString(string)
        span.setSpan(ForegroundColorSpan(donateGain.resources.getColor(R.color.live_red)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        donateGain.append(span)
    }

    @JvmStatic
    @BindingAdapter(value = ["bind_grade", "bolShowZero"], requireAll = false)
    fun bindLiveGrade(mIconBottom: TextView, user: User?, z: Boolean) {
        val sysInit = SysInit.instance.sysInitLiveData.value
        // Elvis binds tighter than !=, so a null grade counts as 0 and shows only when z is true.
        if (user?.userZhibo != null && (user.userZhibo?.grade ?: 0 != 0 || z) && !sysInit?.gradeBgPicPrefix.isNullOrBlank()) {
            mIconBottom.visibility = View.VISIBLE
            // One space is the placeholder that carries the grade span over index 0 to 1. The text
            // is replaced only when getGradeSpan returns a span, so a null span leaves the old
            // text on a visible view.
            val sb = SpannableStringBuilder(" ");
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                val span = UserHelper.getGradeSpan(0, user, mIconBottom, null)
                if (span != null) {
                    sb.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    mIconBottom.text = sb
                }
            }
        } else {
            mIconBottom.visibility = View.GONE
        }
    }


    @JvmStatic
    @BindingAdapter("bind_rank")
    fun bindRank(mRank: TextView, user: User?) {
        // A null userDonate returns without touching the view.
        val donate = user?.userDonate ?: return
        // Ranks 1 to 3 show a medal background with no text. Every other rank shows its number,
        // and resource 0 removes any medal left from a recycled row.
        when (donate.rank) {
            1 -> {
                mRank.text = ""
                mRank.setBackgroundResource(R.drawable.icon_jinpai)
            }
            2 -> {
                mRank.text = ""
                mRank.setBackgroundResource(R.drawable.icon_yinpai)
            }
            3 -> {
                mRank.text = ""
                mRank.setBackgroundResource(R.drawable.icon_tongpai)
            }
            else -> {
                mRank.text = donate.rank.toString()
                mRank.setBackgroundResource(0)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bind_sex")
    fun bindSexIcon(mIcon: ImageView, user: User?) {
        // Visibility depends only on a non-blank sex. A sex that UserHelper treats as neither
        // female nor male keeps the view visible but clears its image with resource 0.
        mIcon.visibility = if (user == null || StringUtils.isBlank(user.userBase?.sex)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (UserHelper.isFemale(user?.userBase?.sex)) {
            mIcon.setImageResource(R.drawable.icon_girl_xh_28)
        } else if (UserHelper.isMale(user?.userBase?.sex)) {
            mIcon.setImageResource(R.drawable.icon_boy_xh_28)
        } else {
            mIcon.setImageResource(0)
        }
    }


    @JvmStatic
    @BindingAdapter("bind_sex")
    fun bindSexText(mIconBottom: TextView, user: User?) {
        val userBase = user?.userBase
        // A null sex leaves the text and background from before. Any non-null sex that is not male
        // gets the girl badge.
        if (userBase?.sex != null) {
            mIconBottom.text = userBase.stag
            if (UserHelper.isMale(userBase.sex)) {
                mIconBottom.setBackgroundResource(R.drawable.icon_boy_xh_16)
            } else {
                mIconBottom.setBackgroundResource(R.drawable.icon_girl_xh_16)
            }
        }
        mIconBottom.setTextColor(mIconBottom.context.resources.getColor(R.color.white))
        // Visibility follows stag, not sex, so a user with a sex but a blank stag is hidden.
        mIconBottom.visibility = if (user?.userBase == null || user.userBase?.stag.isNullOrBlank()) View.GONE else View.VISIBLE
    }


    @JvmStatic
    @BindingAdapter("userCert")
    fun bindUserCert(imageView: ImageView, user: User?) {
        // Only headCertStatus 3 shows the badge. Any other value, or a missing user or userBase,
        // clears the image.
        if (user?.userBase?.headCertStatus == 3) {
            imageView.setImageResource(R.drawable.icon_dongtai_renzheng)
        } else {
            imageView.setImageResource(0)
        }
    }


    /**
     * 用户头像直播中态 -100
     */
    @JvmStatic
    @BindingAdapter("zhibotx_bg_100")
    fun bindZhibotxBg100(bg: ImageView, user: User?) {
        // A null or non-positive zId clears the ring, so a recycled avatar does not keep it.
        if ((user?.userZhibo?.zId ?: 0) > 0) {
            bg.setImageResource(R.drawable.zbx_radius_100_bg)
        } else {
            bg.setImageDrawable(null)
        }
    }

    /**
     * 用户头像直播中态 -80
     */
    @JvmStatic
    @BindingAdapter("zhibotx_bg_80")
    fun bindZhibotxBg80(bg: ImageView, zId: Long?) {
        if ((zId ?: 0) > 0) {
            bg.setImageResource(R.drawable.zbx_radius_80_bg)
        } else {
            bg.setImageDrawable(null)
        }
    }

    /**
     * 用户头像直播中态 - svg
     */
    @JvmStatic
    @BindingAdapter("zhibotx")
    fun bindZhibotx(svga: SVGAImageView, zId: Long?) {
        if ((zId ?: 0) > 0) {
            // The asset is parsed asynchronously, and the drawable is set and animated in the
            // completion callback. onError is empty, so a failed parse leaves the view as it was.
            SVGAParser.shareParser().decodeFromAssets("zhibozhongtx", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                }

                override fun onError() {}
            })
        } else {
            // Both the drawable and any running animation are removed when the user is not live.
            svga.setImageDrawable(null)
            svga.clearAnimation()
        }
    }

    @JvmStatic
    @BindingAdapter("bind_family_role")
    fun bindFamilyRole(mIconBottom: TextView, user: User?) {
        // A null userFamily returns early and leaves the view as it was.
        val family = user?.userFamily ?: return
        mIconBottom.setTextColor(Color.WHITE)
        // Padding is default_gap_10 on the left and right and default_gap_2 on the top and bottom.
        mIconBottom.setPadding(mIconBottom.resources.getDimensionPixelOffset(R.dimen.default_gap_10), mIconBottom.resources.getDimensionPixelOffset(R.dimen.default_gap_2), mIconBottom.resources.getDimensionPixelOffset(R.dimen.default_gap_10), mIconBottom.resources.getDimensionPixelOffset(R.dimen.default_gap_2))
        mIconBottom.setTextSize(11f)
        mIconBottom.gravity = Gravity.CENTER
        mIconBottom.visibility = View.VISIBLE
        mIconBottom.setText(family.roleName)
        // Only roleId 1 and 2 get a background and stay visible. Any other role clears the
        // roleName text set above and hides the view.
        when (family.roleId) {
            1 -> mIconBottom.setBackgroundResource(R.drawable.shape_family_patriarch)
            2 -> mIconBottom.setBackgroundResource(R.drawable.shape_family_manager)
            else -> {
                mIconBottom.text = ""
                mIconBottom.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("format_new_num")
    fun bindNewNum(textView: TextView, num: Int) {
        // For example, 42 shows "42", while 100 or more shows "99+". Negative numbers pass through
        // as they are.
        if (num < 100) {
            textView.text = num.toString()
        } else {
            textView.text = "99+"
        }
    }

    @JvmStatic
    @BindingAdapter("highmoment")
    fun bindHighmoment(textView: TextView, msg: HeadLineNewMsg?) {

        if (msg == null) {
            return
        }

        val strbuilder = SpannableStringBuilder();

        // Item texts are joined with no separator, and null or blank ones are skipped. A null
        // content list gives empty text.
        msg.content?.forEach {
            if (!it.text.isNullOrBlank()) {
                strbuilder.append(it.text)
            }

        }
        textView.text = strbuilder
    }

    @JvmStatic
    @BindingAdapter("sexTag")
    fun bindSexTag(textView: TextView, whisper: CWhisper?) {
        // Without a user nothing changes. Visibility follows stag, and any sex that is not male
        // gets the girl badge.
        if (whisper?.user == null) {
            return
        }
        textView.visibility =
            if (StringUtils.isBlank(whisper.user?.userBase?.stag)) View.GONE else View.VISIBLE
        if (UserHelper.isMale(whisper.user?.userBase?.sex)) {
            textView.setBackgroundResource(R.drawable.icon_boy_xh_16)
        } else {
            textView.setBackgroundResource(R.drawable.icon_girl_xh_16)
        }
        textView.text = whisper.user?.userBase?.stag
    }

    @JvmStatic
    @BindingAdapter("whisperSex")
    fun bindWhisperSex(textView: TextView, data: OldWhisperData?) {
        if (data == null || data.user == null) {
            return
        }
        // tType 6 is always visible, with the icon_chat_v background and no text. Other types are
        // visible only when the user has a non-blank stag.
        textView.visibility =
            if (data.tType != 6 && StringUtils.isBlank(data.user?.userBase?.stag)) View.GONE else View.VISIBLE
        if (data.tType == 6) {
            textView.setBackgroundResource(R.drawable.icon_chat_v)
            textView.text = ""
        } else {
            if (UserHelper.isMale(data?.user?.userBase?.sex)) {
                textView.setBackgroundResource(R.drawable.icon_boy_xh_16)
                textView.text = data.user?.userBase?.stag
            } else {
                textView.setBackgroundResource(R.drawable.icon_girl_xh_16)
                textView.text = data.user?.userBase?.stag
            }
        }
    }

    @JvmStatic
    @BindingAdapter("whisperTime")
    fun bindWhisperTime(textView: TextView, data: OldWhisperData?) {
        if (data == null) {
            return
        }
        // tType 3 and 5 show the hot icon and tType 6 shows icon_card_gf, both with empty text.
        // Every other type shows the elapsed time and removes any icon left from a recycled row.
        if (data.tType == 3 || data.tType == 5) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_card_hot, 0, 0, 0)
            textView.text = ""
        } else if (data.tType == 6) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_card_gf, 0, 0, 0)
            textView.text = ""
        } else {
            textView.text = TimeHelper.formatTimeAgo(data.timeInt)
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun bindImageSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * The user's age and horoscope in one line, for a reply row's title; the view is gone when
     * the user has neither.
     */
    @JvmStatic
    @BindingAdapter("user_info")
    fun setUserInfo(textView: TextView, user: User?) {
        val base = user?.userBase
        // Blank or null parts are dropped before joining. For example, age "22" with a null
        // horoscope gives "22", and both missing give "", which hides the view.
        val info = listOf(base?.age, base?.horoscope).filter { !it.isNullOrBlank() }.joinToString(" ")
        textView.text = info
        textView.visibility = if (info.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The sex icon of a user read as UserProfileData, as bindSexIcon shows it for a User.
     */
    @JvmStatic
    @BindingAdapter("user_icon")
    fun bindUserIcon(mIcon: ImageView, user: cn.peldarel.adk.data.UserProfileData?) {
        val sex = user?.userBase?.sex
        // Unlike bindSexIcon, visibility depends only on a non-blank sex, since there is no
        // separate null-user check.
        mIcon.visibility = if (StringUtils.isBlank(sex)) View.GONE else View.VISIBLE
        if (UserHelper.isFemale(sex)) {
            mIcon.setImageResource(R.drawable.icon_girl_xh_28)
        } else if (UserHelper.isMale(sex)) {
            mIcon.setImageResource(R.drawable.icon_boy_xh_28)
        } else {
            mIcon.setImageResource(0)
        }
    }

    /**
     * The stag of a user read as UserProfileData on the boy or girl badge, as bindSexText shows it
     * for a User; gone without a stag.
     */
    @JvmStatic
    @BindingAdapter("user")
    fun bindUser(textView: TextView, user: cn.peldarel.adk.data.UserProfileData?) {
        val userBase = user?.userBase
        textView.text = userBase?.stag
        // The background is set even when stag is blank; the view is then gone.
        textView.setBackgroundResource(if (UserHelper.isMale(userBase?.sex)) R.drawable.icon_boy_xh_16 else R.drawable.icon_girl_xh_16)
        textView.visibility = if (userBase?.stag.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The author's stag of a whisper on the boy or girl badge, as bindWhisperSex shows it for an
     * OldWhisperData.
     */
    @JvmStatic
    @BindingAdapter("whisperStag")
    fun bindWhisperStag(textView: TextView, whisper: cn.peldarel.adk.data.WhisperData?) {
        // A null whisper passes a null user, so bindUser clears the text and hides the view.
        bindUser(textView, whisper?.user)
    }

    /**
     * When a whisper was posted, as bindWhisperTime shows it for an OldWhisperData.
     */
    @JvmStatic
    @BindingAdapter("whisperInfo")
    fun bindWhisperInfo(textView: TextView, whisper: cn.peldarel.adk.data.WhisperData?) {
        // A null whisper clears the text.
        textView.text = if (whisper == null) null else TimeHelper.formatTimeAgo(whisper.timeInt)
    }

    /**
     * A whisper's text on its card, over its picture: white on a dark picture (brightness below 178), else the tab's
     * font colour, as the home cards colour it.
     */
    @JvmStatic
    @BindingAdapter("whisperContent")
    fun setWhisperContent(view: cn.peldarel.baobao.widget.WhisperContentView, whisper: cn.peldarel.adk.data.WhisperData?) {
        view.text = whisper?.content
        // A missing picColor becomes 0L. toInt keeps the low 32 bits of the Long as the colour Int
        // that getBrightness measures.
        view.setTextColor(view.resources.getColor(if (cn.peldarel.adk.core.helper.BBBitmapHelper.getBrightness(
                (whisper?.picColor ?: 0L).toInt()) < 178) R.color.white else R.color.home_tab_font_color))
    }

    /**
     * A whisper's picture on its card; the view keeps the whisper as its data.
     */
    @JvmStatic
    @BindingAdapter("whisperImage")
    fun setWhisperImage(view: cn.peldarel.adk.core.widget.WhisperImageView<cn.peldarel.adk.data.WhisperData>, whisper: cn.peldarel.adk.data.WhisperData?) {
        // data is set before the image loads, so the view holds the whisper that matches the
        // picture it is loading.
        view.data = whisper
        cn.peldarel.devlib.image.BBImageLoader.loadImage(view, whisper?.picUrl)
    }

    /**
     * A user's live grade as its icon on a list row: one placeholder character carrying the grade
     * span, as GradeView draws it.
     */
    @JvmStatic
    fun bindGrade(textView: TextView, user: cn.peldarel.adk.data.UserProfileData?) {
        val grade = user?.userZhibo?.grade ?: 0
        val ss = SpannableStringBuilder(" ")
        ss.setSpan(UserHelper.getGradeSpan(0, grade, textView, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ss
    }
}
