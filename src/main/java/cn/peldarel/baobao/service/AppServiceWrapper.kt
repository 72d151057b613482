/*
 * Keeps one shared service built from the common Retrofit client and a settable token, and sends
 * fire-and-forget stat reports through that service.
 */
package cn.peldarel.baobao.service

import android.annotation.SuppressLint
import cn.peldarel.baobao.request.AppService
import cn.peldarel.devlib.newnetwork.RetrofitClient

@SuppressLint("CheckResult")
object AppServiceWrapper {
    private var token: String? = null
    private val appService: AppService =
            RetrofitClient.retrofit.create(AppService::class.java)


    @JvmStatic
    fun setToken(newToken: String) {
        token = newToken
    }

    fun clearToken() {
        token = ""
    }

    fun stat(type: Int, content: String) {
        var loginObserver = appService.stat(type, content)
        // Both handlers are empty, so success and failure are dropped, and the returned
        // subscription handle is discarded, which is why CheckResult is suppressed.
        loginObserver.subscribe({ }, { })
    }



}
