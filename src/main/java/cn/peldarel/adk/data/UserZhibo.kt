package cn.peldarel.adk.data

import android.text.TextUtils
import androidx.annotation.Keep
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import java.io.Serializable
import org.json.JSONObject

@Keep
data class UserZhibo(
    @JvmField var grade: Int = 0,
    var earning: String? = null,
    var experience: Long = 0,
    var experienceToNext: Long = 0,
    var experienceFromLast: Long = 0,
    @JvmField var coinNum: Int = 0,
    @JvmField var donateNum: Int = 0,
    @JvmField var totalGainNum: Int = 0,
    @JvmField var gainNum: Int = 0,
    var gainNumFromLast: Int = 0,
    var gainNumToNext: Int = 0,
    @JvmField var wxNickName: String? = null,
    var wxPortrait: String? = null,
    @JvmField var medalCi: String? = null,
    @JvmField var medalSq: String? = null,
    @JvmField var zId: Long = 0,
    var gId: Long = 0,
    var gName: String? = null,
    var medal: ZhiboMedal? = null,
    var isAdmin: Int = 0,
    var hasTop: Int = 0,
    var professionalLevel: Int = 0,
    var isWeekTop: Int = 0,
    var isDayTop: Int = 0,
    var isDonateTop: Int = 0,
    var extraInfo: String? = null,
    var namePlateList: List<NamePlate>? = null,
    var isHideGain: Int = 0,
    val liveTimeConf: LiveTimeConf? = null,
    var coinGrade: Int = 0,
    val coinGradeKey: String? = null,
    val coinGradeEffectKey: String? = null,
    val coinGradeBigPicKey: String? = null,
    var gainGrade: Int = 0,
    val gainGradeKey: String? = null,
    var gradeBgPic: String? = null,
    val gradeBgBigPic: String? = null,
    val nextGradeBg: String? = null,
    val gradeBgSmall: String? = null,
    var gradePrivilegeNum: Int = 0,
) : Serializable {
    fun experienceProgress(): Int {
        // A zero or negative span returns 0 rather than dividing by zero.
        if (experienceToNext + experienceFromLast <= 0) return 0
        // Multiplying by 100 before dividing keeps Long precision. For example, fromLast 30 and
        // toNext 70 give 30.
        return (experienceFromLast * 100 / (experienceToNext + experienceFromLast)).toInt()
    }

    fun experienceProgress(extraExperience: Int): Int {
        // The denominator is the span of the current grade, rebuilt from the total.
        // extraExperience is added only to the numerator, so the result can pass 100. For example,
        // experience 500, fromLast 200, toNext 300 and extra 60 give 360*100/600 = 60.
        if (experience - experienceFromLast + experienceToNext <= 0) return 0
        return ((experience + extraExperience - experienceFromLast) * 100 / (experience - experienceFromLast + experienceToNext)).toInt()
    }

    fun bolHideLiveTime() =
        TextUtils.isEmpty(liveTimeConf?.strTime) || zId > 0


    fun experienceStr() = "需${experienceToNext}升级"
    fun gradeStr() = "Lv$grade"
    fun gradeWithSuffix() = "$grade" + "级"

    fun getGradeKey(bottom: Int = 0): Int {
        var nogradeBg = 0
        // A null or blank background both count as having no background.
        if (gradeBgPic?.isBlank() == true || gradeBgPic == null) {
            nogradeBg = 1
        }
        // The three inputs are packed into one key: the no-background flag goes in the
        // ten-thousands, bottom in the thousands and grade in the rest. For example, no
        // background, bottom 1 and grade 25 give 11025. The parts stay distinct only while grade <
        // 1000 and bottom < 10.
        return nogradeBg * 10000 + bottom * 1000 + grade
    }

    //业主资料页装饰
    fun getProfileBg(): String? {
        // optString returns an empty string, not null, when the key is absent. Callers get null
        // only for a null or unparsable extraInfo.
        val infoStr = extraInfo ?: return null
        try {
            val json = JSONObject(infoStr)
            return json.optString("profileBg")
        } catch (e: Exception) {

        }
        return null
    }

    fun getProfileBorder(): String? {
        val infoStr = extraInfo ?: return null
        return try {
            val json = JSONObject(infoStr)
            json.optString("profileBorder")
        } catch (e: Exception) {
            null
        }
    }

    //获得直播间头像框
    fun getPortraitBg(): String? {
        val infoStr = extraInfo ?: return null
        return try {
            val json = JSONObject(infoStr)
            json.optString("portraitBg")
        } catch (e: Exception) {
            null
        }
    }

    fun getHostBg(): String? {
        val infoStr = extraInfo ?: return null
        return try {
            val json = JSONObject(infoStr)
            json.optString("hostBg")
        } catch (e: Exception) {
            null
        }
    }

    fun getHostNamePlate(): String? {
        val infoStr = extraInfo
        return try {
            // A blank extraInfo skips parsing and returns null, unlike the sibling getters, which
            // would fail to parse it and return null through the catch.
            if (!infoStr.isNullOrBlank()) {
                val json = JSONObject(infoStr)
                json.optString("hostNamePlate")
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getPortraitBgBig(): String? {
        val infoStr = extraInfo ?: return null
        return try {
            val json = JSONObject(infoStr)
            json.optString("portraitBgBig")
        } catch (e: Exception) {
            null
        }
    }

    fun getPortraitCover(): String? {
        val infoStr = extraInfo ?: return null
        try {
            val json = JSONObject(infoStr)
            return json.optString("portraitCover")
        } catch (e: Exception) {

        }
        return null
    }

    fun getGainProgress(): Int {
        // A zero or negative span returns 0 rather than dividing by zero.
        if (gainNumFromLast + gainNumToNext <= 0) return 0
        // This is integer math, multiplied before dividing. For example, fromLast 45 and toNext 55
        // give 45.
        return gainNumFromLast * 100 / (gainNumToNext + gainNumFromLast)
    }

    fun getGainGradeColor(): Int {
        // grade 0 and grades above 100 use the base colour
        val bgColor = when {
            gainGrade == 0 -> {
                R.color.gain_level_0
            }
            gainGrade < 10 -> {
                R.color.gain_level_1
            }
            gainGrade < 20 -> {
                R.color.gain_level_2
            }
            gainGrade < 30 -> {
                R.color.gain_level_3
            }
            gainGrade < 40 -> {
                R.color.gain_level_4
            }
            gainGrade < 50 -> {
                R.color.gain_level_5
            }
            gainGrade < 60 -> {
                R.color.gain_level_6
            }

            gainGrade < 70 -> {
                R.color.gain_level_7
            }
            gainGrade < 80 -> {
                R.color.gain_level_8
            }
            gainGrade < 90 -> {
                R.color.gain_level_9
            }
            // The bound is inclusive here, so grades 90 to 100 share the last colour, unlike the
            // ten-wide steps above.
            gainGrade <= 100 -> {
                R.color.gain_level_10
            }
            else -> {
                R.color.gain_level_0
            }
        }

        return TbadkApplication.appContext.resources.getColor(bgColor)
    }
    fun getCoinNum(): Int = coinNum
    fun getDonateNum(): Int = donateNum
    fun getGrade(): Int = grade
    fun getMedalSq(): String? = medalSq
    fun getTotalGainNum(): Int = totalGainNum
    fun getZId(): Long = zId
}
