/*
 * Shows a gold-coin screen with a sign-in control, driven by three HTTP requests whose responses
 * arrive through listeners registered in onCreate. The gold-list response copies the sign
 * permission flag and label into signData, which gates taps on the head view's sign control. A
 * sign response may replace signData and always triggers a new user-info request. The user-info
 * response fills the head view and sets the activity result carrying the user data. The listeners
 * are registered before any request is sent.
 */
package cn.peldarel.baobao.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.GoldData;
import cn.peldarel.adk.data.SignData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.message.GoldListResMessage;
import cn.peldarel.baobao.message.MallSignResMessage;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.widget.GoldCoinHeadView;
import cn.peldarel.baobao.profile.R;

import kotlin.jvm.JvmField;

public class MyGoldCoinActivity extends BaseActivity {

    private GoldCoinHeadView headView;

    /**
     * Filled from the "from" intent extra by the ARouter injector; the class itself never reads
     * it.
     */
    @JvmField
    public int from;

    /**
     * Starts non-null so the sign click check can run before any response arrives; a sign response
     * carrying data replaces the whole object.
     */
    private SignData signData = new SignData();

    private UserProfileData userData;
    private GoldData goldData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_gold_coin_layout);
        // Each listener's command id must match the id passed to the matching BBBaseHttpMessage
        // below, or its responses are never routed here.
        registerListener(goldListListener);
        registerListener(userInfoListener);
        registerListener(signListener);
        initViews();
        requestGoldList();
        requestUserInfo();
    }

    private void initViews() {
        headView = findViewById(R.id.content_area);
        headView.getSignView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sign request goes out only while isAllowedSign is exactly 1; any other value
                // makes the tap do nothing.
                if (signData != null && signData.isAllowedSign == 1) {
                    requestSign();
                }
            }
        });
    }

    private void requestGoldList() {
        // 1022007 pairs with goldListListener; 1022008 pairs with signListener and 1003010 with
        // userInfoListener.
        sendMessage(new BBBaseHttpMessage(1022007));
    }

    private void requestSign() {
        sendMessage(new BBBaseHttpMessage(1022008));
    }

    private void updateSignView() {
        headView.setSignData(signData);
    }

    private void requestUserInfo() {
        sendMessage(new BBBaseHttpMessage(1003010));
    }

    /**
     * 获取金币列表
     */
    private HttpMessageListener goldListListener = new HttpMessageListener(1022007) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            HttpResponsedMessage message = (HttpResponsedMessage) responsedMessage;
            handleGoldListResult(message);
        }

        public void handleGoldListResult(HttpResponsedMessage responsedMessage) {
            if (responsedMessage instanceof GoldListResMessage && !responsedMessage.hasError()) {
                // Only responses whose original request carries this activity's unique id are
                // used, so responses to other instances are ignored. Here the type and error
                // checks run before the tag check.
                if (responsedMessage.getOrginalMessage().getTag() != MyGoldCoinActivity.this.getUniqueId()) {
                    return;
                }
                GoldListResMessage message = (GoldListResMessage) responsedMessage;
                goldData = message.getData();
                // Only the flag and label are copied, so the SignData object itself stays the same
                // until a sign response replaces it.
                signData.isAllowedSign = goldData.isAllowedSign;
                signData.signLabel = goldData.signLabel;
                updateSignView();
            }
        }
    };

    private HttpMessageListener signListener = new HttpMessageListener(1022008) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            HttpResponsedMessage message = (HttpResponsedMessage) responsedMessage;
            handleSignResult(message);
        }

        public void handleSignResult(HttpResponsedMessage responsedMessage) {

            // The sign handler checks the tag before the type and does not look at hasError.
            if (responsedMessage.getOrginalMessage().getTag() != MyGoldCoinActivity.this.getUniqueId()) {
                return;
            }

            if (!(responsedMessage instanceof MallSignResMessage)) {
                return;
            }

            // signData is replaced whole only when the response carries data, so the sign click
            // keeps working otherwise.
            SignData data = ((MallSignResMessage) responsedMessage).getData();

            if (data != null) {
                signData = data;
                BdUtilHelper.showToast(MyGoldCoinActivity.this, signData.signToast);
                headView.setSignData(signData);
            }

            // User info is requested again after every matching sign response, whether or not it
            // carried data.
            requestUserInfo();
        }

    };


    private HttpMessageListener userInfoListener = new HttpMessageListener(1003010) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            HttpResponsedMessage message = (HttpResponsedMessage) responsedMessage;
            handleUserInfoResult(message);


        }

        public void handleUserInfoResult(HttpResponsedMessage responsedMessage) {
            // This handler has no tag check, so any error-free SyncUserInfoMessage updates the
            // head view and the result.
            if (responsedMessage.hasError() || !(responsedMessage instanceof SyncUserInfoMessage)) {
                return;
            }

            userData = ((SyncUserInfoMessage) responsedMessage).getUserData();
            if (userData != null) {
                headView.setData(userData.userZhibo);
                // The result is set only once user info has loaded; the caller gets none otherwise.
                Intent intent = new Intent();
                intent.putExtra("user", userData);
                setResult(RESULT_OK, intent);
            }
        }
    };
}
