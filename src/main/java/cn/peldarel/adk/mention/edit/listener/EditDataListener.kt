package cn.peldarel.adk.mention.edit.listener

/**
 * Told of the mention edit's changes: an at-sign typed, text typed at start (count characters),
 * and a deletion at pos.
 */
interface EditDataListener {
    fun onAt()

    fun onInput(str: String, start: Int, count: Int)

    fun onDelete(pos: Int)
}
