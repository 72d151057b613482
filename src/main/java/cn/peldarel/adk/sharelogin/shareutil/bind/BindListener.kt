package cn.peldarel.adk.sharelogin.shareutil.bind

/**
 * Outcome of one BindUtil bind; on success, data is the platform's answer (WeChat's auth response).
 */
abstract class BindListener {
    abstract fun onSuccess(data: Any?)

    abstract fun onError(e: Exception)

    abstract fun onCancel()
}
