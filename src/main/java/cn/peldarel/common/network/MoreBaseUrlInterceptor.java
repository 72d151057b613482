/*
 * Redirects requests that carry an urlname header. The header is stripped, and when its first
 * value matches NetworkConfig's media name, the request goes to the scheme, host and port of the
 * media title URL, keeping the original path and query.
 */
package cn.peldarel.common.network;

import cn.peldarel.devlib.newnetwork.NetworkConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl oldUrl = request.url();
    Request.Builder builder = request.newBuilder();
    List<String> urlnameList = request.headers("urlname");//匹配获得新的BaseUrl
    if (urlnameList != null && urlnameList.size() > 0) {
      builder.removeHeader("urlname");
      String urlname = urlnameList.get(0);
      NetworkConfig tConfig = NetworkConfig.INSTANCE;
      HttpUrl newBaseUrl;
      if (tConfig.getMediaName().equals(urlname)) {
        newBaseUrl = HttpUrl.parse(tConfig.getMediaTitle());
      } else {
        // Any other name keeps the old host, so only the header is removed.
        newBaseUrl = oldUrl;
      }

      //重建新的HttpUrl
      newBaseUrl = oldUrl.newBuilder().scheme(newBaseUrl.scheme()).host(newBaseUrl.host())
          .port(newBaseUrl.port()).build();
      return chain.proceed(builder.url(newBaseUrl).build());
    }

    return chain.proceed(request);
  }
}
