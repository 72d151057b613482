package cn.peldarel.base.download

/**
 * Told how a file download goes: progress in percent, then success or failure.
 */
interface OnDownloadListener {
    fun onSuccess()

    fun onProgress(process: Int)

    fun onFail()
}
