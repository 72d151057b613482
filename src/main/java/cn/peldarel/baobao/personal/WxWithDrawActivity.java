/*
 * Confirms and submits a withdrawal. onCreate reads an integer amount and a display string from
 * the intent extras, binds the views, and calls loadUserInfo to fill in the wx name, portrait and
 * amount from the cached profile. The confirm button opens a dialog whose Runnable calls
 * requestWithdraw. requestWithdraw sends withdrawalAmount through ProfileService and hands the
 * reply to handleWithdrawResult. The screen finishes with RESULT_OK only when the reply reports no
 * error.
 */
package cn.peldarel.baobao.personal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.BBImageView;

public class WxWithDrawActivity extends BaseActivity {

    private View backButton;
    /**
     * This integer is what gets sent to the server; the amount shown on screen comes from
     * todayWithdrawal instead.
     */
    private int withdrawalAmount;
    private String todayWithdrawal;
    private TextView wxNameText;
    private BBImageView wxPortraitView;
    private TextView moneyText;
    private View confirmButton;
    private ProfileService profileService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_withdraw_layout);
        // Created before any click handler can fire, so requestWithdraw can rely on it.
        profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);
        /*bundle: withdrawalToday、withdrawal*/
        todayWithdrawal = getIntent().getExtras().getString("withdrawalToday");
        withdrawalAmount = getIntent().getExtras().getInt("withdrawal");
        wxNameText = findViewById(R.id.wx_name);
        wxPortraitView = findViewById(R.id.wx_portrait);
        moneyText = findViewById(R.id.money);
        confirmButton = findViewById(R.id.confirm);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requestWithdraw is reached only through the Runnable handed to this dialog, so
                // no request goes out from the button click itself.
                DialogHelper.showConfirmDialog(WxWithDrawActivity.this, null,
                        getResources().getString(R.string.wx_withdraw_confirm),
                        new Runnable() {
                            @Override
                            public void run() {
                                requestWithdraw();
                            }
                        });
            }
        });
        loadUserInfo();
    }

    private void loadUserInfo() {
        UserProfileData data = BBAccount.instance.getUserProfile();
        // With no cached profile, or an empty nickname or portrait, the layout's default name and
        // image stay in place.
        if (data != null && StringHelper.isNotEmpty(data.userZhibo.wxNickName)) {
            wxNameText.setText(data.userZhibo.wxNickName);
        }
        if (data != null && StringHelper.isNotEmpty(data.userZhibo.getWxPortrait())) {
            BBImageLoader.loadImage(wxPortraitView, data.userZhibo.getWxPortrait());
        }
        if (StringHelper.isNotEmpty(todayWithdrawal)) {
            // The 元 suffix is appended to the display string, so "12.50" shows as "12.50元".
            moneyText.setText(todayWithdrawal + "元");
        }
    }

    /**
     * Both outcomes close the screen, but only success sets RESULT_OK; on a server-reported error
     * the caller gets the default result. The method is declared to throw so it fits as the Rx
     * success consumer.
     */
    private void handleWithdrawResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToast(WxWithDrawActivity.this, getString(R.string.wx_withdraw_fail));
            finish();
        } else {
            BdUtilHelper.showToast(WxWithDrawActivity.this, getString(R.string.wx_withdraw_success));
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void requestWithdraw() {
        // Network errors show a failure message and leave the screen open.
        profileService.mallWithdraw(withdrawalAmount)
                .subscribe(data -> handleWithdrawResult(data), e -> {
                    BdUtilHelper.showToast(WxWithDrawActivity.this, getString(R.string.wx_withdraw_fail));
                });
    }
 }
