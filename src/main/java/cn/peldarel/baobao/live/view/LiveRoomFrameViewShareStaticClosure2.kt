/*
 * Error callback whose empty body ends any Throwable passed in.
 */
package cn.peldarel.baobao.live.view

/**
 * `shareStatic` 的错误回调：静默忽略。
 */
internal object LiveRoomFrameViewShareStaticClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
