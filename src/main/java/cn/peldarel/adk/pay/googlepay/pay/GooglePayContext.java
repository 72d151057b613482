/*
 * Shares the current pay-flow state, the GooglePayInfo it works on and the result listener among
 * the states. setPayState cancels the old state before storing the new one. Messages for the user
 * are posted as EventBus events with code 6003, either as text or as a string resource resolved
 * through the stored Context.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import android.content.Context;

import cn.peldarel.adk.eventbus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付的流程状态机
 *
 */
public class GooglePayContext {
	
	public interface OnPayResultDoneListener{
		void onPayResult(String msg);
	}
	
	private Context context;
	private GooglePayInfo info;
	private IGooglePayState state;
	private OnPayResultDoneListener resultListener;

	public GooglePayContext(Context context, int state) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
	
	public GooglePayInfo getInfo() {
		return info;
	}

	public IGooglePayState getPayState() {
		return state;
	}

	public int getStateCode() {
		if (state != null) {
			return state.getState();
		} else {
			// -1 means no state is installed yet. GooglePayStateManager.isPayReady compares this
			// code with 0.
			return -1;
		}
	}

	public void notifyResult(String msg) {
		if (resultListener != null) {
			resultListener.onPayResult(msg);
		}
	}

	public void setInfo(GooglePayInfo info) {
		this.info = info;
	}

	public void setPayState(IGooglePayState state) {
		if (this.state != null) {
			// The old state's cancel unregisters its tagged listeners. For ConsumeItemState it
			// also stops the retry timer.
			this.state.cancel();
		}
		this.state = state;
	}

	public void setResultListener(OnPayResultDoneListener resultListener) {
		this.resultListener = resultListener;
	}

	public void showMessageRes(int resId) {
		EventBusMessage msg = new EventBusMessage(6003);
		msg.content = context.getString(resId);
		EventBus.getDefault().post(msg);
	}

	public void showMessage(String message) {
		EventBusMessage msg = new EventBusMessage(6003);
		msg.content = message;
		EventBus.getDefault().post(msg);
	}
}
