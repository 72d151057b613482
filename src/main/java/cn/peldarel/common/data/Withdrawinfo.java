package cn.peldarel.common.data;

import java.io.Serializable;

/**
 * The bol fields are int flags, not booleans.
 */
public class Withdrawinfo implements Serializable {
    // 是否绑定了手机
    public int bolBindTel;
    // 是否绑定了公众号
    public int bolBindGz;
    // 是否绑定了微信
    public int bolBindWx;
    // 是否实名认证了
    public int bolCert;
    public int bolTryWithdraw;

    // 微信昵称
    public String wxNickName;
    // 微信头像
    public String wxPortrait;
    // 今日已提现
    public String withdrawalToday;
    // 累积提现
    public int withdrawal;
    // 可提现金额
    public int canWithdrawal;
    // 可提现时间段
    public String deadlineText;
    // 收益比例
    public String earning;
    // 帮助手册
    public String readmeUrl;
    // 分享红包
    public String sharePicUrl;

    // 当前提现金额
    public int cashNum;

    // 当前玉石
    public int totalCashNum;
    // 校验错误信息
    public String checkErrMsg;

    /**
     * Int flag whose values are not shown here.
     */
    public int canCheck;

    public String withdrawalErrMsg;
}
