/*
 * Consumes the purchase stored in the context's GooglePayInfo through GooglePayManager, starting
 * as soon as setContext is called. A successful consume cancels any retry timer and returns the
 * flow to IdleState. A failed result schedules a retry after 5 seconds on a non-daemon Timer
 * thread, and the retry calls consumePurchase again with the same listener. If the consume call
 * cannot be started at all, code 113 is persisted instead, and GooglePayStateManager restarts that
 * code as a consume.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.pay.googlepay.IabHelper;
import cn.peldarel.adk.pay.googlepay.IabResult;
import cn.peldarel.adk.pay.googlepay.Purchase;

import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消费状态
 *
 */
public class ConsumeItemState extends BaseGooglePayState {

	private Timer retryTimer = null;
	private TimerTask retryTask = null;
	
	/**
	 * The code passed in becomes the state code, for example 111 or 113 when GooglePayStateManager
	 * resumes the flow.
	 */
	public ConsumeItemState(int calledFrom) {
		state = calledFrom;
	}
	
	private IabHelper.OnConsumeFinishedListener consumeListener = new IabHelper.OnConsumeFinishedListener() {
		
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			// Reports the billing response code as an analytics event before the result is
			// checked.
			MobclickAgent.onEvent(TbadkApplication.getInstance(), "google_pay_consume", result.getResponse()+"");
			if (result.isSuccess()) {
				if (retryTask!=null) {
					retryTask.cancel();
				}
				if (retryTimer!=null) {
					retryTimer.cancel();
				}
				resetToIdle();
			} else {
				scheduleRetry();
			}
		}
	};

	private void scheduleRetry() {
		if (retryTimer==null) {
			retryTimer = new Timer("ConsumeItemState", false);
			retryTask = new RetryConsumeTimerTask();
			retryTimer.schedule(retryTask, 5*1000);
		}
	}
	
	private class RetryConsumeTimerTask extends TimerTask {
		@Override
		public void run() {
			consumePurchase();
		}
	}
	
	private void consumePurchase() {
		// Runs on the timer thread. A missing context, info or purchase turns the retry into a
		// no-op.
		if (context!=null && context.getInfo()!=null) {
			Purchase purchase = context.getInfo().getPurchase();
			if (purchase!=null) {
				boolean success = GooglePayManager.getInstance(context.getContext()).consumePurchase(purchase, consumeListener);
				if (!success) {
					setState(113);
				}
			}
		}
	}
	
	@Override
	public void cancel() {
		super.cancel();
		if (retryTimer!=null) {
			retryTimer.cancel();
		}
	}

	@Override
	public void setContext(GooglePayContext context) {
		super.setContext(context);
		// Persists the code taken from the constructor again, because the base setContext only
		// stores the context.
		setState(state);
		// Requires context.getInfo() to be non-null. The purchase is passed on without a null
		// check.
		boolean success = GooglePayManager.getInstance(context.getContext()).consumePurchase(context.getInfo().getPurchase(), consumeListener);
		if (!success) {
			setState(113);
		}
	}
}
