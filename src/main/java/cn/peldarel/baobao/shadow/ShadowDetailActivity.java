/*
 * Screen for one application passed as the serializable extra "data". It shows the requester and
 * message, lets the user accept or refuse type 0 items, and reports the outcome to the caller.
 * onCreate binds the initial state, then refreshes the requester's profile from the user service.
 * Accept and refuse each show a blocking progress dialog, call the message service with the item's
 * cId, and hide both buttons on success.
 */
package cn.peldarel.baobao.shadow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.ShadowApplyData;
import cn.peldarel.adk.data.ShadowData;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.ShadowDetailLayoutBinding;
import cn.peldarel.baobao.chat.msg.MsgService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public class ShadowDetailActivity extends BaseActivity implements View.OnClickListener {

    private ShadowDetailLayoutBinding binding;
    private ShadowData data;
    /**
     * Both service proxies are created when the activity object is constructed, from the shared
     * Retrofit instance.
     */
    private MsgService msgService = RetrofitClient.INSTANCE.getRetrofit().create(MsgService.class);
    private UserService userService = RetrofitClient.INSTANCE.getRetrofit().create(UserService.class);
    protected ProgressDialog loadingDialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;
    /**
     * 0 means no action taken, 1 accepted and 2 refused; finish returns this as the result data.
     */
    private int result = 0;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        binding = DataBindingUtil.setContentView(this, R.layout.shadow_detail_layout);
        // bindViews and loadUserProfile both read this object right away, so the extra has to be
        // present.
        data = (ShadowData) getIntent().getSerializableExtra("data");
        bindViews();
        loadUserProfile();
    }

    private void bindViews() {
        binding.userItem.setDetailData(data);
        binding.content.setText(data.contentMsg);
        binding.refuse.setOnClickListener(this);
        binding.accept.setOnClickListener(this);
        binding.titleBar.setText(getString(R.string.apply_friend));
        // The accept and refuse controls appear only for type 0; other types show the message and
        // result alone.
        binding.operateLayout.setVisibility(data.type==0?View.VISIBLE:View.GONE);

        // For an already handled item, a non-empty opMsg wins. Otherwise type 0 derives the text
        // from status, where 2 means refused and any other non-zero value succeeded. Example:
        // status 1 with an empty opMsg shows the success string.
        if (data.status != 0) {
            // 非待处理
            if (StringHelper.isNotEmpty(data.opMsg)) {
                binding.result.setText(data.opMsg);
            } else if (data.type == 0) {
                binding.result.setText(getString(data.status == 2 ? R.string.shadow_apply_refuse : R.string.shadow_apply_succ));
            }

            binding.accept.setVisibility(View.GONE);
            binding.refuse.setVisibility(View.GONE);
        }
    }

    private void loadUserProfile() {
        // On success, data.user is replaced and the row re-rendered. Errors and error replies are
        // ignored, so the user passed in the intent stays shown.
        userService.userProfile(data.user.userBase.getUId())
                .subscribe(this::onUserProfileLoaded, ShadowDetailActivity::handleError);
    }

    private static void handleError(Throwable e) throws Exception {}

    private void onUserProfileLoaded(UserProfileResponse response) throws Exception {
        if (response.getHasError()) return;
        data.user = response.getUser();
        binding.userItem.setDetailData(data);
    }

    private void acceptApply() {
        showLoading("处理中");
        if (data.type == 0) {
            msgService.frAdd(data.cId)
                    .subscribe(this::onApplySuccess, e -> closeLoadingDialog());
        }
    }

    private void onApplySuccess(ShadowApplyData shadowApplyData) {
        closeLoadingDialog();
        // A server error shows its user message and keeps the buttons, so the action can be tried
        // again.
        if (shadowApplyData.getHasError()) {
            BdUtilHelper.showToastMessage(this, shadowApplyData.error.getUsermsg());
        } else {
            result = 1;
            // The success text is set only when the reply carries content; otherwise the label
            // keeps its prior text, though the buttons still hide.
            if (shadowApplyData.getContentMsg() != null && shadowApplyData.getContentMsg().length() > 0) {
                binding.result.setText(getString(R.string.shadow_apply_succ));
            }

            binding.accept.setVisibility(View.GONE);
            binding.refuse.setVisibility(View.GONE);
        }
    }

    private void refuseApply() {
        showLoading("处理中");
        if (data.type == 0) {
            msgService.frRefuse(data.cId)
                    .subscribe(this::onRefuseResult, e -> closeLoadingDialog());
        }
    }

    private void onRefuseResult(CommonData o) {
        closeLoadingDialog();
        if (o.getHasError()) {
            BdUtilHelper.showToastMessage(this, o.error.getUsermsg());
            return;
        }
        // Refusal sets the label unconditionally, unlike acceptance.
        result = 2;
        binding.result.setText(getString(R.string.shadow_apply_refuse));

        binding.accept.setVisibility(View.GONE);
        binding.refuse.setVisibility(View.GONE);
    }

    public void showLoading(String msg) {
        // The cancel listener is built once and reused; it drops the reference if the dialog is
        // cancelled, leaving closeLoadingDialog nothing to dismiss.
        if (cancelListener == null) {
            cancelListener = new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                    loadingDialog = null;
                }
            };
        }

        // A null message falls back to the shared waiting string; both callers here pass a
        // message.
        if (msg != null) {
            loadingDialog = ProgressDialog.show(this, "", msg, true,
                    false, cancelListener);
        } else {
            loadingDialog = ProgressDialog.show(
                    this,
                    "",
                    getResources().getString(cn.peldarel.adk.R.string.waiting),
                    true, false, cancelListener);
        }
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissing can throw if the window is already gone; the error is logged and the
            // reference is still cleared.
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                BBLog.errorAt(this.getClass().getName(), "closeLoadingDialog",
                        e.getMessage());
            }

            loadingDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view identity because this activity is the listener for both buttons.
        if (v == binding.refuse) {
            refuseApply();
        } else if (v == binding.accept) {
            acceptApply();
        }
    }

    @Override
    public void finish() {
        // Overridden so that every call to finish returns the current result code through
        // finishWithResult.
        finishWithResult(new BBResult<>(Activity.RESULT_OK, result));
    }
}
