/*
 * Constants for the phone-binding screens: pager page indices, state and status codes, request
 * parameter keys, and relative request paths. Several values repeat across groups (PHONE_BINDED
 * and GEN_VCODE_DONE are both 2), so compare each code only against its own group.
 */
package cn.peldarel.baobao.personal.phonenum;

public class PhoneNumConfig {

    public static final int PHONE_BINDED = 2;

    public static final int BIND_DONE = 3;

    public static final int PHONE_VCODE = 1;

    /**
     * Page indices 0 to 2 match the order in which PhoneNumView adds the select, verification-code
     * and bound pages.
     */
    public static final int PHONE_SELECT = 0;

    public static final int GEN_VCODE_DONE = 2;

    public static final int CHECK_DONE = 1;

    public static final int STATUS_HAS_BIND = 2;

    public static final int STATUS_IILEGAL = 9;

    public static final int STATUS_HAS_BIND_ERROR_UID = 3;

    public static final int STATUD_NONE = 1;

    public static final int NONE = 0;

    public static final String KEY_TEL_NUM = "telNum";

    public static final String KEY_AREA = "areaCode";

    public static final String KEY_VERIFY = "verifyCode";

    public static final String PHONE_NUM_DISBIND = "/u/teldisbind";

    public static final String PHONE_NUM_GEN_VERI = "u/telgenverifycode";

    public static final String PHONE_NUM_CHECK = "u/telbindcheck";

    public static final String PHONE_NUM_BIND = "u/telbind";
}
