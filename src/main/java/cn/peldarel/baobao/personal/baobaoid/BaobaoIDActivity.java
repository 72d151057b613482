/*
 * Shows the user's Baobao ID in a BaobaoIDView and lets the user copy it. onCreate registers the
 * HTTP listener for command 1003010 before it builds the view and loads the ID. A 1003010 request
 * sent from loadBaobaoId can therefore be received by that listener. The ID comes from
 * AccountManager when one is cached; otherwise the request is sent. Clicking the copy view copies
 * the baobaoId field when logged in, or opens a share dialog otherwise.
 */
package cn.peldarel.baobao.personal.baobaoid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.login.LoginState;
import cn.peldarel.baobao.share.CommonShareDialog;
import cn.peldarel.baobao.share.ShareInfo;

public class BaobaoIDActivity extends BaseActivity {
    BaobaoIDView idView = null;
    String baobaoId;

    /**
     * An Activity context is started for result so that requestCode reaches the caller; any other
     * context uses plain startActivity and requestCode is ignored.
     */
    public static void start(Context mContext, int requestCode) {
        Intent intent = new Intent(mContext, BaobaoIDActivity.class);
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivity(intent);
        }

    }

    private HttpMessageListener messageListener = new BaobaoIdMessageListener(this,
            1003010);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerListener(messageListener);
        idView = new BaobaoIDView(this);
        setContentView(idView.getRootView());
        loadBaobaoId();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one; the view and the
        // ID are not reloaded.
        setIntent(intent);

    }

    private void loadBaobaoId() {
        baobaoId = AccountManager.getInstance().getBaobaoId();
        // Only null sends a request; an empty cached string counts as an ID and is shown as it is.
        if (baobaoId != null) {
            idView.setBaobaoId(baobaoId);
        } else {
            requestBaobaoId();
        }
    }

    private void requestBaobaoId() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1003010);
        sendMessage(msg);
    }

    @Override
    public void onClick(View view) {
        if (view == idView.getCopyView()) {
            if (LoginState.isLogin()) {
                BdUtilHelper.copyToClipboard(baobaoId, this);
                BdUtilHelper.showToast(this, "复制到剪切板");
            } else {
                CommonShareDialog.show(this, ShareInfo.DEFAULT_INFO, 3);
            }
        }
    }


}
