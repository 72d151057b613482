package cn.peldarel.adk.core.data;

import java.io.Serializable;

/**
 * Fields needed to start a WeChat payment.
 */
public class WechatOrder implements Serializable {

    public String appId; //应用ID
    public String partnerId;//商户号
    public String prepayId;//预支付交易会话ID
    public String packageName;//扩展字段
    public String nonceStr;//随机字符串
    public String timeStamp;//时间戳
    public String  sign;//签名
}
