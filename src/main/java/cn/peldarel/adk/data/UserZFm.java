/*
 * Serializable per-user room settings: role, mic-request and guest-reward flags, charm text, and
 * where donations go.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserZFm implements Serializable {
    public int userRole;

    public int bolMicOpen; // 嘉宾请求连麦时是否允许有系统发动连麦请求
    public int bolGuestAward; // 嘉宾是否允许打赏
    public String guestCharmNum; // 赠送魅力值

    public int donateToHost; // 打赏主持人用户打赏是到主播
}
