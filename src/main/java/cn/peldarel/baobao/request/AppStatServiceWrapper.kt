package cn.peldarel.baobao.request

import android.annotation.SuppressLint

import cn.peldarel.devlib.newnetwork.RetrofitClient

/**
 * CheckResult is suppressed because the Disposable returned by subscribe is deliberately dropped.
 */
@SuppressLint("CheckResult")
object AppStatServiceWrapper {

    private val service = RetrofitClient.retrofit.create(AppStatService::class.java)

    /**
     * Reports a song/whisper page statistic (sId says which) with its details as json.
     */
    fun stats(sId: Int, json: String = "") {
        service.stats(sId, json)
            .subscribe({ AppStatServiceWrapperStatsClosure(it) }, { AppStatServiceWrapperStatsClosure2(it) })
    }

    /**
     * Reports a chat statistic.
     */
    fun statim(sId: Int, json: String) {
        service.statim(sId, json)
            .subscribe({ AppStatServiceWrapperStatimClosure(it) }, { AppStatServiceWrapperStatimClosure2(it) })
    }

    /**
     * Reports a video statistic.
     */
    fun statv(sId: Int, json: String) {
        service.statv(sId, json)
            .subscribe({ AppStatServiceWrapperStatvClosure(it) }, { AppStatServiceWrapperStatvClosure2(it) })
    }

    fun statp(yUId: String, type: Int, via: String?) {
        // Fire-and-forget: both the response and any error are ignored
        service.statp(yUId, type, via)
            .subscribe({ }, { })
    }
}
