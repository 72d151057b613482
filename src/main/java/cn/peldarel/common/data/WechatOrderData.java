/*
 * Serializable payment order fields: app and partner ids, prepay id, package, nonce, timestamp and
 * signature, all kept as strings.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class WechatOrderData implements Serializable {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageName;
    public String nonceStr;
    public String timeStamp;
    public String sign;

}
