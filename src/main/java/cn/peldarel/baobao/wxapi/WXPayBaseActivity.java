package cn.peldarel.baobao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.oauth.pay.RxPay;

/**
 * Where WeChat returns after a payment: the WeChat app starts the package's
 * wxapi.WXPayEntryActivity with its answer, which goes on to the pay observable of RxPay.wxPay,
 * and the screen closes.
 */
public class WXPayBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxPay.INSTANCE.handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        RxPay.INSTANCE.handleIntent(intent);
        finish();
    }
}
