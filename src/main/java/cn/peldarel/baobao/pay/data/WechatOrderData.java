/*
 * Holds the WeChat order parameters nested under OrderData's weixin field, decoded by Gson along
 * with it.
 */
package cn.peldarel.baobao.pay.data;

import java.io.Serializable;

public class WechatOrderData implements Serializable{

    public String appId;
    public String timeStamp;
    public String nonceStr;
    public String packageName;
    public String partnerId;
    public String prepayId;
    public String sign;

}
