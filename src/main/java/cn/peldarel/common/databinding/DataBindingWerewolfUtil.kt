package cn.peldarel.common.databinding

import android.widget.TextView
import cn.peldarel.adk.data.UserProfileData

/**
 * Werewolf game values of a user shown in plain views.
 */
object DataBindingWerewolfUtil {

    /**
     * The level name of the user's game outcome; a user without an outcome leaves the view as it
     * is.
     */
    @JvmStatic
    fun setWerewolfGrade(view: TextView, user: UserProfileData?) {
        val outcome = user?.userWerewolf?.userOutcome ?: return
        view.text = outcome.expLevel
    }
}
