/*
 * Shows one mall item with its price, creates a payment order for the chosen channel and reports
 * the outcome to the server. A caller uses start(), which puts the item and an origin code into
 * the intent. onCreate renders the item line, wires the three channel views to one click listener
 * and requests the pay view. startPay sends the order request, and onActivityResult turns the
 * returned payment result into a result report and a toast, while messageListener receives the
 * replies to the order and result commands.
 */
package cn.peldarel.baobao.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.BBApplication;
import cn.peldarel.adk.base.BBBaseActivity;
import cn.peldarel.adk.base.mananger.UserManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.lib.util.ToastUtil;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.pay.data.OrderData;
import cn.peldarel.baobao.pay.message.PayResponsedMessage;
import cn.peldarel.baobao.pay.message.PayResultResMessage;

public class PayActivity extends BBBaseActivity {

    View aliPayView = null;
    View wechatPayView = null;
    View unipayView = null;
    private TextView itemText = null;
    
    private MallItem mallItem;
    
    Handler handler = new Handler();
    
    /**
     * Read by onActivityResult for the orderId of the result report, so it must be non-null before
     * a payment result comes back.
     */
    OrderData orderData;
    
    /**
     * Origin code from the "from" extra, 0 when absent; it is sent with every order and view
     * request and gates the discount note.
     */
    private int payFrom;

    /**
     * Field initializers run before onCreate, so this listener and messageListener already exist
     * when onCreate attaches or registers them.
     */
    private View.OnClickListener clickListener = new PayClickListener(this);
    
    /**
     * Both overloads build the same intent, with the item as a Serializable "data" extra and the
     * origin as "from", and differ only in the host type.
     */
    static public void start(BBBaseActivity form, MallItem item, int from, int requestCode){
        Intent addIntent = new Intent(form, PayActivity.class);
        addIntent.putExtra("data", item);
        addIntent.putExtra("from", from);
        form.startActivityForResult(addIntent, requestCode);
    }
    
    static public void start(BaseActivity activity, MallItem item, int from, int requestCode){
        Intent addIntent = new Intent(activity, PayActivity.class);
        addIntent.putExtra("data", item);
        addIntent.putExtra("from", from);
        activity.startActivityForResult(addIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout);
        // Replies to the order (1033000) and result (1033001) commands go to messageListener; it
        // is registered before either request can be sent.
        registerListenerForCmd(1033000, messageListener);
        registerListenerForCmd(1033001, messageListener);
        aliPayView = findViewById(R.id.ali_pay);
        wechatPayView = findViewById(R.id.wechat_pay);
        unipayView = findViewById(R.id.unipay_pay);
        itemText = findViewById(R.id.item);

        aliPayView.setOnClickListener(clickListener);
        wechatPayView.setOnClickListener(clickListener);
        unipayView.setOnClickListener(clickListener);
        
        mallItem = (MallItem) getIntent().getSerializableExtra("data");
        payFrom = getIntent().getIntExtra("from", 0);
        // Without an item nothing can be priced or ordered, so the screen toasts and closes.
        if(mallItem == null){
            ToastUtil.showToast(BBApplication.getInstance(),"请传递购买商品");
            finish();
        }else{
            // sb holds the price plus an optional discount note; its length later locates the
            // coloured span.
            StringBuffer sb = new StringBuffer(Integer.toString(mallItem.price));
            
            SpannableStringBuilder ssb = new SpannableStringBuilder("购买服务：");
            ssb.append(mallItem.desc).append("，");
            LuckyItem luckyItem = UserManager.getInstance().getLuckyItem();
            // expireTime is in seconds; the long literal keeps the product in range, e.g.
            // 1,700,000,000 becomes 1,700,000,000,000 ms, too big for an int; the note shows only
            // while now is at or before that moment.
            if(payFrom == 115 && luckyItem != null && luckyItem.expireTime * 1000L -System.currentTimeMillis() >= 0){
                sb.append("(红包优惠"+luckyItem.item.dctValue+")");
            }
            ssb.append(sb).append("元");
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray)),0, "购买服务：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span covers exactly sb: for a 20-char line with sb "30", start = 20 - 2 - 1 = 17
            // and end = 19, leaving the final 元 uncoloured.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.svip_name_color)),ssb.length()-sb.length()-"元".length(), ssb.length()-"元".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemText.setText(ssb);
            loadPayView(payFrom);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a child activity, so the balance is
        // requested again each time.
        refreshBalance();
    }
    
    /**
     * Sends the pay-view command (1033002) with the item id and payFrom.
     */
    private void loadPayView(int from) {
        BBBaseHttpMessage msg = new BBBaseHttpMessage<JsonHttpResponsedMessage>(1033002);
        msg.addParam("itemId", mallItem.itemId);
        msg.addParam("from", payFrom);
        sendMessage(msg);
    }

    /**
     * type is sent as pType together with the item id and origin; the loading indicator is shown
     * before the request goes out.
     */
    final void startPay(int type){
        showLoading();
        BBBaseHttpMessage msg = new BBBaseHttpMessage<PayResponsedMessage>(1033000);
        msg.addParam("pType", type);
        msg.addParam("itemId", mallItem.itemId);
        msg.addParam("from", payFrom);
        sendMessage(msg);
    }
    
    /**
     * Only the "pay_result" extra matters; requestCode and resultCode are not checked, and a null
     * intent or missing extra does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(intent != null){
            String str = intent.getStringExtra("pay_result");
            if(str != null){
                String tips = "";
                // success and fail each report with pType 4 and pResult 1 or 2 respectively;
                // cancel only toasts, and any other value leaves tips empty.
                if(str.equalsIgnoreCase("success")){
                    BBBaseHttpMessage message = new BBBaseHttpMessage<PayResultResMessage>(1033001);
                    message.addParam("pType", 4);
                    message.addParam("orderId", orderData.orderId);
                    message.addParam("pResult", 1);
                    sendMessage(message);
                    tips = "支付成功！";
                }else if(str.equalsIgnoreCase("fail")){
                    BBBaseHttpMessage message = new BBBaseHttpMessage<PayResultResMessage>(1033001);
                    message.addParam("pType", 4);
                    message.addParam("orderId", orderData.orderId);
                    message.addParam("pResult", 2);
                    sendMessage(message);
                    tips = "支付失败！";
                }else if(str.equalsIgnoreCase("cancel")){
                    tips="支付取消";
                }
                ToastUtil.showToast(BBApplication.getInstance(), tips);
            }
        }
        
    }
    
    private HttpMessageListener messageListener = new PayMessageListener(this, 0);

    /**
     * Sends command 1003010 with no parameters.
     */
    final void refreshBalance() {
        sendMessage(new BBBaseHttpMessage(1003010));
    }
}
