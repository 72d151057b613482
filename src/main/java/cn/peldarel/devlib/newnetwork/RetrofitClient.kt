/*
 * Builds one shared OkHttp client and two Retrofit instances on it. retrofit points at
 * NetworkConfig.host and uses the safe Gson converter. scalarsRetrofit points at
 * NetworkConfig.mediaTitle and tries the scalars converter before Gson. Every request passes
 * through intercept, which adds the User-Agent, logs the call and replaces a thrown failure with a
 * JSON error response. addInterceptor swaps in a new client and rebuilds retrofit on it.
 */
package cn.peldarel.devlib.newnetwork

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.ErrorData
import cn.peldarel.devlib.utils.JsonUtil
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {

    private val dispatcher = Dispatcher().apply {
        // Caps the number of requests running at once across all hosts at 30.
        maxRequests = 30
    }

    private var okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(7, TimeUnit.SECONDS)
        .addInterceptor { chain -> intercept(chain) }
        .dispatcher(dispatcher)
        .build()


    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(NetworkConfig.host)
        .addConverterFactory(GsonSafeConverterFactory.create())
        .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
        .client(okHttpClient)
        .build()
        private set

    var scalarsRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(NetworkConfig.mediaTitle)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonSafeConverterFactory.create())
        .addCallAdapterFactory(RxJavaThreadDealCallAdapterFactory.create())
        .client(okHttpClient)
        .build()
        private set

    /**
     * Adds the User-Agent header, logs the request with its form fields and
     * turns a failed call into a JSON error response.
     */
    private fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("User-Agent", NetworkConfig.userAgent)
            .build()

        var log = request.url().toString()
        if (request.body() is FormBody) {
            val body = request.body() as FormBody?
            for (i in 0 until body!!.size()) {
                if (log.contains("?")) {
                    log += "&"
                } else {
                    log += "?"
                }
                log += body.encodedName(i) + "=" + body.encodedValue(i)
            }
        }
        BBLog.debugLog(log)
        var response: Response
        response = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            e.printStackTrace()
            val ret = CommonData()
            ret.setError(ErrorData(500, "network error!", "网络错误"))
            val body4json: ResponseBody =
                ResponseBody.create(MediaType.parse("application/json"), JsonUtil.toJson(ret))
            response = Response.Builder()
                .body(body4json)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("error").build()
            response
        }
        return response
    }

    fun addInterceptor(interceptor: Interceptor) {
        okHttpClient = okHttpClient.newBuilder().apply {
            // Index 0 puts the new interceptor ahead of the one that adds the User-Agent, so it
            // sees each request before that header is added.
            interceptors().add(0,interceptor)
        }.build()

        // A Retrofit instance keeps the client it was built with, so retrofit must be rebuilt for
        // new calls to use the updated one.
        retrofit = retrofit.newBuilder().apply{
            client(okHttpClient)
        }.build()
    }
}
