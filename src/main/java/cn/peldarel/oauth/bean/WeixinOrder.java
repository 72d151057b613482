package cn.peldarel.oauth.bean;

import java.io.Serializable;

/**
 * The WeChat pay request fields the server signs for an order.
 */
public class WeixinOrder implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageName;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
