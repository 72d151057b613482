// Stand-in for the WeBank face-verify SDK: com.webank.facelight.Request (the requests to the WeBank
// verification server and their responses). The server is an outside service that this host can't
// reach: each request reports a network failure through its callback (see WeReq).
package com.webank.facelight;

import com.webank.mbank.wehttp.BaseCallback;
import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;

public class Request {
    /** Common request parameters. */
    public static final class Param {
        private static String version = "1.0.0";
        private static String csrfToken = "";
        private static String rolateInfo;

        private Param() {
        }

        public static String getVersion() {
            return version;
        }

        public static String getCsrfToken() {
            return csrfToken;
        }

        public static void setRolateInfo(String info) {
            rolateInfo = info;
        }

        public static String getRolateInfo() {
            return rolateInfo;
        }
    }

    /** The reply envelope: code "0" means success. */
    public static class BaseResponse<R> {
        public String code;
        public String msg;
        public R result;
    }

    public static final class GetAvdFaceLips {
        public static class Result {
            public String lips;
        }

        public static class GetAvdFaceLipsResponse extends BaseResponse<Result> {
        }

        /**
         * In this stub every argument but client and url is ignored, unlike the real SDK, whose
         * request carries the compare type, token and flags to the server; the other request
         * methods below drop their extra arguments the same way.
         */
        public static void requestExec(WeOkHttp client, String url, String compareType, String checkAppToken,
                                       boolean encrypt, boolean hasUserInfo, WeReq.WeCallback<GetAvdFaceLipsResponse> callback) {
            new WeReq(client, url).execute(callback);
        }
    }

    public static final class GetFaceActiveCompareType {
        public static class Result {
            public String activeType;
        }

        public static class GetFaceCompareTypeResponse extends BaseResponse<Result> {
        }

        public static void requestExec(WeOkHttp client, String url, String compareType, boolean desensitizationMode,
                                       boolean hasUserInfo, String reGetType, BaseCallback<GetFaceCompareTypeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }
    }

    /** Compare results share these fields. */
    public static class CompareResult {
        public String retry;
        public String sign;
        public String liveRate;
        public String similarity;
    }

    public static final class GetFaceCompareResultAvdMode {
        public static class Result extends CompareResult {
        }

        public static class GetResultAvdModeResponse extends BaseResponse<Object> {
        }

        public static void requestExec(WeOkHttp client, String url, String photoType, String photoString, boolean hasUserInfo,
                                       String videoPath, WeReq.WeCallback<GetResultAvdModeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }

        public static void requestExec(WeOkHttp client, String url, String compareType, String videoPath, boolean encrypt,
                                       WeReq.WeCallback<GetResultAvdModeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }
    }

    public static final class GetFaceCompareResultMidMode {
        public static class Result extends CompareResult {
        }

        public static class GetResultMidModeResponse extends BaseResponse<Object> {
        }

        /**
         * Here too the photo, video path, best image, action types and live image never leave the
         * method, whereas the real SDK sends them with the request.
         */
        public static void requestSrcExec(WeOkHttp client, String url, boolean desensitizationMode, String photoType,
                                          String photoString, boolean ignoreVideo, boolean hasUserInfo, String videoPath,
                                          String bestImage, String activityTypes, String liveImage,
                                          WeReq.WeCallback<GetResultMidModeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }

        public static void requestExec(WeOkHttp client, String url, String compareType, boolean desensitizationMode,
                                       boolean ignoreVideo, String videoPath, String bestImage, String activityTypes,
                                       String liveImage, WeReq.WeCallback<GetResultMidModeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }
    }

    public static final class GetFaceCompareResultReflectMode {
        public static class Result extends CompareResult {
        }

        public static class GetResultReflectModeResponse extends BaseResponse<Object> {
        }

        public static void requestExec(WeOkHttp client, String url, String compareType, String videoPath, String bestImage,
                                       WeReq.WeCallback<GetResultReflectModeResponse> callback) {
            new WeReq(client, url).execute(callback);
        }
    }
}
