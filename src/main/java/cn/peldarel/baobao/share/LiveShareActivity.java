/*
 * Shows share-target check boxes with start and close buttons, fills per-target share content from
 * the user profile and synced config, and reports the outcome to the calling activity. initView
 * finds the views and attaches listeners, then calls loadShareData, which may pre-check one box
 * from the config's shareType. Pressing start sends the selected target's data either to
 * CommonShareDialog or to ShareManager. Outcomes come back through onResponse, handleWxResponse or
 * onActivityResult and end in onShareSuccess, onShareFailed or onShareCancel. Each of those sets
 * RESULT_OK with an int "data" extra (1 success, 2 failure, 0 cancel) and finishes the activity.
 */
package cn.peldarel.baobao.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.peldarel.adk.LayoutResources;
import cn.peldarel.adk.IdResources;
import cn.peldarel.adk.event.EventMessage;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.mananger.AppConfigManager;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.data.LiveShareData;
import cn.peldarel.adk.data.ShareBbidData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.strategy.StategySyncService;
import cn.peldarel.baobao.wxapi.WXEntryActivity;
import cn.peldarel.baobao.wxapi.WeixinCallback;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;

public class LiveShareActivity extends BaseActivity implements WeixinCallback,
        IWeiboHandler.Response {

    private View startButton;

    private View closeButton;

    CheckBox weiboBox, momentsBox, qqBox, weixinBox, qzoneBox;

    /**
     * Target the start button shares to; loadShareData sets it from shareType, and while it is
     * null onClick takes the no-selection path.
     */
    CheckBox selectedBox = null;

    private CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeHandler(this);

    boolean dialogShown=false;

    /**
     * Launches the screen for a result under reqCode, with the transition animations set to 0 so
     * it appears without animation; the caller reads the outcome from the "data" int extra.
     */
    public static void start(BaseActivity activity, int reqCode) {
        Intent intent = new Intent(activity, LiveShareActivity.class);
        activity.startActivityForResult(intent, reqCode);
        activity.overridePendingTransition(0,0);
    }


    private ShareManager shareManager;

    private IUiListener qqListener = new QqShareListener(this);

    private ShareBbidData shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.live_share_layout);
        initView();

    }


    /**
     * Builds a fresh ShareBbidData on each call, copying the portrait URL into every target's
     * picUrl only when it is non-empty, and the synced url into every link. Each target takes its
     * own text, except qzone, which takes the common text. shareType 1 to 5 selects weibo, weixin,
     * qq, moments or qzone respectively. Any other value checks no box and leaves selectedBox
     * unchanged. Setting a box checked here fires checkListener, because initView attaches the
     * listeners first.
     */
    public void loadShareData() {
        shareData = new ShareBbidData();

        UserProfileData data = AccountManager.getInstance().getUserProfile();
        if (data != null) {
            if (StringHelper.isNotEmpty(data.userBase.portraitUrl)) {
                shareData.weibo.picUrl = data.userBase.portraitUrl;
                shareData.weixin.picUrl = data.userBase.portraitUrl;
                shareData.moments.picUrl = data.userBase.portraitUrl;
                shareData.qq.picUrl = data.userBase.portraitUrl;
                shareData.qzone.picUrl = data.userBase.portraitUrl;
            }
        }

        if (AppConfigManager.getInstance().getSyncData() != null) {

            LiveShareData shareD = AppConfigManager.getInstance().getSyncData().zShare;

            shareData.weibo.link = shareD.url;
            shareData.weixin.link = shareD.url;
            shareData.moments.link = shareD.url;
            shareData.qq.link = shareD.url;
            shareData.qzone.link = shareD.url;

            shareData.weibo.text = shareD.weibo;
            shareData.qzone.text = shareD.common;
            shareData.weixin.text = shareD.weixin;
            shareData.moments.text = shareD.moments;
            shareData.qq.text = shareD.qq;


            switch (shareD.shareType) {
                case 1:
                    selectedBox = weiboBox;
                    weiboBox.setChecked(true);
                    break;
                case 2:
                    selectedBox = weixinBox;
                    weixinBox.setChecked(true);
                    break;
                case 3:
                    selectedBox = qqBox;
                    qqBox.setChecked(true);
                    break;
                case 4:
                    selectedBox = momentsBox;
                    momentsBox.setChecked(true);
                    break;
                case 5:
                    selectedBox = qzoneBox;
                    qzoneBox.setChecked(true);
                    break;
            }

        }

    }

    /**
     * Order matters: the boxes must be found before loadShareData runs, because its switch calls
     * setChecked on them.
     */
    private void initView() {

        StategySyncService.startForced(this);
        // Registers this activity with WXEntryActivity as its WeixinCallback, the interface that
        // declares handleWxResponse.
        WXEntryActivity.setCallback(this);

        // ShareManager gets the same qqListener that onActivityResult later hands to
        // Tencent.onActivityResultData.
        shareManager = new ShareManager(this, qqListener);

        startButton = findViewById(IdResources.start_share);

        closeButton = findViewById(IdResources.close_share);

        weiboBox = findViewById(IdResources.share2weibo);
        momentsBox = findViewById(IdResources.share2monments);
        qqBox = findViewById(IdResources.share2qq);
        weixinBox = findViewById(IdResources.share2weixin);
        qzoneBox = findViewById(IdResources.share2qzone);

        weiboBox.setOnCheckedChangeListener(checkListener);
        momentsBox.setOnCheckedChangeListener(checkListener);
        weixinBox.setOnCheckedChangeListener(checkListener);
        qqBox.setOnCheckedChangeListener(checkListener);
        qzoneBox.setOnCheckedChangeListener(checkListener);


        loadShareData();

        startButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * Posts an EventMessage with code 4002 on the default EventBus; onShareSuccess is its only
     * caller here.
     */
    public void postShareEvent() {
        EventMessage msg = new EventMessage(4002);
        org.greenrobot.eventbus.EventBus.getDefault().post(msg);
    }

    /**
     * The event is posted before the result is set and the activity finishes.
     */
    final void onShareSuccess() {
        postShareEvent();
        Intent i = new Intent();
        i.putExtra("data", 1);
        setResult(RESULT_OK, i);
        finish();
    }

    final void onShareFailed() {
        Intent i = new Intent();
        i.putExtra("data", 2);
        setResult(RESULT_OK, i);
        finish();
    }

    private void onShareCancel() {
        Intent i = new Intent();
        i.putExtra("data", 0);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareManager.handleNewIntent(intent);
    }

    @Override
    public void onClick(View v) {

        // A share starts only when selectedBox is set and still checked. Weibo opens
        // CommonShareDialog with request code 2000, which onActivityResult matches. The other four
        // targets pass their own ShareData to ShareManager. If shareData is null, nothing happens.
        if (v == startButton && selectedBox != null && selectedBox.isChecked()) {
            if (selectedBox == weiboBox && shareData != null) {
                CommonShareDialog.show(this, shareData, 5, 1, 2000);
                dialogShown=true;
            }else if (selectedBox == momentsBox && shareData != null) {
                shareManager.shareToMoments(shareData.moments);
            }else if (selectedBox == weixinBox && shareData != null) {
                shareManager.shareToWeixin(shareData.weixin);
            }else if (selectedBox == qqBox && shareData != null) {
                shareManager.shareToQQ(shareData.qq);
            }else if (selectedBox == qzoneBox && shareData != null) {
                shareManager.shareToQzone(shareData.qzone);
            }

        }else if(v == startButton){
            onShareSuccess();
        }
        else if (v == closeButton) {
            onShareCancel();
        }


    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // An errCode of 0 counts as success; any other code ends with result 2.
        if (baseResponse.errCode == 0) {
            onShareSuccess();
        } else {
            onShareFailed();
        }
    }

    @Override
    public void handleWxResponse(BaseResp baseResp) {
        // Only SendMessageToWX.Resp responses are handled. Other response types are ignored and
        // the activity stays open.
        if (baseResp instanceof SendMessageToWX.Resp) {
            SendMessageToWX.Resp wxloginresp = (SendMessageToWX.Resp) baseResp;
            if (wxloginresp.errCode == BaseResp.ErrCode.ERR_OK) {
                onShareSuccess();
            } else {
                onShareFailed();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the request code used for the weibo share dialog
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                onShareSuccess();
            } else {
                onShareFailed();
            }
        } else {
            // Every request code other than 2000 goes to both ShareManager and the Tencent SDK,
            // with the same qqListener.
            shareManager.handleActivityResult(requestCode, resultCode, data);
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key cancels with result 0 and consumes the event; other keys get the
        // default handling.
        boolean res = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onShareCancel();
                res = true;
                break;
            default:
                res = super.onKeyUp(keyCode, event);
        }
        return res;
    }

}
