/*
 * Idle step with state code 0; joining a context reapplies that code through setState.
 */
package cn.peldarel.adk.pay.googlepay.pay;

/**
 * 空闲状态：可以发起新的充值（状态码 0，GooglePayStateManager.isPayReady 依此判断）。
 */
public class IdleState extends BaseGooglePayState {

	public IdleState() {
		this.state = 0;
	}

	@Override
	public void setContext(GooglePayContext context) {
		super.setContext(context);
		setState(state);
	}
}
