/*
 * Creates a server-side order for the chosen MallItem and, on success, hands the flow to
 * GotoBuyState. setContext registers a listener for HTTP command 1021000 tagged with this state's
 * messageTag, then sends the request with the same tag. Any error reply shows its text through the
 * context and returns the flow to IdleState. A successful reply counts only if its original
 * message carries this state's tag; in that case code 3 is stored, the order id is persisted and
 * copied into GooglePayInfo, and GotoBuyState takes over.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.data.OrderData;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.pay.message.PayResponsedMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.sync.FMAgentEt;

/**
 * 创建订单
 */
public class CreateOrderState extends BaseGooglePayState {

	private int from;
	/**
	 * The tag check inside keeps successful replies to other senders of command 1021000 from
	 * advancing this flow.
	 */
	private HttpMessageListener orderListener = new HttpMessageListener(1021000) {
		
		@Override
		public void onMessage(HttpResponsedMessage responseMessage) {
			// 4 如果 error 报错
			if (responseMessage.hasError()) {
				BdLog.e(responseMessage.getErrorString());
				if (context != null) {
					context.showMessage(responseMessage.getErrorString());
				}
				resetToIdle();
			} else {
				// 3 如果成功 生成新的订单的id 启动下一流程
				if (responseMessage.getOrginalMessage().getTag() == messageTag) {
					PayResponsedMessage message = (PayResponsedMessage) responseMessage;
					onOrderCreated(message.data);
				}
			}
		}
	};
	
	public CreateOrderState(int from) {
		this.from = from;
		// Starts with code 1. The code is persisted only once setState runs, not here.
		this.state = 1;
	}
	
	@Override
	public void setContext(GooglePayContext context) {
		// The listener is registered before the request is sent, so it exists before a reply can
		// come back.
		super.setContext(context);
		MallItem item = context.getInfo().getItem();
		// 1 注册监听
		registerListener2(orderListener);
		// 2 发送创建订单的请求
		requestOrder(item);
	}
	
	/**
	 * 创建订单的请求
	 */
	private void requestOrder(MallItem item) {
		if (item == null) {
			// With no item nothing is sent. The state stays at 1 with its listener registered, and
			// no reset to idle happens.
			return;
		}
		HttpMessage httpMessage = new BBBaseHttpMessage<>(1021000);
		httpMessage.addParam("pType", 18);// Google 充值
		httpMessage.addParam("itemId", item.itemId);
		// Passes on the from value that createOrder handed to the constructor.
		httpMessage.addParam("from", from);

		// 增加 https 接口适配 这里 1 代表启用
		httpMessage.addParam("ssl", 1);
		String loginToken = BBAccount.INSTANCE.getLoginToken();
		httpMessage.addParam("loginToken", loginToken);
		// 设备信息
		httpMessage.addParam("tdBlackBox", FMAgentEt.INSTANCE.getBlackBox2());
		sendMessage(httpMessage);
	}
	
	/**
	 * 在创建订单成功后
	 * 
	 * 记录订单 id，更新状态为待支付
	 * 
	 * @param data
	 */
	private void onOrderCreated(OrderData data) {
		// 更新状态为待支付
		setState(3);
		GotoBuyState gotoBuyState = new GotoBuyState();
		// 记录订单 id
		SharedPreferenceHelper.putString("google_pay_orderId", data.orderId);
		// 更改 PayInfo 信息
		GooglePayInfo info = context.getInfo();
		info.setOrderId(data.orderId);
		// 进入下一流程
		context.setPayState(gotoBuyState);
		gotoBuyState.setContext(context);
	}
}
