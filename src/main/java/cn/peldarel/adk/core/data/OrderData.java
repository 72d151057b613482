/*
 * Serializable CommonData order record: an order id, several payment-channel string fields and a
 * WeixinOrder object.
 */
package cn.peldarel.adk.core.data;

import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.oauth.bean.WeixinOrder;

import java.io.Serializable;

public class OrderData extends CommonData implements Serializable{

	public String orderId; // 订单号
	public String upay; // 银联
	public String ali; // 支付宝
	public String orderInfo; // 支付宝订单信息
	public String zhwnl;
	public WeixinOrder weixin;


}
