package cn.peldarel.viewrecorder.inter

/**
 * Something that produces media and pushes it into its encoder once started.
 */
interface IMediaSource<out T: IEncoder> {
    fun start()

    val encoder: T

    /**
     * Stops producing; a source that can't be stopped ignores it.
     */
    fun cancel() {
    }
}
