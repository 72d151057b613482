/*
 * Test screen offering Weibo, WeChat and QQ login buttons. onCreate sets up the WeChat API and the
 * Weibo SsoHandler, then gives each button a click listener built with this activity. Results come
 * back three ways: onActivityResult feeds ssoHandler and, for request code 10100, the QQ SDK,
 * while WeChat replies arrive through onWxResponse.
 */
package cn.peldarel.baobao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.strategy.StrategyManager;
import cn.peldarel.baobao.wxapi.WxResponseListener;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class TestActivity extends BaseActivity implements WxResponseListener {

    private BBImageView portraitView;
    private TextView nickNameView;

    private View weixinButton;
    private View weiboButton;
    private View qqButton;

    /**
     * One listener instance serves both tencent.login and handleLoginData, so both QQ result paths
     * report to the same place.
     */
    private IUiListener qqLoginListener = new QqLoginListener(this);
    private IWXAPI wxApi;
    private String wxAppId;
    private Tencent tencent;

    /**
     * Package-private so same-package listener classes can use it; onActivityResult forwards to it
     * only while non-null.
     */
    SsoHandler ssoHandler;

    /**
     * Package-private; set by TestActivity$AuthListener.onComplete after Weibo authorization.
     */
    Oauth2AccessToken accessToken;

    private AuthInfo authInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout);


        // Runs before the buttons are wired, so wxApi is ready whenever sendWxAuthRequest is
        // called.
        initWxApi();


        portraitView = findViewById(R.id.portrait);

        nickNameView = findViewById(R.id.nickName);
        weixinButton = findViewById(R.id.weixin);
        weiboButton = findViewById(R.id.weibo);
        qqButton = findViewById(R.id.qq);


        authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // Built from authInfo (app key, redirect URL, scope list) and kept so onActivityResult can
        // forward results to it.
        ssoHandler = new SsoHandler(this, authInfo);
        weiboButton.setOnClickListener(new WeiboLoginClickListener(this));

        // 微信登陆
        weixinButton.setOnClickListener(new WeixinLoginClickListener(this));

        // QQ登陆
        qqButton.setOnClickListener(new QqLoginClickListener(this));

    }

    /**
     * qq第三方登录实现
     */
    public void loginQq() {
        // 其中APP_ID是分配给第三方应用的appid，类型为String。
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // Acts as a toggle: with no valid session it starts login, otherwise it logs out; the
        // Tencent instance is recreated on each call.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", qqLoginListener);
        } else {
            tencent.logout(this);
        }
    }

    /**
     * 微信接口初始化
     */
    private void initWxApi() {
        // 注册微信相关API实例
        wxAppId = StrategyManager.getInstance().getConfig().wxAppId;
        // Uses the application context and the app id from StrategyManager's config; registerApp
        // reads that same config value again.
        wxApi = WXAPIFactory.createWXAPI(TbadkApplication.getContext(), wxAppId);
        wxApi.registerApp(StrategyManager.getInstance().getConfig().wxAppId);
    }

    /**
     * 微信登陆
     */
    final void sendWxAuthRequest() {
        // 检测用户是否已经安装微信客户端
        if (!wxApi.isWXAppInstalled()) {
            // Without the WeChat client installed no request is sent, only a message.
            showMessage(getResources().getString(R.string.wx_uninstalled));
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // 应用请求的权限范围
            req.scope = "snsapi_userinfo";
            // 用于保持请求和回调的状态，授权请求后原样带回给第三方
            req.state = "wechat_account_bind";
            // 区别请求与请求响应的标记
            req.transaction = String.valueOf(System.currentTimeMillis());
            wxApi.sendReq(req);
        }
    }

    // 微信返回信息的结果
    @Override
    public void onWxResponse(BaseResp baseResp) {
        // Assumes every response delivered here is a SendAuth.Resp; errCode 0 shows nothing, any
        // other code shows the failure string.
        final SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        if (resp.errCode != 0) {
            showMessage(R.string.wx_auth_fail);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            // Weibo results are forwarded only when the result is RESULT_OK.
            if (resultCode == RESULT_OK) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }


        // QQ登录请求码
        if (requestCode == 10100) {
            // Relies on loginQq having set tencent before a result with this request code arrives.
            tencent.handleLoginData(data, qqLoginListener);
        }
    }

}
