/*
 * Carries the data of one purchase through the flow: the item, the server order id, the billing
 * Purchase, and the purchase's raw JSON and signature. Most methods only set fields.
 * saveInAppDataSignature also persists the signature, and saveBuyItemId only persists its value.
 * Both use preference keys that GooglePayManager and GooglePayStateManager read back.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.pay.googlepay.Purchase;

/**
 * 商品信息暂存
 */
public class GooglePayInfo {

	private MallItem item;
	private String orderId;
	private Purchase purchase;
	/**
	 * Raw purchase JSON. Together with the signature it is what buildPayInfo uses to rebuild a
	 * Purchase.
	 */
	private String inAppPurchaseData = null;
	private String inAppDataSignature = null;


	public MallItem getItem() {
		return item;
	}

	public String getOrderId() {
		return orderId;
	}

	public Purchase getPurchase() {
		return purchase;
	}

	public String getInAppPurchaseData() {
		return inAppPurchaseData;
	}

	public String getInAppDataSignature() {
		return inAppDataSignature;
	}

	public void saveBuyItemId(String buyItemId) {
		// The id is not kept in a field; only the preference is written.
		SharedPreferenceHelper.putString("google_pay_buy_item_id", buyItemId);
	}
	
	public void setItem(MallItem item) {
		this.item = item;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPurchase(Purchase purchase) {
		this.purchase = purchase;
	}

	public void setInAppPurchaseData(String inAppPurchaseData) {
		this.inAppPurchaseData = inAppPurchaseData;
	}

	public void saveInAppDataSignature(String signature) {
		SharedPreferenceHelper.putString("google_pay_inapp_data_signature",signature);
		this.inAppDataSignature = signature;
	}

}
