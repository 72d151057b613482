package cn.peldarel.adk.utils

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads by full URL, for BBDownload's Retrofit client.
 */
interface DownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @GET
    suspend fun downloadImage(@Url url: String): ResponseBody
}
