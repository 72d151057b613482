package cn.peldarel.baobao.profile

/**
 * Told the unread counts that the personal tab shows: new reminders and new fans.
 */
fun interface OnUpdateProfileUnreadListener {
    fun onUpdateProfileUnread(remindNum: Int, fansNewNum: Int)
}
