package cn.peldarel.baobao.live

/**
 * 空操作的 (Int, Int) 回调。
 */
object GiftUtilPlayMagicGiftClosure : (Int, Int) -> Unit {
    /**
     * Ignores both arguments; passed where a callback is required but nothing should happen.
     */
    override fun invoke(p1: Int, p2: Int) = Unit
}
