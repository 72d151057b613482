/*
 * Serializable dialogue entry with a type code, its text, a click target URL and a poster invite
 * count.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class Dialogue implements Serializable {
    public int type;
    public String content; // 对话内容
    public String clickUrl; // 点击后的URL
    public int inviteRedPicNum; // 邀请码生成海报的人数
}
