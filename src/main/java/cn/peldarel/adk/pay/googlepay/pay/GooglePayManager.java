/*
 * Singleton that owns the billing helper and its setup. The constructor checks for the Play Store
 * package and, if it is present, starts the helper. Once setup succeeds, the callback registers
 * for purchase-update broadcasts and queries the inventory. handleInventory then sets status to
 * success or to "unconsumed item", depending on whether the remembered SKU is owned. It copies
 * that purchase's JSON and signature into preferences and marks init done, which calls the
 * listener given to setInitDoneListener. States call consumePurchase and launchPurchaseFlow, and
 * the host activity must pass its results to handleActivityResult.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.pay.googlepay.IabBroadcastReceiver;
import cn.peldarel.adk.pay.googlepay.IabHelper;
import cn.peldarel.adk.pay.googlepay.IabResult;
import cn.peldarel.adk.pay.googlepay.Inventory;
import cn.peldarel.adk.pay.googlepay.Purchase;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BdLog;

import com.umeng.analytics.MobclickAgent;

/**
 * <p/>
 * 初始化等
 */
public class GooglePayManager {

	private static final String TAG = "GooglePayManager";
	/**
	 * Request code for the purchase flow. handleActivityResult ignores results that carry any
	 * other code.
	 */
	private static final int RC_REQUEST = 10001;

	/**
	 * 检测后的初始化状态。
	 */
	final static int PAY_INIT_STATUS_SUCCESS = 1000; // 初始化成功
	final static int PAY_INIT_STATUS_UNACK_ITEM = 1001;// 发现未赠送商品

	/**
	 * 支付设置的商品 SKU
	 */
	private final static String SKU_CONFIG = "diamond_42";
	final static int PAY_INIT_STATUS_FAILED = 1990; // 设置失败
	private static String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	private static GooglePayManager instance;
	private Activity mActivity = null;
	private IabHelper mHelper;
	private IabBroadcastReceiver mBroadcastReceiver;
	private OnGooglePayInitDoneListener initListener = null;
	private GooglePayContext payContext = null;
	private Context context;
	/**
	 * Set to PAY_INIT_STATUS_SUCCESS by resetStatus at the end of the constructor, then changed by
	 * the setup and inventory callbacks when they run.
	 */
	private int status = -1;
	private Purchase lastPurchase;
	/**
	 * Set only by notifyInitDone. It lets setInitDoneListener call a listener that registers late.
	 */
	private boolean initialized = false;
	private boolean hasPlayStore = false;
	/**
	 * 收到购买更新的广播后重新查询库存。
	 */
	private IabBroadcastReceiver.IabBroadcastListener broadcastListener = new IabBroadcastReceiver.IabBroadcastListener() {
		@Override
		public void receivedBroadcast() {
			Log.d(TAG, "Received broadcast notification. Querying inventory.");
			try {
				// A purchase-update broadcast reruns the same inventory handling, which again ends
				// in notifyInitDone.
				mHelper.queryInventoryAsync(inventoryListener);
			} catch (IabHelper.IabAsyncInProgressException e) {
				BdLog.e("Error querying inventory. Another async operation in progress.");
			}
		}
	};
	/**
	 * 用于初始化查询 Google Play 以获得所有已拥有购买的能力
	 */
	IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");
			// 已释放，返回
			if (mHelper == null) {
				return;
			}
			// Is it a failure?
			if (result.isFailure()) {
				BdLog.e("Failed to query inventory: " + result);
				return;
			}

			Log.d(TAG, "Query inventory was successful.");

			handleInventory(result, inventory);

			Log.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
	};

	private GooglePayManager(Context context) {
		this.context = context;
		int savedState = SharedPreferenceHelper.getInt("google_pay_state", -1);
		// handleActivityResult checks this context. GooglePayStateManager builds its own contexts.
		payContext = new GooglePayContext(context, savedState);
		setupBilling();
		// Runs after setupBilling has only started the asynchronous setup, so status reads success
		// until a callback changes it. Without the Play Store it stays success.
		resetStatus();
	}

	private void handleInventory(IabResult result, Inventory inventory) {
		inventory.getAllOwnedSkus("inapp");

		//如果是要购买商品 item 的value 记录到 Pref
		String value = SharedPreferenceHelper.getString("google_pay_buy_item_id", SKU_CONFIG);

		// The preference is reset to SKU_CONFIG right after it is read, so the next query looks up
		// SKU_CONFIG unless createOrder writes the key again.
		SharedPreferenceHelper.putString("google_pay_buy_item_id", SKU_CONFIG);
		// A null or blank value skips the lookup and counts as no pending purchase.
		if (null == value || "".equals(value.trim())) {
			status = PAY_INIT_STATUS_SUCCESS;
		} else {
			Purchase purchase = inventory.getPurchase(value);
			if (purchase != null) {
				// Stored so that GooglePayStateManager.buildPayInfo can rebuild this Purchase from
				// preferences.
				SharedPreferenceHelper.putString("google_pay_inapp_data_signature", purchase.getSignature());
				SharedPreferenceHelper.putString("google_pay_inapp_purchase_data", purchase.getOriginalJson());
				status = PAY_INIT_STATUS_UNACK_ITEM;
			} else {
				status = PAY_INIT_STATUS_SUCCESS;
			}
		}
		// IMPORTANT: Init Has Done!
		notifyInitDone();
	}

	/**
	 * Lazy creation with a double check. The Context from the first call is kept, and the contexts
	 * of later calls are ignored.
	 */
	public static GooglePayManager getInstance(Context context) {
		if (instance == null) {
			synchronized (GooglePayManager.class) {
				if (instance == null) {
					instance = new GooglePayManager(context);
				}
			}
		}

		return instance;
	}

	private void markSetupFailed() {
		status = PAY_INIT_STATUS_FAILED;
	}

	private void notifyInitDone() {
		initialized = true;
		if (initListener != null) {
			initListener.onInitDone();
		}

	}

	private void setupBilling() {
		// 如果没有 Google Play 商店 直接返回
		hasPlayStore = BdUtilHelper.isPackageInstalled("com.android.vending");
		// Without the store package mHelper stays null, so consumePurchase returns false and no
		// init callback ever fires.
		if (!hasPlayStore) {
			return;
		}
		// 1 创建 IabHelper
		mHelper = new IabHelper(context, publicKey);
		// 2 添加 log
		// 设置 Debug logging 为 false
		mHelper.enableDebugLogging(false);
		// 3 注册监听 Listen setup result event
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");
				MobclickAgent.onEvent(TbadkApplication.getInstance(), "google_pay_setup", result.getResponse() + "");
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					BdLog.e("Problem setting up in-app billing: " + result);
					// Setup failure leaves initialized false, so the init listener is not called.
					markSetupFailed();
					return;
				}
				// Have we been disposed of in the meantime?
				if (mHelper == null) {
					BdLog.e("Problem mHelper is null: " + mHelper);
					markSetupFailed();
					return;
				}

				// Important: Dynamically register for broadcast messages about
				// updated purchases.
				mBroadcastReceiver = new IabBroadcastReceiver(broadcastListener);
				IntentFilter broadcastFilter = new IntentFilter(
						"com.android.vending.billing.PURCHASES_UPDATED");
				context.registerReceiver(mBroadcastReceiver, broadcastFilter);

				// IAB is fully set up. Now, let's get an inventory of stuff we
				// own.
				Log.d(TAG, "Setup successful. Querying inventory.");
				String doc = "通常情况下，您需要通知用户商品是否可供购买。要查询您在 Google Play 中定义的应用内商品的详细信息，应用可以发送 getSkuDetails 请求。您必须在该查询请求中指定商品 ID 列表。如果该请求成功，Google Play 会返回一个包含产品详情（包括商品的价格、标题、说明和购买类型）的 Bundle。";
				Log.d(TAG, doc);
				try {
					mHelper.queryInventoryAsync(inventoryListener);
				} catch (IabHelper.IabAsyncInProgressException e) {
					BdLog.e("Error querying inventory. Another async operation in progress.");
				}

			}
		});

	}

	public int getStatus() {
		return status;
	}

	// 消费
	public boolean consumePurchase(Purchase purchase, IabHelper.OnConsumeFinishedListener listener){
		// False covers both a missing helper and another async operation in progress.
		// ConsumeItemState then persists code 113.
		if (mHelper != null) {
			try {
				mHelper.consumeAsync(purchase, listener);
				return true;
			} catch (IabHelper.IabAsyncInProgressException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Wraps the caller's listener so the last Purchase is remembered. It returns false only when
	 * another async helper operation is running. The flow is launched from mActivity, so
	 * setActivity must be called first.
	 */
	public boolean launchPurchaseFlow(String developerPayload, String sku, final IabHelper.OnIabPurchaseFinishedListener finishedListener) {
		Log.d(TAG, "Launching purchase flow for gas.");
		try {
			mHelper.launchPurchaseFlow(mActivity, sku, RC_REQUEST,
					new IabHelper.OnIabPurchaseFinishedListener() {
						@Override
						public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
							lastPurchase = purchase;
							if (finishedListener != null) {
								finishedListener.onIabPurchaseFinished(result, purchase);
							}
						}
					}, developerPayload);
			return true;
		} catch (IabHelper.IabAsyncInProgressException e) {
			return false;
		}

	}

	// Activity 执行完毕onActivityResult 之后会返回
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling 必须
		if (requestCode == RC_REQUEST) {
			// Returns true only when the helper handles the result. If the helper is missing or
			// declines the result, the installed state is set to 6 and the method returns false.
			if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
				// An unhandled result for RC_REQUEST sets the current state to 6 when a pay state
				// is installed.
				if (payContext.getPayState() != null) {
					payContext.getPayState().setState(6);
				}
			} else {
				Log.d(TAG, "onActivityResult handled by IABUtil.");
				return true;
			}
		}
		return false;
	}

	public boolean hasPlayStore() {
		return hasPlayStore;
	}

	public void resetStatus() {
		status = PAY_INIT_STATUS_SUCCESS;
	}

	public void setActivity(Activity activity) {
		this.mActivity = activity;
	}

	public void setInitDoneListener(OnGooglePayInitDoneListener listener) {
		this.initListener = listener;
		// Calls a listener that registers after init at once, so GooglePayStateManager still
		// learns of an init that finished before it was created.
		if (listener != null && initialized) {
			listener.onInitDone();
		}
	}

	public interface OnGooglePayInitDoneListener {
		void onInitDone();
	}

}
