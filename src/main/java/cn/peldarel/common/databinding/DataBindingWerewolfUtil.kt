package cn.peldarel.common.databinding

import android.view.View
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

    /** The title of the user's game level. */
    @JvmStatic
    fun bindTitle(view: TextView, user: UserProfileData?) {
        val outcome = user?.userWerewolf?.userOutcome ?: return
        view.text = outcome.expTitle
    }

    /** The name of the user's game level. */
    @JvmStatic
    fun bindSubtitle(view: TextView, user: UserProfileData?) {
        setWerewolfGrade(view, user)
    }

    /** Where the user plays: the room description. */
    @JvmStatic
    fun bindFooter(view: TextView, user: UserProfileData?) {
        val room = user?.userWerewolf?.userRoom ?: return
        view.text = room.disRoomInfo
    }

    /** The outcome row shows only for a user with recorded games. */
    @JvmStatic
    fun bindOutcome(view: View, user: UserProfileData?) {
        val outcome = user?.userWerewolf?.userOutcome
        view.visibility = if (outcome != null && outcome.totalNum > 0) View.VISIBLE else View.GONE
    }

    /** The game row shows only for a user seated in a game. */
    @JvmStatic
    fun bindGameInfo(view: View, user: UserProfileData?) {
        val game = user?.userWerewolf?.userGame
        view.visibility = if (game != null && game.gId > 0) View.VISIBLE else View.GONE
    }
}
