package cn.peldarel.adk.utils

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Fetches a file by its full URL; BBDownload saves the body.
 */
interface DownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
