package cn.peldarel.baobao.live

import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.data.LiveOptions

/**
 * What the views of a live room page (message list, PK and link-mic holders, more-menu, FM seats)
 * ask of the page that hosts them.
 */
interface LivingPageListener {

    fun enterRoom(zId: Long, user: User?, options: LiveOptions = LiveOptions.INITIAL)

    fun switchRoom(zId: Long)

    fun onSwitchRoom(zId: Long)

    fun showUserCard(user: User?, isAnchor: Boolean)

    fun showUserInfo(user: User?, isAnchor: Boolean)

    fun showUserProfile(user: User?, isAnchor: Boolean)

    fun onUserClick(user: User?, isAnchor: Boolean)

    fun onPkUserChanged(user: User?, isAnchor: Boolean)

    fun sendGift(user: User?, position: Int)

    fun refreshUserInfo(zId: Long, uid: Long)

    /** A more-menu option was tapped; data is what the option carries. */
    fun onOptionClick(type: Int, data: Any? = null)

    fun onMoreOption(type: Int, data: Any?)

    fun onOptionSelected(type: Int, itemType: Int, selected: Boolean)

    fun onSZRoomEmpty(empty: Boolean)

    fun onPkEnded(ended: Boolean)

    fun onRelease(released: Boolean)

    fun onFirstKill()

    fun onPkFirstKill()

    fun onClose()

    fun onSwitchCamera()

    fun onBeauty()

    fun onShare()

    fun onClearScreen()

    fun onInputFinished()

    fun onRootLayoutClick()

    fun onMsgTouch()
}
