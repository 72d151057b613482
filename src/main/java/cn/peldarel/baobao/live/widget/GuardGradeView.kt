/*
 * Shows a user's grade image and guard icon, and when the user qualifies, makes the two animate in
 * turn in an endless loop. setMUser decides whether the loop should run. Each animation's start
 * listener shows its own view and posts, after 2 seconds, a step that hides that view and starts
 * the other animation. Both listeners share one Handler and clear it before posting, so at most
 * one switch is queued.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.User
import cn.peldarel.adp.framework.UniqueIdGenerator
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuardGradeViewBinding

class GuardGradeView : ConstraintLayout {

    var viewId = UniqueIdGenerator.getInstance().generateId()
        set(value) {
            field = value
        }
    private var mUser: User? = null

    private lateinit var mBinding: GuardGradeViewBinding
    private lateinit var mHandler: Handler
    private lateinit var guardAnim: Animation
    private lateinit var gradeAnim: Animation
    /**
     * Holds the last needDisplay result; the posted switch steps read it to decide whether to hide
     * the view whose turn ended.
     */
    private var guardShowing = false
    /**
     * Set when an animation starts and cleared only when setMUser turns the display off; setMUser
     * reads these flags so it does not restart a loop already running.
     */
    private var gradeAnimRunning = false
    private var guardAnimRunning = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.guard_grade_view, this, true)
        mHandler = Handler()
        guardAnim = AnimationUtils.loadAnimation(context, R.anim.guard_anim)
        gradeAnim = AnimationUtils.loadAnimation(context, R.anim.grade_anim)
        // The grade and guard icons take turns animating, switching every 2 seconds
        guardAnim.setAnimationListener(object :Animation.AnimationListener {

            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {
                guardAnimRunning = true
                mBinding.iconImage.visibility = VISIBLE
                // Drops any switch still queued by the grade listener, so the shared handler never
                // holds two competing switches.
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    if (guardShowing) {
                        mBinding.iconImage.visibility = INVISIBLE
                    } else {
                        mBinding.iconImage.visibility = VISIBLE
                    }
                    mBinding.gradeImage.startAnimation(gradeAnim)
                }, 2000)
            }
        })
        gradeAnim.setAnimationListener(object :Animation.AnimationListener {

            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {
                gradeAnimRunning = true
                mBinding.gradeImage.visibility = VISIBLE
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    if (guardShowing) {
                        mBinding.gradeImage.visibility = INVISIBLE
                    } else {
                        mBinding.gradeImage.visibility = VISIBLE
                    }
                    mBinding.iconImage.startAnimation(guardAnim)
                }, 2000)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    fun getMUser(): User? {
        return mUser
    }

    fun setMUser(value: User?) {
        mBinding.user = value
        // Stops here when the user id and the hasGuardAnim() result are both unchanged, after the
        // binding above has already been updated. Two nulls in a row also compare equal, so a
        // first null call goes no further.
        if (mUser?.userBase?.uId == value?.userBase?.uId && mUser?.hasGuardAnim() == value?.hasGuardAnim()) {
            return
        }
        // True only for a non-null user whose small grade background is set and not blank and
        // whose userGuard.bolGuard is 1; a null userZhibo or userGuard gives false.
        var needDisplay = value?.userZhibo?.gradeBgSmall != null &&
                value.userZhibo!!.gradeBgSmall!!.isNotBlank() &&
                value.userGuard?.bolGuard == 1
        guardShowing = needDisplay
        mUser = value
        // A loop that is already running is left alone; a stopped loop is started from the grade
        // image.
        if (needDisplay && (guardAnimRunning || gradeAnimRunning)) {
        } else if (needDisplay && !guardAnimRunning && !gradeAnimRunning) {
            mBinding.gradeImage.startAnimation(gradeAnim)
        } else if (!needDisplay) {
            // Turning off resets both flags, shows both images without animation and drops any
            // queued switch, so the next enabling call starts the loop fresh.
            gradeAnimRunning = false
            guardAnimRunning = false
            mBinding.gradeImage.visibility = VISIBLE
            mBinding.iconImage.visibility = VISIBLE
            mBinding.gradeImage.clearAnimation()
            mBinding.iconImage.clearAnimation()
            mHandler.removeCallbacksAndMessages(null)
        }
    }
}
