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

    /**
     * Where a profile was opened from (ProfileJumpData.from). Numbers written directly elsewhere:
     * 127 (a donor's portrait), 132 (a PK list), 133 (a greeting, which picks message type 12).
     */
    public static final int DEFAULT_FROM = 0;
    public static final int FROM_HOME = 110;
    public static final int FROM_HOME_USER_PIC = 111;
    public static final int FROM_WHISPER = 112;
    public static final int FROM_REPLY = 113;
    public static final int FROM_IMAGE_PAGE = 114;
    public static final int FROM_SEARCH = 115;
    public static final int FROM_NEARBY = 116;
    public static final int FROM_GROUP = 117;
    public static final int FROM_GROUP_APPLY = 118;
    public static final int FROM_GROUP_MEMBER = 119;
    public static final int FROM_CHAT = 120;
    public static final int FROM_SUPER_REMIND = 121;
    public static final int FROM_GREET = 133;
}
