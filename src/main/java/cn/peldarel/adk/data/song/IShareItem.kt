package cn.peldarel.adk.data.song

/**
 * Something the share panel can share: its share info, whether its media may be saved, and the
 * page it is shared from (for statistics).
 */
interface IShareItem {
    fun getShareInfoObject(): ShareInfo

    fun canBeDownload(): Boolean = true

    fun eventFrom(): String? = null

    fun canCollect(): Boolean = true
}
