/*
 * Adds shared parameters and a native signature to every outgoing request, and turns failed or 503
 * calls into a normal-looking JSON error response. The request's parameters come from its form
 * body or, for any other request, from its URL query, and are collected in order into one map. The
 * map gains apiVersion and a uid entry, is serialized to JSON, Base64-encoded and passed to
 * BBCDP_getRequestSign. When a signature comes back, the request is rebuilt: form requests get a
 * new form body built from the whole map, and all others get the signature, apiVersion and uid
 * appended to their URL.
 */
package cn.peldarel.common.network

import cn.peldarel.adk.core.util.Base64
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.data.ErrorData
import cn.peldarel.devlib.utils.JsonUtil
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class CommonParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url().toString()
        val isPost = "POST" == request.method()
        // Only a POST with a multipart body counts here; this changes where a missing uid is taken
        // from below.
        val isMultipart = isPost && request.body() is MultipartBody

        val info = PackageInfoMananger.getInstance().versionInfo
        val map = LinkedHashMap<String, String>()
        // Form fields whose encoded name is empty are skipped. For any non-form body, including
        // multipart, only the URL query is read.
        if (request.body() is FormBody) {
            val formBody = request.body() as FormBody
            (0 until formBody.size())
                    .filter { formBody.encodedName(it)?.isNotEmpty() ?: false }
                    .forEach { map[formBody.name(it)] = formBody.value(it) }
        } else {
            val httpUrl = request.url()
            val set = httpUrl.queryParameterNames()
            for (key in set) {
                // queryParameter gives the first value of each name, so a repeated query name
                // keeps only its first value in the map.
                map[key] = httpUrl.queryParameter(key)!!
            }
        }
        val apiVersion = info.innerVersionName
        map["apiVersion"] = apiVersion
        var uid = map[""]
        // A missing or blank uid is taken from BBAccount.activeUid for ordinary requests. For
        // multipart requests it is the account's bbid, or "0" when there is no user.
        if ((uid?.isBlank() == true || uid == null) && !isMultipart) {
            val user = BBAccount
            uid = user.activeUid
            map[""] = user.activeUid
        } else if(uid == null || uid.isBlank()) {
            val user = BBAccount
            map[""] = (user.user?.userBase?.bbid ?: 0).toString()
            uid = (user.user?.userBase?.bbid ?: 0).toString()
        }
        
        try {
            val sign = JSONObject(map as Map<Any, Any>).toString()
            val data = Base64.encode(sign.toByteArray(charset("UTF-8")))
            val s = NDKAdapterInterface.sharedInstance().BBCDP_getRequestSign(data)
            if (s!=null && s.isNotBlank()) {
                map[""] = s
            }
            // The rebuilt form body holds every map entry. It is sent with post(), so the request
            // always becomes a POST.
            if (s != null && request.body() is FormBody) {
                val builder = FormBody.Builder()
                for ((key, value) in map) {
                    builder.add(key, value)
                }
                request = request.newBuilder()
                        .post(builder.build())
                        .build()
            } else if (s != null) {
                // The existing query stays and the new parameters are appended, so a URL that
                // already had apiVersion ends up with it twice. Multipart bodies are left
                // untouched on this path.
                val requestBuilder = request.url()
                        .newBuilder()
                        .addQueryParameter("", s)
                        .addQueryParameter("apiVersion", info.innerVersionName)
                        .addQueryParameter("", uid)
                val httpUrl = requestBuilder.build()
                request = request.newBuilder().url(httpUrl).build()

            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        try {
            val response = chain.proceed(request)
            // A 503 is closed and rethrown so that it takes the same fallback path as a network
            // failure.
            if (response.code() == 503) {
                response.close()
                throw IOException("HTTP 503")
            }
            return response
        } catch (e: Throwable) {
            e.printStackTrace()

            val data = CommonData()
            data.setError(ErrorData(-1, "network error!", ""))

            return Response.Builder()
                    .body(ResponseBody.create(MediaType.parse("application/json"), JsonUtil.toJson(data)))
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("error")
                    .build()
        }
    }
}
