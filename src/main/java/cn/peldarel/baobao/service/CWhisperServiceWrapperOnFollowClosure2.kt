package cn.peldarel.baobao.service

/**
 * No-op Throwable callback; failures passed here are discarded without any side effect.
 */
internal object CWhisperServiceWrapperOnFollowClosure2: Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
