/*
 * Failure callback that swallows the throwable with no logging or toast.
 */
package cn.peldarel.baobao.live.view

internal object RoomPageViewUpdateOpenBeautySettingClosure2 : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
