package cn.peldarel.adp.framework

/**
 * Unique ids for request codes and one-off request tags, taken from the same sequence as
 * UniqueIdGenerator.
 */
object Uniqid {
    @JvmStatic
    fun nextId(): Int = UniqueIdGenerator.getInstance().generateId()
}
