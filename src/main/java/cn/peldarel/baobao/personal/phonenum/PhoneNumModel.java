package cn.peldarel.baobao.personal.phonenum;

import cn.peldarel.adk.base.BaseModel;

/**
 * Holds the country code, phone number and verification code entered during phone binding.
 */
public class PhoneNumModel extends BaseModel{
    private String countryCode = null;
    private String phoneNum = null;
    private String verifyCode=null;
    public int status = 0;

    public String getCountryCode() {
        return countryCode;
    }


    public String getPhoneNum() {
        return phoneNum;
    }


    /**
     * Currently returns the same value as getPhoneNum.
     */
    public String getRawPhoneNum(){
        return phoneNum;
    }

    public String getFullPhoneNum() {
        // Plain concatenation, so "+86" and "13800000000" give "+8613800000000"; a null part
        // becomes the text "null".
        return countryCode+phoneNum;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /** The country code under the name the bind requests use. */
    public String getAera() {
        return countryCode;
    }

    public String getVCode() {
        return verifyCode;
    }

    /** The number as it is bound: country code and number. */
    public String getBindedPhoneNum() {
        return getFullPhoneNum();
    }

    /** The number as it is shown to the user: country code, a space, the number. */
    public String getPhoneShow() {
        return countryCode + " " + phoneNum;
    }
}
