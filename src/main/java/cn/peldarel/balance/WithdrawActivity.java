/*
 * Guides the user through a withdrawal flow: a non-swipeable ViewPager of setup pages followed by
 * a withdraw page. The static start method first fetches withdraw info and opens the screen only
 * when the server allows it. Each resume fetches the same endpoint again; the first reply builds
 * the page list from its binding flags, and later replies only refresh the withdraw page. Pages
 * advance on network bus messages or after a successful WeChat bind, and the activity finishes
 * when asked to advance past the last page. One click listener sends taps on every page's controls
 * to the bind, withdraw, help or close actions.
 */
package cn.peldarel.balance;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.balance.fragment.CardIDBindView;
import cn.peldarel.balance.fragment.PhoneBindView;
import cn.peldarel.balance.fragment.WithdrawView;
import cn.peldarel.balance.fragment.WxBindView;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.common.data.Withdrawinfo;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.oauth.bean.OauthResult;
import cn.peldarel.oauth.bind.RxBind;
import cn.peldarel.oauth.login.OauthStatus;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity {

    private ViewPager viewPager;

    private WithDrawPagerAdapter pagerAdapter;

    /**
     * Ordered pages shown by the adapter; initPages fills it once, and withdrawView is always its
     * last entry.
     */
    private List<View> pageViews = new ArrayList<>();

    private WxBindView wxBindView;

    private PhoneBindView phoneBindView;
    private CardIDBindView cardIdBindView;

    private WithdrawView withdrawView;

    /**
     * Latest server state, first taken from the launch intent and then replaced by each successful
     * loadWithdrawInfo reply, so click handlers may see the intent copy until the first reload
     * returns.
     */
    private Withdrawinfo withdrawInfo;


    /**
     * Set on the first successful reload so the pages are built only once; later replies just
     * update the withdraw page.
     */
    private boolean infoLoaded = false;

    /**
     * Pre-check entry point: it fetches the same info the screen uses and starts the activity only
     * when canCheck is 1, passing the info under the "data" key; otherwise it toasts checkErrMsg
     * or the server error and nothing opens.
     */
    public static void start(final Context context) {

        CommonHttpRequest request = RequestFactory.createRequest(context, Withdrawinfo.class);
        request.setUrl("wfmall/withdrawinfo");
        request.send(new ZXHttpCallback<Withdrawinfo>() {
            @Override
            public void onResponse(ZXHttpResponse<Withdrawinfo> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                    return;
                }
                if(response.data.canCheck==1) {
                    Intent intent = new Intent(context, WithdrawActivity.class);
                    intent.putExtra("data", response.data);
                    context.startActivity(intent);
                }else{
                    BdUtilHelper.showToast(context, response.data.checkErrMsg);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_layout);
        // Relies on start having stored a Withdrawinfo under the same "data" key; the pages
        // themselves are not built here but wait for the first loadWithdrawInfo reply.
        this.withdrawInfo = (Withdrawinfo) getIntent().getSerializableExtra("data");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume, which is what triggers initPages; coming back from WeChat
        // or the help page fetches the info again.
        loadWithdrawInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means bus messages reach this screen only
        // while it is visible.
        EventBusStation.networkBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusStation.networkBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage msg) {
        // Message 45001 only advances a page; 45002 advances and then fetches the info again.
        switch (msg.id) {
            case 45001:
                goNextPage();
                break;
            case 45002:
                nextPageAndRefresh();
                break;

        }
    }

    private void loadWithdrawInfo(){
        CommonHttpRequest request = RequestFactory.createRequest(this, Withdrawinfo.class);
        request.setUrl("wfmall/withdrawinfo");
        request.send(new ZXHttpCallback<Withdrawinfo>() {
            @Override
            public void onResponse(ZXHttpResponse<Withdrawinfo> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(WithdrawActivity.this, response.error.usermsg);
                    return;
                }

                // Stored before branching so that confirmWithdraw and the help link always act on
                // the newest reply.
                withdrawInfo = response.data;
                if (!infoLoaded) {
                    infoLoaded= true;
                    initPages();
                }else{
                    // Later replies leave the page list alone, so pages added for flags that have
                    // since changed stay in place.
                    withdrawView.setData(withdrawInfo);
                }
            }
        });
    }

    private void initPages(){
        if(withdrawInfo==null){
            return;
        }

        // In try mode only the WeChat bind may be required; otherwise the phone, WeChat and ID
        // pages are each added when their flag is 0, in that order. Example: bolTryWithdraw=0,
        // bolBindTel=0, bolBindWx=1, bolCert=0 gives phone, ID card, withdraw.
        if(withdrawInfo.bolTryWithdraw==1){
            if(withdrawInfo.bolBindWx==0){
                pageViews.add(wxBindView);
            }
        }else {
            if (withdrawInfo.bolBindTel == 0) {
                pageViews.add(phoneBindView);
            }
            if (withdrawInfo.bolBindWx == 0) {
                pageViews.add(wxBindView);
            }

            if(withdrawInfo.bolCert==0) {
                pageViews.add(cardIdBindView);
            }
        }

        withdrawView.setData(withdrawInfo);
        pageViews.add(withdrawView);

        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page
        // from the new list.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
    }

    private void initViews() {
        pagerAdapter = new WithDrawPagerAdapter();
        viewPager = findViewById(R.id.view_pager);
        // Swiping is disabled; pages only change programmatically
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        viewPager.setAdapter(pagerAdapter);

        wxBindView = new WxBindView(this);
        phoneBindView = new PhoneBindView(this, PhoneBindView.Companion.getBackCity());
        cardIdBindView = new CardIDBindView(this, PhoneBindView.Companion.getBackCity());

        withdrawView = new WithdrawView(this);

        // All four pages share one listener, which tells the controls apart by reference.
        wxBindView.setOnClickListener(clickListener);
        phoneBindView.setOnClickListener(clickListener);
        cardIdBindView.setOnClickListener(clickListener);
        withdrawView.setOnClickListener(clickListener);
    }


    private void goNextPage() {
        int position = viewPager.getCurrentItem();
        // Example: with 3 pages, position 1 moves to 2, while at position 2 (the withdraw page)
        // the activity finishes.
        if (position < pageViews.size() - 1) {
            viewPager.setCurrentItem(position + 1);
        } else {
            finish();
        }
    }

    private void nextPageAndRefresh() {
        goNextPage();
        // The page moves at once, without waiting for the refreshed info to come back.
        loadWithdrawInfo();
    }

    public void close() {
        finish();
    }

    /**
     * One shared listener tells controls apart by identity against each page's child views. The ID
     * card page gets this listener in initViews like the other pages.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Comparisons are by reference against the child views each page exposes; a click on
            // any other view matches no branch and does nothing.
            if (v == wxBindView.getWxBindView()) {
                MobclickAgent.onEvent(WithdrawActivity.this, "bing_wx");
                bindWx();
            } else if (v == withdrawView.getWithDrawView()) {
                MobclickAgent.onEvent(WithdrawActivity.this, "confirm_withdraw");
                confirmWithdraw();
            } else if (v == phoneBindView.getBackView() || v == wxBindView.getBackView() || v == withdrawView.getBackView() || v==cardIdBindView.getBackView()) {
                close();
            } else if (v == withdrawView.getInfoView()) {
                // Guards the help link while no info has been loaded.
                if (withdrawInfo != null) {
                    WebviewHandler.openUrl(WithdrawActivity.this, withdrawInfo.readmeUrl);
                }
            }
        }
    };

    public class WithDrawPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself serves as the key object, which isViewFromObject then matches
            // by identity.
            container.addView(pageViews.get(position));

            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (arg1);
        }

    }

    private void bindWx(){
        RxBind.INSTANCE
                .bind(this, 3L)
                .subscribe(new Consumer<OauthResult<Object>>() {
                    @Override
                    public void accept(OauthResult<Object> result) throws Exception {
                        // Only a successful auth carries a SendAuth.Resp, whose code is sent to
                        // the server; cancel and failure only show a toast.
                        if(result.getStatus() == OauthStatus.SUCCESS){
                            SendAuth.Resp resp = (SendAuth.Resp) result.getData();
                            //绑定
                            bindWxCode(resp.code);
                        }else if(result.getStatus() == OauthStatus.CANCEL){
                            BdUtilHelper.showToast(WithdrawActivity.this,getString(R.string.cancel_auth));
                        }else{
                            BdUtilHelper.showToast(WithdrawActivity.this, getString(R.string.wx_auth_fail));
                        }
                    }
                });
    }

    private void bindWxCode(String code){
        CommonHttpRequest request = RequestFactory.createRequest(this, Void.class);
        request.setUrl("wfmall/wxbind");
        request.addParam("code", code);
        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(WithdrawActivity.this, response.error.usermsg);
                    return;
                }
                // The fetch updates the flags, while the pager moves past the WeChat page straight
                // away without waiting for that reply.
                loadWithdrawInfo();
                goNextPage();
            }
        });
    }


    private void confirmWithdraw(){
        if(withdrawInfo==null){
            return;
        }

        // Checks run in order: bolBindGz first, then canWithdrawal, then try versus normal mode;
        // each earlier failure stops the later ones. When bolBindGz is 0, the user is asked to
        // open WeChat instead of withdrawing.
        if(withdrawInfo.bolBindGz==0){
            DialogHelper.showConfirmDialog(this, null, getResources().getString(R.string.withdraw_wx_gz_tip),  new Runnable() {
                @Override
                public void run() {
                    openWxApp();
                }
            });
            return;
        }

        if(withdrawInfo.canWithdrawal==0){
            BdUtilHelper.showToast(this, withdrawInfo.withdrawalErrMsg);
            return;
        }

        // Try mode shows an acknowledgement dialog and calls tryWithdraw only from its confirm
        // action; otherwise the request is sent at once.
        if(withdrawInfo.bolTryWithdraw==1){
            DialogHelper.showConfirmDialog(this, null, getResources().getString(R.string.withdraw_try), new Runnable() {
                @Override
                public void run() {
                    tryWithdraw();
                }
            }, "知道了", true);
        }else {
            withdraw();
        }
    }

    private void openWxApp(){
        Intent intent = new Intent();
        // Starts WeChat's launcher activity by explicit component, and NEW_TASK places it in its
        // own task.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivityForResult(intent, 0);
    }

    private void tryWithdraw(){
        if(withdrawInfo==null){
            return;
        }

        CommonHttpRequest request = RequestFactory.createRequest(this, Void.class);
        request.setUrl("wfmall/trywithdraw");
        // Sends the withdrawal value from the last loaded info.
        request.addParam("withdrawal", withdrawInfo.withdrawal);
        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(WithdrawActivity.this, response.error.usermsg);
                    return;
                }

                BdUtilHelper.showToast(WithdrawActivity.this, R.string.withdraw_red_done);
                // After a try withdrawal succeeds, the invite page from the synced config opens,
                // but only when that config has been loaded.
                SyncextData data = StategyManager.getInstance().getSyncextData();
                if(data!=null){
                    WebviewHandler.openUrl(WithdrawActivity.this, data.wfAppConfig.inviteH5Url);
                }
            }
        });
    }

    private void withdraw(){
        if(withdrawInfo==null){
            return;
        }
        CommonHttpRequest request = RequestFactory.createRequest(this, Void.class);
        request.setUrl("wfmall/withdraw");
        request.addParam("withdrawal", withdrawInfo.withdrawal);
        request.send(new ZXHttpCallback<Void>() {
            @Override
            public void onResponse(ZXHttpResponse<Void> response) {
                if (!response.isSuccess()) {
                    BdUtilHelper.showToast(WithdrawActivity.this, response.error.usermsg);
                    return;
                }


                // Unlike tryWithdraw, success only shows a toast; the info is fetched again on the
                // next resume.
                BdUtilHelper.showToast(WithdrawActivity.this, R.string.withdraw_red_done);
            }
        });
    }


}
