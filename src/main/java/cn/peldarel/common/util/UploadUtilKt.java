/*
 * Holds two CommonService proxies created once at class initialization: the primary from
 * RetrofitClient's scalars Retrofit and the secondary from its default Retrofit, both exposed
 * through getters.
 */
package cn.peldarel.common.util;

import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public final class UploadUtilKt {
  private static final CommonService secondaryService;
  private static final CommonService primaryService;

  public static final CommonService getSecondaryService() {
    return secondaryService;
  }

  public static final CommonService getPrimaryService() {
    return primaryService;
  }

  static {
    primaryService =
        RetrofitClient.INSTANCE.getScalarsRetrofit()
            .create(CommonService.class);
    secondaryService =
        RetrofitClient.INSTANCE.getRetrofit()
            .create(CommonService.class);
  }
}
