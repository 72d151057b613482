/*
 * Renders the PK score bar for a live room: left and right score labels, a progress bar, a fog
 * overlay and a red or blue strip effect. setData(RtcZRoom) picks one overload by room.activity.
 * The PkInfo path updates fog and score visibility first, then the strip weights and animation,
 * then the labels and progress, and finally records lastInfo. The TeamPKInfo path updates only the
 * labels and progress. animPlayed links the fog and the strip: while the fog is playing or held,
 * the strip effect is cleared.
 */
package cn.peldarel.baobao.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.FasterAnimation
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.Props
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.TeamPKInfo
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRoundLayoutBinding
import java.util.LinkedList

/**
 * PK轮次显示（包含PK比分）
 */
class PkRoundView : ConstraintLayout {

    /**
     * Read by both setData overloads and by updateStripEffects, so it must be set before setData
     * is called, as the binding adapter does.
     */
    var bolShow:Boolean=false

    /**
     * Holds the prop chosen on the last update (the later-started one of the two sides), not
     * necessarily this side's prop. Null means there was no prop, which is the only state from
     * which the forward fog can start.
     */
    private var mainProps: Props? = null
    /**
     * The opponent-list prop from the last update. The reverse-fog branches use it to detect that
     * prop disappearing.
     */
    private var otherProps: Props? = null
    /**
     * While true, updateStripEffects clears the strip and the direct last-frame fog branch is
     * skipped.
     */
    private var animPlayed = false // 迷雾动画是否已播放或正在显示
    private var bgAnimation: FasterAnimation? = null
    private var stripAnimation: FasterAnimation? = null
    var mBinding: PkRoundLayoutBinding? = null

    /**
     * Compared against the next PkInfo to skip re-weighting the strip when neither raw score
     * changed.
     */
    private var lastInfo: PkInfo ?= null

    private val miwuFrames = intArrayOf(
        R.drawable.miwu_01,
        R.drawable.miwu_02,
        R.drawable.miwu_03,
        R.drawable.miwu_04,
        R.drawable.miwu_05,
        R.drawable.miwu_06,
        R.drawable.miwu_07,
        R.drawable.miwu_08,
        R.drawable.miwu_09,
        R.drawable.miwu_10,
        R.drawable.miwu_11,
        R.drawable.miwu_12,
        R.drawable.miwu_13,
        R.drawable.miwu_14,
        R.drawable.miwu_15,
        R.drawable.miwu_16,
        R.drawable.miwu_17
    )
    /**
     * The same 17 frames as miwuFrames in reverse order, so the fog dissolves back out.
     */
    private val miwuFramesReversed = intArrayOf(
        R.drawable.miwu_17,
        R.drawable.miwu_16,
        R.drawable.miwu_15,
        R.drawable.miwu_14,
        R.drawable.miwu_13,
        R.drawable.miwu_12,
        R.drawable.miwu_11,
        R.drawable.miwu_10,
        R.drawable.miwu_09,
        R.drawable.miwu_08,
        R.drawable.miwu_07,
        R.drawable.miwu_06,
        R.drawable.miwu_05,
        R.drawable.miwu_04,
        R.drawable.miwu_03,
        R.drawable.miwu_02,
        R.drawable.miwu_01
    )

    /**
     * Played when scoreStripEffects is 1. lanFrames is used when yScoreStripEffects is 1.
     */
    private val hongFrames = intArrayOf(
        R.drawable.hong_01,
        R.drawable.hong_02,
        R.drawable.hong_03,
        R.drawable.hong_04,
        R.drawable.hong_05,
        R.drawable.hong_06,
        R.drawable.hong_07,
        R.drawable.hong_08,
        R.drawable.hong_09,
        R.drawable.hong_10
    )

    private val lanFrames = intArrayOf(
        R.drawable.lan_01,
        R.drawable.lan_02,
        R.drawable.lan_03,
        R.drawable.lan_04,
        R.drawable.lan_05,
        R.drawable.lan_06,
        R.drawable.lan_07,
        R.drawable.lan_08,
        R.drawable.lan_09,
        R.drawable.lan_10
    )

    constructor(context: Context) : super(context) {
        bindLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        bindLayout()
    }

    /**
     * 从Props队列中查找类型为999991的道具
     */
    private fun findPropsByType(propsList: LinkedList<Props>?): Props? {
        // Returns the first match in list order. A null list or no match gives null.
        propsList?.forEach { props ->
            if (props.type == 999991) {
                return props
            }
        }
        return null
    }

    private fun updateRoundState(info: PkInfo) {
        val mainProp = findPropsByType(info.propsList)
        val otherProp = findPropsByType(info.yPropsList)
        // Hides the left label when the prop of the side shown on the left is present with bolHide
        // 0. For example, with bolInit 1 the left side is propsList; with bolInit 0 it is
        // yPropsList.
        if (info.bolInit == 1 && !(mainProp != null && mainProp.bolHide == 0)
            || info.bolInit == 0 && !(otherProp != null && otherProp.bolHide == 0)
        ) {
            mBinding!!.scoreLeft.visibility = View.VISIBLE
        } else {
            mBinding!!.scoreLeft.visibility = View.GONE
        }
        if (info.bolInit == 1 && !(otherProp != null && otherProp.bolHide == 0)
            || info.bolInit == 0 && !(mainProp != null && mainProp.bolHide == 0)
        ) {
            mBinding!!.scoreRight.visibility = View.VISIBLE
        } else {
            mBinding!!.scoreRight.visibility = View.GONE
        }

        // Selects the prop with the later startTime. On a tie, or when mainProp is null, otherProp
        // wins; mainProp is used only when otherProp is null or started strictly later.
        val mainPropData =
            if (otherProp != null && (mainProp == null || mainProp.startTime <= otherProp.startTime)) otherProp else mainProp

        // Server millis are divided by 1000 to compare against startTime in seconds. A prop first
        // seen 5 s after it started skips the animation and falls to the last-frame branch.
        if (mainProps == null && mainPropData != null && (TimeHelper.getServerTimeMillis() / 1000 - mainPropData.startTime) < 3L) {
            // 道具刚生效（3秒内）时播放迷雾动画
            bgAnimation = FasterAnimation(mBinding!!.fog)

            // When the prop keeps the fog shown, the final bitmap is retained rather than
            // released.
            bgAnimation?.setKeepBitmap(mainPropData.bolHide == 0)
            try {
                bgAnimation?.setFrames(miwuFrames, 59, true)
                bgAnimation?.setOnAnimationStoppedListener {
                    // A bolHide 1 prop lets the fog vanish and re-enables strip effects. Otherwise
                    // the last frame is pinned so the fog stays.
                    if(mainPropData.bolHide == 1){
                        animPlayed = false
                    }else{
                        mBinding!!.fog.setImageResource(R.drawable.miwu_17)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            animPlayed = true
            bgAnimation!!.start()
        } else if (mainProps?.bolHide == 0 && mainPropData == null
            || otherProps == null && mainPropData?.bolHide == 1 && mainProps?.bolHide == 0
            || otherProps != null && mainPropData?.bolHide == 1 && otherProp == null
        ) {
            // 道具消失时倒放迷雾动画
            bgAnimation = FasterAnimation(mBinding!!.fog)
            // The reverse fog runs in three cases: a shown prop was replaced by none; the opponent
            // had no prop and the selection moved from bolHide 0 to 1; or the opponent's prop
            // vanished while the remaining selection has bolHide 1.
            bgAnimation?.setKeepBitmap(false)
            try {
                bgAnimation?.setFrames(miwuFramesReversed, 59, true)
                bgAnimation?.setOnAnimationStoppedListener {
                    animPlayed = false
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Set before starting, so strip effects stay suppressed until the stop listener clears
            // the flag.
            animPlayed = true
            bgAnimation!!.start()
        } else if (!animPlayed && ((otherProp != null && mainProp != null) || (mainProp?.bolHide == 0) || (otherProp?.bolHide == 0))) {
            // 未播放过动画但已有道具时，直接显示迷雾最后一帧
            animPlayed = true
            // Catches up without animation, for example when data arrives after the 3-second
            // window or the prop existed before this view saw it.
            mBinding!!.fog.setImageResource(R.drawable.miwu_17)
        }
        // Saved after the branches so the next call compares against this update.
        mainProps = mainPropData
        otherProps = otherProp
    }

    @SuppressLint("SetTextI18n")
    private fun updateStripEffects(info: PkInfo) {

        // Unlike updateRoundState, strip effects are skipped entirely while the view is hidden.
        if (!bolShow){
            return
        }

        // No effect flag, or the fog still active, removes any running strip and its image.
        if ((info.yScoreStripEffects == 0 && info.scoreStripEffects == 0) || animPlayed) {
            stripAnimation?.let {
                it.stop()
                stripAnimation = null
            }
            mBinding!!.mfbImage.setImageDrawable(null)
            return
        } else {
            // Scores are mapped to screen sides: the left column gets this side's score when
            // bolInit is 1 and the opponent's otherwise.
            var userScore = if (info.bolInit == 1) {
                info.userScore
            } else {
                info.yuserScore
            }

            var yuserScore = if (info.bolInit == 1) {
                info.yuserScore
            } else {
                info.userScore
            }

            // 比分未变且特效仍在显示时不调整比分条
            val sameScore = lastInfo?.let { lastInfo->
                lastInfo.userScore == info.userScore &&
                        lastInfo.yuserScore == info.yuserScore && mBinding!!.mfbImage.drawable != null
            } == true

            // Weights change only if a raw score differs from lastInfo or the strip image is
            // empty.
            if (!sameScore) {
                val totalScore = userScore + yuserScore
                // The offset keeps a zero-score side visible. For 100 vs 300: total 400, offset
                // 4.8, weights 104.8 and 304.8. At 0:0 both weights are 1.
                val scoreOffsetBase = totalScore * 0.012f

                var params = mBinding!!.leftView.layoutParams  as LayoutParams
                params.horizontalWeight = if (totalScore != 0) userScore + scoreOffsetBase else 1f
                mBinding!!.leftView.layoutParams = params

                params = mBinding!!.rightView.layoutParams as LayoutParams
                params.horizontalWeight = if (totalScore != 0) yuserScore + scoreOffsetBase else 1f
                mBinding!!.rightView.layoutParams = params
            }

            // Red is checked first. If any strip animation is still active, neither branch
            // restarts it, so a running effect finishes before the colour can switch.
            if (info.scoreStripEffects == 1) {
                if (stripAnimation == null || !stripAnimation!!.isActive) {
                    stripAnimation = FasterAnimation(mBinding!!.mfbImage)
                    stripAnimation?.setKeepBitmap(false)
                    try {
                        stripAnimation?.setFrames(hongFrames, 100, false)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    stripAnimation?.start()

                    // Returning here prevents the blue check from replacing the red animation just
                    // started.
                    return
                }
            }

            if (info.yScoreStripEffects == 1) {
                if (stripAnimation == null || !stripAnimation!!.isActive) {
                    stripAnimation = FasterAnimation(mBinding!!.mfbImage)
                    stripAnimation?.setKeepBitmap(false)
                    try {
                        stripAnimation?.setFrames(lanFrames, 100, false)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    stripAnimation?.start()
                    return
                }
            }
        }


    }

    /**
     * Stops the strip but keeps the stripAnimation reference. Once it is inactive, the next update
     * builds a new one.
     */
    fun clearEffects() {
        mBinding!!.mfbImage.setImageDrawable(null)
        stripAnimation?.stop()
    }

    /**
     * activity 1 is single PK, activity 2 is team PK. Any other value, or a null room, hides the
     * view.
     */
    fun setData(room: RtcZRoom?) {
        if (room?.activity == 1) {
            this.setData(room.pkInfo)
        } else if (room?.activity == 2) {
            this.setData(room.teamPKInfo)
        } else {
            // 有数据时才显示
            visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setData(info: PkInfo?) {
        // updateRoundState still runs when bolShow is false, so fog and prop state keep tracking
        // while the view is gone.
        visibility = if (info != null && bolShow) View.VISIBLE else View.GONE
        if (info == null) return
        updateRoundState(info)
        updateStripEffects(info)

        // Labels follow the same side mapping as the score visibility: own score with 我方 on the
        // left when bolInit is 1.
        mBinding!!.scoreLeft.text = if (info.bolInit == 1) {
            "我方 ${info.userScore}"
        } else {
            "对方 ${info.yuserScore}"
        }

        mBinding!!.scoreRight.text = if (info.bolInit == 0) {
            "我方 ${info.userScore}"
        } else {
            "对方 ${info.yuserScore}"
        }

        // Passes the side flag into the layout's data binding.
        mBinding!!.pkSide = info.bolInit

        val totalScore = info.yuserScore + info.userScore
        val scoreOffsetBase = totalScore * 0.012f

        // 0:0 shows an even bar. Otherwise, for bolInit 1 with 100 vs 300: (100+4.8)*100/(400+9.6)
        // = 25.58, which becomes 25.
        if (totalScore == 0) {
            mBinding!!.progressBar.progress = 50
        } else {
            var processRatio =
                (((if (info.bolInit == 1) info.userScore else info.yuserScore) + scoreOffsetBase)* 100 /(totalScore + scoreOffsetBase * 2)).toInt()

            // Clamped to 1..99 so neither side ever shows an empty or full bar.
            if (processRatio <= 0) {
                processRatio = 1
            } else if (processRatio >= 100) {
                processRatio = 99
            }
            mBinding!!.progressBar.progress = processRatio

        }

        // Stored only on the PkInfo path. The team path leaves lastInfo unchanged.
        lastInfo = info
    }

    @SuppressLint("SetTextI18n")
    private fun setData(info: TeamPKInfo?) {

        // The team path does not touch fog, strip, score visibility or lastInfo, so any effects
        // from an earlier PkInfo remain.
        visibility = if (info != null && bolShow) View.VISIBLE else View.GONE
        if (info == null) return

        mBinding!!.scoreLeft.text = if (info.bolInit == 1) {
            "我方 ${info.teamScore}"
        } else {
            "对方 ${info.yTeamScore}"
        }
        mBinding!!.scoreRight.text = if (info.bolInit == 0) {
            "我方 ${info.teamScore}"
        } else {
            "对方 ${info.yTeamScore}"
        }

        mBinding!!.pkSide = info.bolInit

        val totalScore = info.teamScore + info.yTeamScore
        val scoreOffsetBase = totalScore * 0.012f
        if (totalScore == 0) {
            mBinding!!.progressBar.progress = 50
        } else {
            var processRatio =
                (((if (info.bolInit == 1) info.teamScore else info.yTeamScore) + scoreOffsetBase)* 100 /(totalScore + scoreOffsetBase * 2)).toInt()
            if (processRatio <= 0) {
                processRatio = 1
            } else if (processRatio >= 100) {
                processRatio = 99
            }
            mBinding!!.progressBar.progress = processRatio
        }
    }

    fun bindLayout() {
        // Attaches the inflated layout as this view's children. Both constructors call it, so
        // mBinding is non-null after construction.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_round_layout, this, true)
    }
}
