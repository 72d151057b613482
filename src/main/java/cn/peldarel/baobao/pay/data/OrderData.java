/*
 * Order fields filled by Gson from the create-order reply, with per-channel payment parameters.
 */
package cn.peldarel.baobao.pay.data;

import java.io.Serializable;

public class OrderData implements Serializable{

    //生成订单号
    public String orderId;
    //跳转支付宝交户端URL
    public String ali;
    //银联交易参数串
    public String upay;
    //生成微信订单
    public WechatOrderData weixin;
 
}
