package cn.peldarel.adk.data;

import java.io.Serializable;

public class Coronate implements Serializable {
    /**
     * 1 收礼进度为0且不再需要发送  2 收礼进度显示在主播上方且需要发送
     * 3 收礼进度显示在主播上方且无需发送  4 收礼进度为孵化完成不再需要发送
     */
    public int progressStatus;
    public int targetNum;
    public int gainNum;
    /**
     * Values 1 and 2 select different gift list behaviour; 0 is undefined.
     */
    public int giftBtnStatus;//1积分礼物（直接弹出礼物列表） 2普通礼物（弹出礼物列表并显示索要gift按钮）
    public int isHost;//是否为主播
    public int cdEndTime;//进度结束倒计时
}
