package cn.peldarel.baobao.request

import android.annotation.SuppressLint

import cn.peldarel.devlib.newnetwork.RetrofitClient

/**
 * CheckResult is suppressed because the Disposable returned by subscribe is deliberately dropped.
 */
@SuppressLint("CheckResult")
object AppStatServiceWrapper {

    private val service = RetrofitClient.retrofit.create(AppStatService::class.java)

    fun statp(yUId: String, type: Int, via: String?) {
        // Fire-and-forget: both the response and any error are ignored
        service.statp(yUId, type, via)
            .subscribe({ }, { })
    }
}
