// Stand-in for the WeBank face-verify SDK: com.webank.facelight.contants.WbFaceVerifyResult (the outcome of a verification).
package com.webank.facelight.contants;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private boolean isSuccess;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private WbFaceError error;

    public boolean isSuccess() { return isSuccess; }
    public void setIsSuccess(boolean success) { this.isSuccess = success; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getLiveRate() { return liveRate; }
    public void setLiveRate(String liveRate) { this.liveRate = liveRate; }
    public String getSimilarity() { return similarity; }
    public void setSimilarity(String similarity) { this.similarity = similarity; }
    public String getUserImageString() { return userImageString; }
    public void setUserImageString(String userImageString) { this.userImageString = userImageString; }
    public WbFaceError getError() { return error; }
    public void setError(WbFaceError error) { this.error = error; }
}
