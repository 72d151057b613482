/*
 * Starts the Google Play purchase when the state joins its context and handles the outcome through
 * purchaseListener. A refused launch or a failed purchase shows a message and resets to idle. A
 * completed purchase hands over to ValidPayState with code 108.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.pay.googlepay.IabHelper;
import cn.peldarel.adk.pay.googlepay.IabResult;
import cn.peldarel.adk.pay.googlepay.Purchase;

/**
 * 待支付：订单已生成，拉起 Google Play 购买流程（订单 id 作为 developerPayload）。
 * 购买成功后记录购买数据与签名，进入服务端校验；失败或取消则回到空闲。
 */
public class GotoBuyState extends BaseGooglePayState {

	private IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure() || purchase == null) {
				// Response code 1 shows the cancel text; any other failure, or a null purchase,
				// shows the purchase-failed text.
				context.showMessageRes(result.getResponse() == 1 ? R.string.google_pay_cancel : R.string.google_pay_buy_fail);
				resetToIdle();
				return;
			}
			onPurchased(purchase);
		}
	};

	public GotoBuyState() {
		this.state = 3;
	}

	@Override
	public void setContext(GooglePayContext context) {
		super.setContext(context);
		GooglePayInfo info = context.getInfo();
		boolean started = GooglePayManager.getInstance(context.getContext())
				.launchPurchaseFlow(info.getOrderId(), info.getItem().productId, purchaseListener);
		if (!started) {
			context.showMessageRes(R.string.google_pay_buy_fail);
			resetToIdle();
		}
	}

	private void onPurchased(Purchase purchase) {
		GooglePayInfo info = context.getInfo();
		info.setPurchase(purchase);
		info.setInAppPurchaseData(purchase.getOriginalJson());
		// The purchase data is also stored in shared preferences under a fixed key, beside the
		// copy kept in the info object.
		SharedPreferenceHelper.putString("google_pay_inapp_purchase_data", purchase.getOriginalJson());
		info.saveInAppDataSignature(purchase.getSignature());
		// 已付款未校验
		ValidPayState validState = new ValidPayState(108);
		// The new state becomes the context's current one before its setContext runs, because that
		// call at once sends the verification request.
		context.setPayState(validState);
		validState.setContext(context);
	}
}
