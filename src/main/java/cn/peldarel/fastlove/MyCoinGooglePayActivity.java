/*
 * Lists coin items for purchase under a header that shows the user's coin balance, and starts a
 * Google Play purchase when an item is tapped. onCreate inflates the layout, hands the activity
 * and the pay listener to the GooglePayStateManager singleton on a background thread, and builds
 * the list. It then registers with EventBus, requests items through a Retrofit ProfileService, and
 * triggers an account sync whose LiveData updates the header and the activity result. A tap passes
 * several checks before createOrder; a finished purchase reaches payResultListener, which resyncs
 * the account and shows a dialog. onDestroy clears the manager's references and unregisters from
 * EventBus.
 */
package cn.peldarel.fastlove;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.CoinData;
import cn.peldarel.adk.data.MallItem;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.pay.googlepay.pay.GooglePayContext;
import cn.peldarel.adk.pay.googlepay.pay.GooglePayManager;
import cn.peldarel.adk.pay.googlepay.pay.GooglePayStateManager;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.adapter.CoinListAdapter;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.widget.CoinHeadView;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 币列表
 * 
 */
public class MyCoinGooglePayActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Set by the ARouter injector from the intent, -1 when absent; sent with the coin-list request
     * and with createOrder.
     */
    public int mFrom = -1;
    private CoinListAdapter adapter;
    private BBListView listView;
    private ProfileService profileService;
    /**
     * Stays null until the first error-free coin list arrives; onItemClick ignores taps while it
     * is null.
     */
    private CoinData coinData;
    private CoinHeadView coinHeadView;

    private User userProfile;

    /**
     * The error consumer does nothing, so after a failed request coinData stays null and taps have
     * no effect.
     */
    private void loadCoinData() {
        profileService.mallCoinlist(1, 1, mFrom, SysInit.instance.getDeviceId()).subscribe(this::onCoinDataLoaded, e -> {});
    }

    /**
     * Must run after initViews, because the LiveData observer writes to coinHeadView.
     */
    private void initData() {
        // Balanced by the unregister in onDestroy; messages arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);

        BBAccount account = BBAccount.INSTANCE;
        // Bound to this activity's lifecycle. Each non-null user replaces the activity result with
        // RESULT_OK and a "user" extra, so the caller gets the latest synced profile when this
        // screen finishes. A negative coin count leaves the header as it is.
        account.getUserSyncLiveData().observe(this, new Observer<UserSyncData>() {
            @Override
            public void onChanged(UserSyncData userSyncData) {
                if(userSyncData != null && userSyncData.getUser() != null){
                    userProfile = userSyncData.getUser();
                    Intent data = new Intent();
                    data.putExtra("user", userProfile);
                    setResult(RESULT_OK, data);
                    if(userProfile.userZhibo.getCoinNum() >= 0){
                        coinHeadView.setCoinLeft(userProfile.userZhibo.getCoinNum());
                    }
                }
            }
        });
        loadCoinData();
        account.doSync();
        // Sets the same listener on the main thread; the background thread in onCreate also sets
        // it, with no fixed order between the two calls.
        GooglePayStateManager.getInstance(getApplicationContext()).setResultListener(payResultListener);

    }

    /**
     * 初始化界面
     */
    private void initViews() {
        coinHeadView = new CoinHeadView(this);
        listView = findViewById(R.id.list);
        listView.setOnItemClickListener(this);
        listView.addHeaderView(coinHeadView);

        adapter = new CoinListAdapter(this);
        listView.setAdapter(adapter);
    }

    /**
     * A response flagged with an error is ignored, which leaves any earlier coinData and the
     * adapter unchanged.
     */
    private void onCoinDataLoaded(CoinData data) throws Exception {
        if (data.getHasError()) {
            return;
        }
        this.coinData = data;
        refreshAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("MyCoinGooglePayActivity", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // GooglePayManager handles each result first; only results it does not consume reach the
        // base class.
        if (!GooglePayManager.getInstance(this).handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_coin_layout);
        // Runs at the same time as initViews and initData, so the manager may not yet hold this
        // activity when the first taps arrive.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //1.首先初始化GooglePayStateManager
                GooglePayStateManager.getInstance(getApplicationContext()).setResultListener(payResultListener);
                GooglePayStateManager.getInstance(getApplicationContext()).setActivity(MyCoinGooglePayActivity.this);
            }
        }).start();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the singleton's references, so it no longer holds this destroyed activity or its
        // listener.
        GooglePayStateManager.getInstance(getApplicationContext()).setActivity(null);
        GooglePayStateManager.getInstance(getApplicationContext()).setResultListener(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage msg) {
        if (msg != null) {
            switch (msg.messageType) {
                // Only type 6003 is handled, by showing the message content as a toast; every
                // other type is ignored.
                case 6003:
                    BdUtilHelper.showToast(this, msg.content);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final MallItem item = (MallItem) parent.getItemAtPosition(position);
        // Nothing happens before the coin list has loaded, or when the tapped row yields no item.
        if (item == null || coinData == null) {
            return;
        }
        // A ban value of 1 blocks every purchase and shows the pay_fail message instead.
        if (coinData.isBan() == 1) {
            BdUtilHelper.showToast(this, getResources().getString(R.string.pay_fail));
            return;
        }

        // The checks go from Play Store present, to manager initialized, to payment ready; each
        // failing level shows its own toast, and only when all three pass does the item go to
        // createOrder with mFrom.
        if (GooglePayStateManager.getInstance(getApplicationContext()).isPlayStoreAvailable()) {
            if (GooglePayStateManager.getInstance(getApplicationContext()).isInitialized()) {
                if (GooglePayStateManager.getInstance(getApplicationContext()).isPayReady()) {
                    GooglePayStateManager.getInstance(getApplicationContext()).createOrder(item, mFrom);
                } else {
                    BdUtilHelper.showToast(this, getResources().getString(R.string.google_pay_buy_one));
                }
            } else {
                BdUtilHelper.showToast(this, getResources().getString(R.string.google_pay_initing));
            }
        } else {
            BdUtilHelper.showToast(this, getResources().getString(R.string.google_play_uninstall));
        }
    }

    /**
     * 刷新adapter数据
     */
    private void refreshAdapter() {
        adapter.setCoinData(coinData);
    }

    private void showPaySuccess(String product) {
        BBAccount account = BBAccount.INSTANCE;
        // Resyncs so that the new balance reaches the header and the activity result through the
        // observer registered in initData.
        account.doSync();
        // With a phone number on the account, a single confirmation is shown; without one, the
        // dialog also offers a button that opens the bind-phone screen.
        if (account.getPhoneNum() != null) {
            DialogHelper.showConfirmDialog(this, null, product + "购买成功", null, "好的", false);
        }else {
            DialogHelper.showTwoButtonDialog(this, null, product + "购买成功，" + getResources().getString(
                    R.string.pay_security_remind), new Runnable() {
                @Override
                public void run() {
                    ProfileRouter.INSTANCE.openBindPhone(MyCoinGooglePayActivity.this, false);
                }
            }, null, getResources().getString(R.string.personal_profile_phone_num),
                    getResources().getString(R.string.later_manage), true);
        }
    }

    //支付结果处理逻辑
    private GooglePayContext.OnPayResultDoneListener payResultListener = new GooglePayContext
            .OnPayResultDoneListener() {
        @Override
        public void onPayResult(String productName) {
            // Called for each completed purchase. The field is initialized before onCreate runs,
            // so it is non-null when it is handed to the manager there.
            showPaySuccess(productName);
        }
    };

}
