/*
 * Shared base for the pay-flow states. Each state holds the GooglePayContext it was attached to,
 * an int state code that is persisted under "google_pay_state" every time setState runs, and a
 * message tag of its own. Outgoing messages and registered listeners that have no tag are given
 * that tag, so unregisterListener can drop them by tag when the context replaces the state.
 * Subclasses normally start their work in an overridden setContext.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import android.os.Handler;
import android.os.Looper;

import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.adp.framework.message.Message;

public abstract class BaseGooglePayState implements IGooglePayState {

	protected GooglePayContext context;
	protected int state;
	/**
	 * Generated once per state object, so the listeners of an old state can be told apart from
	 * those of the next state.
	 */
	protected int messageTag = UniqueIdGenerator.getInstance().generateId();
	
	@Override
	public void cancel() {
		unregisterListener();
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public void setState(int state) {
		this.state = state;
		// Writing the preference as well as the field lets GooglePayStateManager read the step
		// back after a restart and resume the flow from it.
		SharedPreferenceHelper.putInt("google_pay_state",
				state);
	}
	
	protected void resetToIdle() {
		// Code 2 is persisted first. The new IdleState is then installed, which cancels this
		// state, and only after that does it receive the context.
		setState(2);
		IdleState idleState = new IdleState();
		context.setPayState(idleState);
		idleState.setContext(context);
	}

	public void setContext(GooglePayContext context) {
		this.context = context;
	}
	
	/**
	 * 封装消息的注册 GooglePay State 使用 tag 来标识消息
	 * 
	 * @param listener
	 */
    public void registerListener2(MessageListener<?> listener) {
        if (listener != null) {
            // A tag of 0 counts as unset. A tag the caller already set is kept, so
            // unregisterListener does not remove that listener.
            if (listener.getTag() == 0) {
                listener.setTag(messageTag);
            }
        }

        MessageManager.getInstance().registerListener(listener);
    }
    
	/**
	 * 封装消息的发送 GooglePay State 使用 tag 来标识消息
	 * 
	 * @param message
	 */
	public void sendMessage(Message<?> message) {
		if (message == null) {
			return;
		}
		if (message.getTag()==0) {
			message.setTag(messageTag);
		}
		BBMessageCenterManager.getInstance().sendMessage(message);
	}
	
    /**
     * 取消消息的监听
     */
    public void unregisterListener() {
        // Posted to the main looper, so the removal runs later on the main thread instead of at
        // once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                MessageManager.getInstance().unRegisterListener(messageTag);
            }

        });
    }
}
