package cn.peldarel.adk.sharelogin.shareutil.share

/**
 * Outcome of one ShareUtil share.
 */
abstract class ShareListener {
    abstract fun onSuccess()

    abstract fun onError(e: Exception)

    abstract fun onCancel()
}
