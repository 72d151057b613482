package cn.peldarel.baobao.personal.profile;

/**
 * Request and result codes for the profile editing screens.
 */
public class ProfileConfig {

    /**
     * 年龄请求和回传的消息码、结果码
     */
    public static int ageRequest = 100;
    /**
     * Uses the same value as ageRequest.
     */
    public static int ageResult = 100;

    /**
     * 星座请求和回传的消息码、结果码
     */
    public static int horoscopeRequest = 104;
    /**
     * Differs from horoscopeRequest, so callers must match against this value, not the request
     * code.
     */
    public static int horoscopeResult = 101;

    /**
     * 昵称请求的消息码
     */
    public static int nicknameRequest = 106;

    /**
     * 家族名称请求的消息码
     */
    public static int familyNameRequest = 107;

    /**
     * 家族公告的消息码
     */
    public static int familyNoticeRequest = 111;

    /**
     * 设置备注名称
     */
    public static int remarkRequest = 114;
}
