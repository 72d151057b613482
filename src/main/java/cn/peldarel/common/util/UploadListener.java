/*
 * Callback contract for an upload: success with its data, failure with a code and message, and
 * progress.
 */
package cn.peldarel.common.util;

import cn.peldarel.common.data.UpVideoData;

public interface UploadListener {
  void onSuccess(UpVideoData data);

  void onError(int errorCode, String errorMsg);

  void onProgress(int progress);

  /**
   * Calls onError with errorMsg replaced by null when bit 2 of mask is set; a non-null last
   * argument throws instead.
   */
  final class DefaultImpls {
    public static void onError(UploadListener listener, int errorCode, String errorMsg,
        int mask, Object o) {
      if (o != null) {
        throw (new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: onError"));
      } else {
        if ((mask & 2) != 0) {
          errorMsg = null;
        }

        listener.onError(errorCode, errorMsg);
      }
    }
  }
}
