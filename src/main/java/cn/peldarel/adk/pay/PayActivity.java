/*
 * Payment screen for one mall item. It is started for a result with the item and a source code. It
 * shows the service description and price, then asks the server for order info. Each payment
 * button sends a pay request for its type through pay. The result returned from the payment
 * activity is toasted and, on success or failure, reported back with message 1033001. Each time
 * the screen resumes it also requests the strategy message 1003010.
 */
package cn.peldarel.adk.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.data.OrderData;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.ColorResources;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.IdResources;
import cn.peldarel.adk.LayoutResources;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.lib.util.ToastUtil;

public class PayActivity extends BaseActivity {

	private MallItem item;
	private int from;
	OrderData orderData;

	/**
	 * The extras "data" and "from" are the keys that onCreate reads back.
	 */
	public static void start(BaseActivity activity, MallItem item, int from, int requestCode) {
		Intent intent = new Intent(activity, PayActivity.class);
		intent.putExtra("data", item);
		intent.putExtra("from", from);
		activity.startActivityForResult(intent, requestCode);
	}

	View aliPayView = null;
	View wechatPayView = null;
	View unipayView = null;
	private TextView priceText = null;
	Handler handler = new Handler();

	private View.OnClickListener clickListener = new PayClickListener(this);
	private HttpMessageListener resultListener = new PayResultListener(this, 0);

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(LayoutResources.pay_layout);
		// The same listener handles both the pay reply (1033000) and the result report (1033001).
		registerListener(1033000, resultListener);
		registerListener(1033001, resultListener);
		aliPayView = findViewById(IdResources.ali_pay);
		wechatPayView = findViewById(IdResources.wechat_pay);
		unipayView = findViewById(IdResources.unipay_pay);
		priceText = findViewById(IdResources.item);

		aliPayView.setOnClickListener(clickListener);
		wechatPayView.setOnClickListener(clickListener);
		unipayView.setOnClickListener(clickListener);

		item = (MallItem) getIntent().getSerializableExtra("data");
		from = getIntent().getIntExtra("from", 0);
		// Without an item there is nothing to price or pay for, so the screen closes before any
		// views are filled.
		if (item == null) {
			ToastUtil.showLong(TbadkApplication.getInstance(), "请传递购买商品");
			finish();
			return;
		}

		// The price text is kept separately because its length places the colour span below.
		StringBuffer sb = new StringBuffer(Integer.toString(item.price));

		SpannableStringBuilder builder = new SpannableStringBuilder("购买服务：");
		if (item != null && StringHelper.isNotEmpty(item.desc)) {
			builder.append(item.desc);
		}

		builder.append("，");
		builder.append(sb);
		builder.append("元");

		LuckyItem mLuckyItem = AccountManager.getInstance().getLuckyItem();
		// A red-packet discount is shown only for source 115 and only while the packet has not
		// expired. expireTime is in seconds, hence the ×1000 before comparing with the current
		// milliseconds.
		if (from == 115
				&& mLuckyItem != null
				&& mLuckyItem.expireTime * 1000L - System.currentTimeMillis() >= 0) {
			builder.append("(红包优惠" + mLuckyItem.item.dctValue + ")");
		}

		// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. This span greys the "购买服务：" label.
		builder.setSpan(
				new ForegroundColorSpan(getResources().getColor(ColorResources.text_gray)),
				0,
				"购买服务：".length(), 33);

		// Colours the price digits just before "元". With price 30 the text ends "，30元" and the
		// span covers "30".
		builder.setSpan(
				new ForegroundColorSpan(getResources().getColor(ColorResources.price_color)),
				builder.length() - sb.length() - "元".length(),
				builder.length() - "元".length(), 33);

		priceText.setText(builder);

		requestOrderInfo(from);
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestStrategy();
	}

	private void requestOrderInfo(int from) {

		BBBaseHttpMessage msg = new BBBaseHttpMessage(1033002);
		msg.addParam("itemId", item.itemId);
		msg.addParam("from", this.from);
		sendMessage(msg);

	}

	/**
	 * Shows a loading dialog before sending the request. pType selects the payment method.
	 */
	final void pay(int payType) {
		showLoadingDialog();

		BBBaseHttpMessage msg = new BBBaseHttpMessage(1033000);
		msg.addParam("pType", payType);
		msg.addParam("itemId", item.itemId);
		msg.addParam("from", this.from);
		sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// An empty or missing "pay_result" does nothing. Any value other than success, fail or
		// cancel shows an empty toast.
		if (data != null) {
			String str = data.getStringExtra("pay_result");
			if (str != null) {
				String desc = "";
				if (str.equalsIgnoreCase("success")) {
					desc = "支付成功！";
					// pResult 1 reports success and 2 failure. orderData must be non-null before
					// either result arrives.
					BBBaseHttpMessage msg = new BBBaseHttpMessage(1033001);
					msg.addParam("pType", 4);
					msg.addParam("orderId", orderData.orderId);
					msg.addParam("pResult", 1);
					sendMessage(msg);
				}
				else if (str.equalsIgnoreCase("fail")) {
					desc = "支付失败！";
					BBBaseHttpMessage msg = new BBBaseHttpMessage(1033001);
					msg.addParam("pType", 4);
					msg.addParam("orderId", orderData.orderId);
					msg.addParam("pResult", 2);
					sendMessage(msg);
				}
				else if (str.equalsIgnoreCase("cancel")) {
					desc = "支付取消";
				}
				ToastUtil.show(TbadkApplication.getInstance(), desc);
			}
		}
	}

	final void requestStrategy() {
		sendMessage(new BBBaseHttpMessage(1003010));
	}

}
