/*
 * The entry screen for random phone calls. The static launcher checks the switcher and either
 * shows a toast or opens this activity. onCreate builds a ShareProxy under the key
 * "share_from_random_phone" and hands it the launch intent. Later intents and activity results go
 * to the same manager, which is also exposed through the provider interface. The start button and
 * the positive button of the exchange dialog both open PhoneCallActivity with the arguments 2 and
 * null. The exchange path also records the exchange through ExchangeStategyManager.
 */
package cn.peldarel.baobao.call;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.baoexchange.ExchangeDialog;
import cn.peldarel.baobao.baoexchange.ExchangeStategyManager;
import cn.peldarel.baobao.ndkadapter.data.TelPushData;
import cn.peldarel.baobao.share.ShareProxy;
import cn.peldarel.baobao.switcher.SwitcherManager;

/**
 * Implementing the provider interface lets code that holds this activity reach its ShareProxy
 * through getShareMananger.
 */
public class PhoneCallRandomActivity extends BaseActivity implements
        ShareProxy.IShareMangerProvider {

    /**
     * Built on the first showExchangedDialog call and reused after that, so its listener is
     * attached only once.
     */
    private ExchangeDialog mDialog = null;
    private Button mStartButton;

    /**
     * Assigned in onCreate, then used by onNewIntent, onActivityResult, the provider getter and
     * the share dialog.
     */
    private ShareProxy mMananger;
    private AlertDialog mShareDialog;

    /**
     * When the switcher reports phone calls as disabled, a toast is shown on the given context and
     * nothing is started.
     */
    public static void startActivity(Context context) {
        if (!SwitcherManager.sharedInstance().isPhoneCallEnabled()) {
            BdUtilHelper.showToast(context, "你的手机不支持语音通话");
        } else {
            Intent intent = new Intent(context, PhoneCallRandomActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Passes the context, time and push data to PhoneCallDialog unchanged.
     */
    public void showPCDialogActivity(Context context, long time, TelPushData pushData) {
        PhoneCallDialog.startActivity(context, time, pushData);
    }

    public void finishHandle() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before handleNewIntent runs, so the intent that launched the
        // activity is processed too.
        mMananger = ShareProxy.createManager(this, "share_from_random_phone");
        mMananger.handleNewIntent(getIntent());
        setContentView(R.layout.phone_random_start);
        mStartButton = findViewById(R.id.start);
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneCallActivity.startActivity(PhoneCallRandomActivity.this, 2, null);
            }
        });
    }

    public void showExchangedDialog() {
        if (mDialog == null) {
            mDialog = new ExchangeDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The call screen is started before the exchange is recorded. Only the
                        // positive button does anything; other buttons just close the dialog.
                        PhoneCallActivity.startActivity(PhoneCallRandomActivity.this,
                                2, null);
                        ExchangeStategyManager.sharedInstance().doExchangeRandomTel();
                    }
                }
            });
        }
        mDialog.show();
    }

    @Override
    public ShareProxy getShareMananger() {
        return mMananger;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate always runs before onNewIntent, so the manager is already set here.
        mMananger.handleNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMananger != null) {
            mMananger.handleResult(requestCode, resultCode, data);
        }
    }

    /**
     * Built once and reused. The negative button dismisses the dialog and finishes. The positive
     * button tries a QZone share, finishes the activity only when that call returns false, and
     * dismisses the dialog either way.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.phone_call_share);
            builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    mShareDialog.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton("我要玩", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    boolean isSucc = mMananger.shareToQZone(PhoneCallRandomActivity.this,
                            "share_from_random_phone");
                    if (!isSucc) {
                        finish();
                    }
                    mShareDialog.dismiss();
                }
            });
            mShareDialog = builder.create();
        }
        mShareDialog.show();
    }
}
