/*
 * Decides when payments are ready and rebuilds the pay flow after startup. The constructor reads
 * the persisted flow code and registers with GooglePayManager, whose init callback runs
 * resumePayFlow. With no pending purchase the flow starts at IdleState. With an unconsumed
 * purchase, the saved code chooses between resuming validation (ValidPayState) and consumption
 * (ConsumeItemState), using a GooglePayInfo rebuilt from preferences. createOrder starts a new
 * purchase by installing CreateOrderState on the current context.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import android.app.Activity;
import android.content.Context;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.pay.googlepay.Purchase;

import org.json.JSONException;

public class GooglePayStateManager {

	private static GooglePayStateManager instance;
	private Context context;
	private GooglePayContext payContext = null;
	/**
	 * Read once in the constructor. resumePayFlow may replace it with the code it restarts from.
	 */
	private int savedState = -1;
	private int status = -1;
	private boolean initialized = false;
	private GooglePayContext.OnPayResultDoneListener resultListener;
	private GooglePayManager.OnGooglePayInitDoneListener initListener = new GooglePayManager.OnGooglePayInitDoneListener() {
		@Override
		public void onInitDone() {
			resumePayFlow();
		}
	};

	private GooglePayStateManager(Context context) {
		this.context = context;
		loadSavedState();
		GooglePayManager.getInstance(context).setInitDoneListener(initListener);
	}

	public static GooglePayStateManager getInstance(Context context) {
		if (instance == null) {
			synchronized (GooglePayManager.class) {
				if (instance == null) {
					instance = new GooglePayStateManager(context);
				}
			}
		}

		return instance;
	}

	private void resumePayFlow() {
		status = GooglePayManager.getInstance(context).getStatus();
		if (status == GooglePayManager.PAY_INIT_STATUS_SUCCESS) {
			// 1 初始化成功
			initialized = true;// 初始化成功
			//1.1 置为待充值
			this.savedState = 0;
			payContext = new GooglePayContext(context,0);
			IdleState state = new IdleState();
			payContext.setPayState(state);
			payContext.setResultListener(resultListener);
			// 立即启动存储的状态机
			state.setContext(payContext);
		} else if (status == GooglePayManager.PAY_INIT_STATUS_UNACK_ITEM) {
			// 2 如果状态机中检测到有商品
			initialized = true;
			// Codes above 100 pick a resume path. A code of 100 or below, including -1 when
			// nothing was saved, is handled as a purchase left over from before any flow ran.
			if (savedState > 100) {
				// 4 如果状态机记录的状态大于 100，那么自动进入到对应的状态
				if (savedState == 108
						|| savedState == 109) {
					payContext = new GooglePayContext(context, savedState);
					ValidPayState state = new ValidPayState(savedState);
					payContext.setPayState(state);
					payContext.setInfo(buildPayInfo());
					payContext.setResultListener(resultListener);
					state.setContext(payContext);
				} else {
					// 110 is mapped to 111, so both resume as a consume. Any other code above 100
					// that is not listed creates no context, and createOrder then returns false.
					if (savedState == 110) {
						savedState = 111;
					}
					if (savedState == 111
							|| savedState == 113) {
						payContext = new GooglePayContext(context, savedState);
						ConsumeItemState state = new ConsumeItemState(savedState);
						payContext.setPayState(state);
						payContext.setInfo(buildPayInfo());
						payContext.setResultListener(resultListener);
						// 立即触发消费手续
						state.setContext(payContext);
					} else if (savedState == 112) {
						this.savedState = 108;
						payContext = new GooglePayContext(context,savedState);
						ValidPayState state = new ValidPayState(savedState);
						// 立即校验
						payContext.setInfo(buildPayInfo());
						// Code 112 resumes as validation with code 108, but with the order id
						// cleared to an empty string.
						payContext.getInfo().setOrderId("");
						payContext.setPayState(state);
						payContext.setResultListener(resultListener);
						state.setContext(payContext);
					}
				}
			} else {
				// 3 从来没启动过支付流程，说明是以前 Google Play 就有的消费存留
				this.savedState = 108;
				payContext = new GooglePayContext(context,108);
				ValidPayState state = new ValidPayState(108);
				payContext.setPayState(state);
				payContext.setResultListener(resultListener);
				payContext.setInfo(buildPayInfo());
				// 立即校验订单
				state.setContext(payContext);
			}
		} else if (status == GooglePayManager.PAY_INIT_STATUS_FAILED) {
			initialized = false; // just ensure it
		}

	}

	private void loadSavedState() {
		savedState = SharedPreferenceHelper.getInt("google_pay_state", -1);
	}

	public boolean isPayReady() {
		// Needs the store, a finished init, and either success status or a context whose code is
		// 0. For example, once createOrder has set status to 1010, this is true only while the
		// current state reports 0.
		return isPlayStoreAvailable()
				&& initialized
				&& (status == GooglePayManager.PAY_INIT_STATUS_SUCCESS || payContext
						.getStateCode() == 0);
	}

	public boolean isPlayStoreAvailable() {
		return GooglePayManager.getInstance(context).hasPlayStore();
	}

	public boolean isInitialized() {
		return initialized;
	}

	public GooglePayInfo buildPayInfo() {
		GooglePayInfo info = new GooglePayInfo();
		String orderId = SharedPreferenceHelper.getString("google_pay_orderId", "");
		info.setOrderId(orderId);
		String data = SharedPreferenceHelper.getString("google_pay_inapp_purchase_data", "");
		info.setInAppPurchaseData(data);
		String signature = SharedPreferenceHelper.getString("google_pay_inapp_data_signature", "");
		// Also writes the signature back to the preference.
		info.saveInAppDataSignature(signature);
		// A Purchase is built only when both strings are non-empty. A JSON parse failure leaves
		// the purchase null.
		if (!"".equals(data) && !"".equals(signature)) {
			try {
				Purchase purchase = new Purchase("inapp", data, signature);
				info.setPurchase(purchase);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		String value = SharedPreferenceHelper.getString("google_pay_buy_item_id", "");
		// Writes back the value just read, so an unset key becomes an empty string.
		info.saveBuyItemId(value); //再次覆盖掉
		return info;
	}

	public void setActivity(Activity activity) {
		GooglePayManager.getInstance(context).setActivity(activity);
	}

	public void setResultListener(GooglePayContext.OnPayResultDoneListener resultListener) {
		this.resultListener = resultListener;
		// Also applied to an existing context, because resumePayFlow may have created one before
		// the UI set its listener.
		if (payContext != null) {
			payContext.setResultListener(resultListener);
		}
	}

	public boolean createOrder(MallItem item, int from) {
		if (status == GooglePayManager.PAY_INIT_STATUS_SUCCESS) {
			// Only the success status becomes 1010. After that isPayReady depends on the context's
			// state code.
			status = 1010;
		}
		// Without a context (init not finished, init failed, or an unmatched saved code) no order
		// is started and false is returned.
		if (payContext != null) {
			GooglePayInfo info = new GooglePayInfo();
			//和 Google Play 默认商品 ID 毫无关联，记录 需要充值的商品 ID
			SharedPreferenceHelper.putString("google_pay_buy_item_id", item.productId);
			info.setItem(item);
			payContext.setInfo(info);
			CreateOrderState state = new CreateOrderState(from);
			payContext.setPayState(state);
			state.setContext(payContext);
			return true;
		}
		return false;
	}
}
