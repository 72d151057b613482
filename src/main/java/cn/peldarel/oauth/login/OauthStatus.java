package cn.peldarel.oauth.login;

/**
 * Result codes shared by login, share and pay callbacks.
 */
public enum OauthStatus {

    /**
     * 发送成功
     */
    SUCCESS,
    /**
     * 发送取消
     */
    CANCEL,
    /**
     * 第三方发送失败
     */
    FAIL,
    /**
     * 第三方发送结果未知
     */
    UNKNOWN,
    /**
     * 出错
     */
    ERROR,

    /**
    * 未安装应用
    * */
    UNINSTALLED
}
