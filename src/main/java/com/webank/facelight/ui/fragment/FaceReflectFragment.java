/*
 * Ends a reflect-mode verification. onVerifySuccess and goToErrorPage each switch the activity to
 * the result page, with a bundle built by putResult. When the SDK is set not to show that page,
 * they instead mark the verification finished, pass a result built by result() to the SDK's
 * listener and finish the activity. Both read the fields faceCode, faceMsg, sign, retry, liveRate
 * and similarity as they stand, and fields left unset pass on as null.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.util.Base64;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.ImageUtils;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.normal.tools.WLogger;

/**
 * Reflect-mode verify page. The compare callbacks (ReflectCompareCallback,
 * ReflectCompareRetryCallback) finish the wave of uiExecutor; their result actions fill the fields
 * below from the server's answer and leave through onVerifySuccess or goToErrorPage, which show the
 * result page or hand the result to the SDK's listener, as the record page does.
 */
public class FaceReflectFragment extends WbcfBaseFragment {
    static final String TAG = "FaceReflectFragment";

    PreviewFrameLayout uiExecutor;
    /**
     * "1" means retry is allowed; the compare answer may replace it.
     */
    String retry = "1";
    String faceCode;
    String faceMsg;
    String liveRate;
    String similarity;
    String sign = null;

    private final Bundle resultBundle = new Bundle();

    @Override
    public void initViews() {
        inflateAndAddView(R.layout.wbcf_face_record_layout);
        hideTitleBar();
        // uiExecutor is the preview layout of the record layout, and it stays null until initViews
        // runs.
        uiExecutor = findView(R.id.mid_previewLayout);
    }

    final void onVerifySuccess(String videoPath) {
        // Nothing is shown or reported once the activity is gone or finishing, so a late call does
        // nothing.
        if (getActivity() == null || getActivity().isFinishing()) {
            WLogger.d(TAG, "onVerifySuccess: no activity");
            return;
        }
        WbCloudFaceVerifySdk verifySdk = WbCloudFaceVerifySdk.getInstance();
        String userImageString = null;
        try {
            // The file at videoPath is sent Base64-encoded. When it can't be read, the error is
            // only logged and the result goes on with a null image string.
            userImageString = Base64.encodeToString(ImageUtils.readFileBytes(videoPath), Base64.DEFAULT);
        } catch (Exception e) {
            WLogger.e(TAG, "user image not read: " + e.getMessage());
        }
        if (verifySdk.isShowSuccessPage()) {
            putResult(true, false);
            resultBundle.putString("userImageString", userImageString);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment,
                    resultBundle);
        } else {
            // The verification is marked finished before the listener is called, and the activity
            // is finished even when no listener is set.
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult = result(true, null);
                verifyResult.setUserImageString(userImageString);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }
            getActivity().finish();
        }
    }

    final void goToErrorPage(String errorDomain) {
        if (getActivity() == null || getActivity().isFinishing()) {
            WLogger.d(TAG, "goToErrorPage: no activity");
            return;
        }
        WbCloudFaceVerifySdk verifySdk = WbCloudFaceVerifySdk.getInstance();
        if (verifySdk.isShowFailPage()) {
            // Only the domain WBFaceErrorDomainNativeProcess is flagged as a local error on the
            // result page, and errorDomain must be non-null here.
            putResult(false, errorDomain.equals("WBFaceErrorDomainNativeProcess"));
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment,
                    resultBundle);
        } else {
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceError error = new WbFaceError();
                error.setDomain(errorDomain);
                // faceMsg serves as both the description and the reason of the error.
                error.setCode(faceCode);
                error.setDesc(faceMsg);
                error.setReason(faceMsg);
                verifySdk.getWbFaceVerifyResultListener().onFinish(result(false, error));
            }
            getActivity().finish();
        }
    }

    private void putResult(boolean success, boolean localError) {
        // Both exits reuse this one bundle, so each call overwrites the same keys with the fields'
        // current values.
        resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", success);
        resultBundle.putBoolean("faceLocalError", localError);
        resultBundle.putString("faceCode", faceCode);
        resultBundle.putString("faceMsg", faceMsg);
        resultBundle.putString("sign", sign);
        resultBundle.putString("isRetry", retry);
        resultBundle.putString("liveRate", liveRate);
        resultBundle.putString("similiraty", similarity);
    }

    private WbFaceVerifyResult result(boolean success, WbFaceError error) {
        WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
        verifyResult.setIsSuccess(success);
        // The order number comes from the SDK singleton, not from this page.
        verifyResult.setOrderNo(WbCloudFaceVerifySdk.getInstance().getOrderNo());
        verifyResult.setSign(sign);
        verifyResult.setLiveRate(liveRate);
        verifyResult.setSimilarity(similarity);
        verifyResult.setError(error);
        return verifyResult;
    }
}
