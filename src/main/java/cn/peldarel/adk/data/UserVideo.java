/*
 * Serializable login id, keys and uid for the voice and video service, plus an auto-voice URL.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserVideo implements Serializable {
    public String agrId;// 登陆声网的ID
    public String agrCnlKey;//登录声网的密钥
    public String agrRecKey;//录制视频密钥
    public int agrUId; // 声网自己的UID
    public String autoVoiceUrl;
}
