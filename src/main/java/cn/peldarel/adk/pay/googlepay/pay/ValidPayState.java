/*
 * setContext applies this state's code, registers resultListener and only then sends the request,
 * so the listener is in place before the reply can arrive. The listener ignores replies whose
 * message tag differs from this state's, and on success it moves the context to ConsumeItemState.
 */
package cn.peldarel.adk.pay.googlepay.pay;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.pay.data.PayResultData;
import cn.peldarel.baobao.pay.message.PayResultResMessage;

/**
 * 服务端校验：把订单 id、购买数据和签名交给服务端（支付结果 1033001）。只有服务端确认后才消费商品、
 * 通知充值成功；出错时停在 109，下次初始化再校验。
 */
public class ValidPayState extends BaseGooglePayState {

	private HttpMessageListener resultListener = new HttpMessageListener(1033001) {
		@Override
		public void onMessage(HttpResponsedMessage responseMessage) {
			// Replies to other senders of command 1033001 carry another tag and are skipped.
			if (responseMessage.getOrginalMessage().getTag() != messageTag) {
				return;
			}
			PayResultData data = responseMessage instanceof PayResultResMessage
					? ((PayResultResMessage) responseMessage).getData() : null;
			if (responseMessage.hasError() || data == null || data.result != 1) {
				setState(109);
				// With a transport error or no parsed data the message is the error string;
				// otherwise it is the server's result_msg, for example when result is 0.
				context.showMessage(responseMessage.hasError() || data == null
						? responseMessage.getErrorString() : data.result_msg);
				return;
			}
			// 校验通过，消费掉商品
			setState(110);
			context.notifyResult(data.itemName);
			ConsumeItemState consumeState = new ConsumeItemState(111);
			context.setPayState(consumeState);
			consumeState.setContext(context);
		}
	};

	public ValidPayState(int state) {
		this.state = state;
	}

	@Override
	public void setContext(GooglePayContext context) {
		super.setContext(context);
		setState(state);
		registerListener2(resultListener);
		GooglePayInfo info = context.getInfo();
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1033001);
		msg.addParam("pType", 18);
		msg.addParam("orderId", info.getOrderId());
		msg.addParam("pResult", 1);
		msg.addParam("purchaseData", info.getInAppPurchaseData());
		msg.addParam("signature", info.getInAppDataSignature());
		sendMessage(msg);
	}
}
