package cn.peldarel.baobao.personal.profile

import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.core.widget.RoundedBackgroundSpan
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserFamily
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.baobao.BBAccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.apache.commons.lang3.StringUtils

import java.util.Random

/**
 * One shared instance, so every cache below is a plain SparseArray shared by all callers and kept
 * for the life of the process.
 */
object UserHelper {
    // Grade thresholds
    private val gradeThresholds = intArrayOf(15, 34, 58, 84, 99, 111, 144, 170, 225, 288)

    // Cache configuration
    private const val CACHE_SIZE_GRADE_SPAN = 20
    private const val CACHE_SIZE_FAMILY_SPAN = 5
    private const val CACHE_SIZE_NINE_PATCH = 50
    
    // Widget caches
    private val gradeSpanCache = SparseArray<CenterVerticalImageSpan>(CACHE_SIZE_GRADE_SPAN)
    private val familySpanCache = SparseArray<CenterVerticalImageSpan>(CACHE_SIZE_FAMILY_SPAN)
    private val ninePatchCache = SparseArray<NinePatchDrawable>(CACHE_SIZE_NINE_PATCH)
    private val drawableCache = SparseArray<Drawable>()

    /**
     * Get grade color based on level
     */
    private fun getGradeColor(grade: Int): Int {
        // Ranges are inclusive; for example, grades 78 and 84 get the high grade color, while 77
        // and 85 stay white.
        return when (grade) {
            in 78..84, in 95..99, in 106..111, in 138..144, 
            in 167..170, in 195..201, in 220..225 -> R.color.high_grade_color
            else -> R.color.white
        }
    }

    @BindingAdapter("format_num")
    @JvmStatic
    fun setFormatNum(textView: TextView, num: Int) {
        when {
            // Above 99,999,999 the value is shown in units of 10^8; for example, 123,456,789
            // becomes 1.2345679 before the template formats it.
            num > 99999999 -> {
                val template = textView.resources.getString(R.string.num_format_yi)
                val formatted = num / 100000000f
                textView.text = String.format(template, formatted)
            }
            // From 10,000 up the value is shown in units of 10^4; for example, 12,345 becomes
            // 1.2345, and 9,999 falls through to the plain digits.
            num > 9999 -> {
                val template = textView.resources.getString(R.string.num_format_wan)
                val formatted = num / 10000.0f
                textView.text = String.format(template, formatted)
            }
            else -> {
                textView.text = num.toString()
            }
        }
    }

    fun setNameWithFamilyBadge(mTextview: TextView, fName: String, user: User?) {
        val family = user?.userFamily
        // Only roleId 1 or 2 gets a badge; a null user, a null family or any other role shows the
        // bare name.
        if (family == null || (family.roleId != 1 && family.roleId != 2)) {
            mTextview.text = fName
            return
        }
        
        val nameBuilder = StringBuffer(fName)
        nameBuilder.append(" ")
        // The space stays outside the badge; for example, with fName "Bo" the badge starts at
        // index 3 and ends at 3 plus the role name's length.
        val badgeStartIndex = nameBuilder.length
        nameBuilder.append(family.roleName)
        val badgeEndIndex = nameBuilder.length
        
        val spannableBuilder = SpannableStringBuilder(nameBuilder.toString())
        // INCLUSIVE_EXCLUSIVE lets text typed at the badge start take the smaller size.
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(
                mTextview.context.resources.getDimensionPixelOffset(R.dimen.default_size_22)
            ),
            badgeStartIndex, badgeEndIndex, 
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        // Apply badge background
        val leftOffset = mTextview.context.resources.getDimensionPixelOffset(R.dimen.default_gap_4)
        val rightOffset = mTextview.context.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        val verticalOffset = mTextview.context.resources.getDimensionPixelOffset(R.dimen.default_gap_2)
        
        // roleId is 1 or 2 here because of the early return, so every other value is treated as 2.
        val bgColorRes = if (family.roleId == 1) {
            R.color.family_patriarch_bg
        } else {
            R.color.family_manager_bg
        }
        
        val spanBg = RoundedBackgroundSpan(
            mTextview.context, R.color.white, bgColorRes,
            leftOffset, rightOffset, verticalOffset
        )
        
        // Covers the same range as the size span, so the background matches the smaller badge
        // text.
        spannableBuilder.setSpan(
            spanBg, badgeStartIndex, badgeEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        mTextview.text = spannableBuilder
    }

    fun getGradeIcon(grade: Int): Drawable {
        val resources = TbadkApplication.getContext().resources
        // Thresholds are inclusive upper bounds checked in order: grade 15 gives icon 1, 16 gives
        // icon 2, 288 gives icon 10, and anything above 288 gives icon 11.
        val iconResId = when {
            grade <= gradeThresholds[0] -> R.drawable.icon_dengji_xing_1
            grade <= gradeThresholds[1] -> R.drawable.icon_dengji_yue_2
            grade <= gradeThresholds[2] -> R.drawable.icon_dengji_ty_3
            grade <= gradeThresholds[3] -> R.drawable.icon_dengji_hg_4
            grade <= gradeThresholds[4] -> R.drawable.icon_dengji_hg_5
            grade <= gradeThresholds[5] -> R.drawable.icon_dengji_hg_6
            grade <= gradeThresholds[6] -> R.drawable.icon_dengji_hg_7
            grade <= gradeThresholds[7] -> R.drawable.icon_dengji_hg_8
            grade <= gradeThresholds[8] -> R.drawable.icon_dengji_hg_9
            grade <= gradeThresholds[9] -> R.drawable.icon_dengji_hg_10
            else -> R.drawable.icon_dengji_hg_11
        }
        return resources.getDrawable(iconResId)
    }

    /**
     * Builds the grade span, loading the grade image asynchronously when it is not cached
     */
    suspend fun getGradeSpan(type: Int, user: User, mView: View, result: ImageSpan?): DynamicDrawableSpan? {
        val gradeKey = user.userZhibo.getGradeKey(type)
        
        // Quick cache check
        gradeSpanCache.get(gradeKey)?.let { return it }

        val context = TbadkApplication.getContext()
        // This view is never attached to a window; it exists only to be rendered into the span's
        // bitmap.
        val mImgView = TextView(context)
        
        // Setup text view with proper padding
        val paddingLeft = if (result == null) {
            context.resources.getDimensionPixelSize(R.dimen.default_gap_40)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.default_gap_10)
        }
        val paddingRight = context.resources.getDimensionPixelSize(R.dimen.default_gap_10)
        
        mImgView.setPadding(paddingLeft, 0, paddingRight, 0)
        mImgView.setTextColor(context.resources.getColor(R.color.white))
        mImgView.gravity = Gravity.CENTER_VERTICAL
        mImgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
            context.resources.getDimension(R.dimen.default_size_22))
        
        // type 1 takes priority over the official flag; the official badge has no text, only its
        // background.
        when {
            type == 1 -> {
                // Anchor badge
                mImgView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.default_gap_40), 0,
                    context.resources.getDimensionPixelSize(R.dimen.default_gap_10), 0
                )
                mImgView.setBackgroundResource(R.drawable.icon_medal_32_zb)
                mImgView.text = context.resources.getString(R.string.live_anchor)
                mImgView.setTextColor(context.resources.getColor(R.color.white))
            }
            user.userBase.bolOfficial == 1 -> {
                // Official badge
                mImgView.setPadding(0, 0, 0, 0)
                mImgView.setBackgroundResource(R.drawable.icon_medal_guanfang_32_1)
            }
            else -> {
                // Grade badge
                val bgPic = user.userZhibo.gradeBgPic
                // Returns null before anything is cached, so a later call with the same key tries
                // again.
                if (bgPic.isNullOrBlank()) return null
                
                mImgView.setPadding(0, 0, 0, 0)
                mImgView.text = "${user.userZhibo.grade}"
                mImgView.setTextColor(context.resources.getColor(getGradeColor(user.userZhibo.grade)))
                
                // Load nine-patch background
                val cachedPatch = ninePatchCache.get(gradeKey)
                if (cachedPatch != null) {
                    mImgView.background = cachedPatch
                } else {
                    // Fall back to async loading
                    val background = CoroutineScope(Dispatchers.IO).async(
                        block = UserHelperGetGradeSpanImageClosure(user)
                    )
                    // The loaded patch only becomes this view's background; ninePatchCache is
                    // filled by setNinePatchGrade, not here.
                    mImgView.background = background.await()
                }
            }
        }
        
        // The view is rendered to a bitmap once, so the span is a snapshot and later changes to
        // mImgView do not show.
        val image = ViewHelper.viewToBitmapDrawable(mImgView)
        val span = CenterVerticalImageSpan(image)
        
        // Any later call with the same gradeKey returns this span unchanged, whatever mView or
        // result is passed then.
        gradeSpanCache.put(gradeKey, span)
        return gradeSpanCache.get(gradeKey)
    }

    /**
     * Get zan icon for the given index, or a random one when the index is out of range
     */
    fun getZanIcon(num: Int): Int {
        // Out-of-range input picks a random value from 1 to 11, since nextInt(11) returns 0 to 10.
        val mNum = if (num in 1..12) {
            num
        } else {
            Random().nextInt(11) + 1
        }
        
        return when (mNum) {
            1 -> R.drawable.icon_zhibo_zan_1
            2 -> R.drawable.icon_zhibo_zan_2
            3 -> R.drawable.icon_zhibo_zan_3
            4 -> R.drawable.icon_zhibo_zan_4
            5 -> R.drawable.icon_zhibo_zan_5
            6 -> R.drawable.icon_zhibo_zan_6
            7 -> R.drawable.icon_zhibo_zan_8
            9 -> R.drawable.icon_zhibo_zan_9
            10 -> R.drawable.icon_zhibo_zan_10
            11 -> R.drawable.icon_zhibo_zan_11
            12 -> R.drawable.icon_zhibo_zan_12
            else -> R.drawable.icon_zhibo_zan_1
        }
    }

    /**
     * Applies the grade text and nine-patch background to the given view,
     * loading the background asynchronously when it is not cached
     */
    suspend fun setNinePatchGrade(type: Int, user: User, view: TextView) {
        val bgPic = user.userZhibo.gradeBgPic
        if (bgPic.isNullOrBlank()) return
        
        val context = TbadkApplication.getContext()
        view.gravity = Gravity.CENTER_VERTICAL
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
            context.resources.getDimension(R.dimen.default_size_22))
        view.text = "${user.userZhibo.grade}"
        view.setTextColor(context.resources.getColor(getGradeColor(user.userZhibo.grade)))
        
        val gradeKey = user.userZhibo.getGradeKey(type)
        
        // Check cache first
        if (ninePatchCache[gradeKey] != null) {
            view.background = ninePatchCache[gradeKey]
            return
        }
        
        // Load asynchronously
        val background = CoroutineScope(Dispatchers.IO).async(
            block = UserHelperGetNinePatchGradeImageClosure(user)
        )
        
        // Stored under gradeKey so the next call with the same key takes the cached branch and
        // skips the load.
        ninePatchCache.put(gradeKey, background.await())
        view.background = ninePatchCache[gradeKey]
    }

    /**
     * Get family title span for display
     */
    fun getFamilyTitleSpan(family: UserFamily?): CenterVerticalImageSpan? {
        if (family == null) return null
        
        val title = family.intFPkTitle
        // Only show for valid titles
        if (title !in 1..5) return null
        
        // Quick cache check
        familySpanCache.get(title)?.let { return it }

        val context = TbadkApplication.getContext()
        val mImgView = ImageView(context)
        
        val imageResId = when (title) {
            1 -> R.drawable.icon_jiazu_zhizun
            2 -> R.drawable.icon_jiazu_bojin
            3 -> R.drawable.icon_jiazu_baijin
            4 -> R.drawable.icon_jiazu_huajin
            5 -> R.drawable.icon_jiazu_baiyin
            else -> return null
        }
        
        mImgView.setImageResource(imageResId)
        val image = ViewHelper.viewToBitmapDrawable(mImgView)
        val span = CenterVerticalImageSpan(image)
        
        // Keyed only by title, so every family with the same title shares one span.
        familySpanCache.put(title, span)
        return span
    }

    /**
     * Builds the room grade span, loading the grade image asynchronously
     */
    suspend fun getRoomGradeSpan(type: Int, user: User, mView: View, result: ImageSpan?): DynamicDrawableSpan? {
        val gradeKey = user.userZhibo.getGradeKey(type)
        
        // Quick cache check
        gradeSpanCache.get(gradeKey)?.let { return it }

        val context = TbadkApplication.getContext()
        val mImgView = TextView(context)
        
        // Setup text view with proper padding
        val paddingLeft = if (result == null) {
            context.resources.getDimensionPixelSize(R.dimen.default_gap_40)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.default_gap_10)
        }
        val paddingRight = context.resources.getDimensionPixelSize(R.dimen.default_gap_10)
        
        mImgView.setPadding(paddingLeft, 0, paddingRight, 0)
        mImgView.setTextColor(context.resources.getColor(R.color.white))
        mImgView.gravity = Gravity.CENTER_VERTICAL
        mImgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
            context.resources.getDimension(R.dimen.default_size_22))
        
        when {
            type == 1 -> {
                // Anchor badge
                mImgView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.default_gap_40), 0,
                    context.resources.getDimensionPixelSize(R.dimen.default_gap_10), 0
                )
                mImgView.setBackgroundResource(R.drawable.icon_medal_32_zb)
                mImgView.text = context.resources.getString(R.string.live_anchor)
                mImgView.setTextColor(context.resources.getColor(R.color.white))
            }
            user.userBase.bolOfficial == 1 -> {
                // Official badge
                mImgView.setPadding(0, 0, 0, 0)
                mImgView.setBackgroundResource(R.drawable.icon_medal_guanfang_32_1)
            }
            else -> {
                // Grade badge
                val bgPic = user.userZhibo.gradeBgPic
                if (bgPic.isNullOrBlank()) return null
                
                mImgView.setPadding(0, 0, 0, 0)
                mImgView.text = "${user.userZhibo.grade}"
                mImgView.setTextColor(context.resources.getColor(getGradeColor(user.userZhibo.grade)))
                
                // Load image background asynchronously
                val background = CoroutineScope(Dispatchers.IO).async(
                    block = UserHelperGetRoomGradeSpanImageClosure(user)
                )
                // Every cache miss here loads the background again, because only the finished span
                // is cached.
                mImgView.background = background.await()
            }
        }
        
        val image = ViewHelper.viewToBitmapDrawable(mImgView)
        val span = CenterVerticalImageSpan(image)
        
        gradeSpanCache.put(gradeKey, span)
        return gradeSpanCache.get(gradeKey)
    }

    /**
     * Determines if user needs to complete their profile
     * @return true if user is in an incomplete state (missing gender or name)
     */
    @JvmStatic
    fun isProfileIncomplete(): Boolean {
        val user = BBAccount.user
        // A null user or userBase also counts as incomplete, because isBlank treats null as blank.
        return StringUtils.isBlank(user?.userBase?.sex) || 
               StringUtils.isBlank(user?.userBase?.nickName)
    }

    /**
     * Cache a drawable for reuse
     * @param resId Cache key
     * @param drawable Drawable to cache
     */
    fun cacheDrawable(resId: Int, drawable: Drawable) {
        // Replaces any drawable already stored under this resId.
        drawableCache.put(resId, drawable)
    }

    /**
     * Get a cached drawable if available
     * @param resId Cache key
     * @return Cached drawable or null if not cached
     */
    fun getCachedDrawable(resId: Int): Drawable? {
        return drawableCache.get(resId)
    }

    /**
     * Checks if the provided gender string represents a female user
     */
    fun isFemale(sex: String?): Boolean {
        // "2" marks female; null or any other string gives false.
        return "2" == sex
    }

    /**
     * Checks if the provided gender string represents a male user
     */
    fun isMale(sex: String?): Boolean {
        // "1" marks male; null or any other string gives false, so a user can be neither.
        return "1" == sex
    }

    /**
     * True when the gender string is one of the two known values, so a sex icon can be shown.
     */
    fun hasSex(sex: String?): Boolean {
        return isMale(sex) || isFemale(sex)
    }

    /**
     * The family badge for a profile read as UserProfileData; only its family decides the badge.
     * fName is the profile's UserFamily.fName, null for one in no family (no name shown).
     */
    fun setNameWithFamilyBadge(mTextview: TextView, fName: String?, user: UserProfileData?) {
        setNameWithFamilyBadge(mTextview, fName ?: "", user?.let { User().apply { userFamily = it.userFamily } })
    }

    /**
     * The grade icon of a grade number as a span, aligned as verticalAlignment (an ImageSpan
     * ALIGN_ value) says; for the pages that show only the number, not the user's grade badge.
     */
    @JvmStatic
    fun getGradeSpan(verticalAlignment: Int, grade: Int, view: View, result: ImageSpan?): DynamicDrawableSpan {
        val icon = getGradeIcon(grade)
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        return ImageSpan(icon, verticalAlignment)
    }

    /**
     * The signed-in user still has to complete the profile: no nickname or no portrait yet.
     */
    @JvmStatic
    fun needFillProfile(): Boolean {
        val base = BBAccount.getUser()?.userBase ?: return false
        return base.nickName.isNullOrBlank() || base.portraitUrl.isNullOrBlank()
    }

    /** Nobody is signed in yet (the group chat sends to login before it posts). */
    fun needLogin(): Boolean {
        return !BBAccount.instance.hasLogin() || BBAccount.getUser() == null
    }
}
