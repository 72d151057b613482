/*
 * Screen where the user types an application message and sends it back to the caller as the
 * activity result. initViews sets the texts, wires the title-bar send and back buttons, and opens
 * the keyboard on the input. Sending either asks the user to complete their profile first or
 * returns the typed text with RESULT_OK.
 */
package cn.peldarel.baobao.shadow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.CustomAddress;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.ShadowLayoutBinding;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.others.KeyboardUtil;

public class ShadowApplyActivity extends BaseActivity {

    private ShadowLayoutBinding binding;
    private CustomAddress address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.shadow_layout);
        initViews();
    }

    private void initViews() {
        binding.titleBar.setText(getString(R.string.shadow_title));
        binding.tip.setText(getString(R.string.shadow_apply_tip));
        binding.titleBar.setRightText(getString(R.string.send));
        binding.titleBar.setRightClickListener(this::onRightClick);

        // Focus is requested first so the keyboard, shown with a 250 delay value, attaches to this
        // field.
        binding.input.requestFocus();
        KeyboardUtil.showKeyboard(this,binding.input,250);

        binding.titleBar.setBackClickListener(this::onBackClick);

        String addressText = null;
        if (address != null) {
            addressText = address.getShow();
        }
        if (addressText != null && addressText.length() > 0) {
            binding.location.setText(addressText);
        }
    }

    private void onRightClick(View v) {
        submitApply();
    }

    private void onBackClick(View v) {
        hideKeyboardAndFinish();
    }

    private void submitApply() {
        // An incomplete profile blocks sending. The dialog either opens profile completion, which
        // keeps this screen and its text, or gives up by calling finish directly with no result
        // payload.
        if (UserHelper.INSTANCE.isProfileIncomplete()) {
            DialogHelper.showTwoButtonDialog(
                    this,
                    null,
                    "完善个人资料，可以增加自己的魅力",
                    this::goToCompleteProfile,
                    this::finish,
                    "完善资料",
                    "放弃申请",
                    true)
                    .setCanceledOnTouchOutside(false);
        } else {
            // The text is returned exactly as typed and may be empty; the caller receives it
            // through BBResult, and the toast is shown before finishing.
            String applyText = binding.input.getText().toString();
            BdUtilHelper.showToastMessage(this, "申请已发送");
            finishWithResult(new BBResult<>(Activity.RESULT_OK, applyText));
        }
    }

    private void goToCompleteProfile() {
        // Opens portrait selection with request value 2 while this screen stays open behind it.
        ProfileRouter.INSTANCE.selectPortrait(this, 2);
    }

    /**
     * The keyboard is hidden before finishing so it does not stay over the previous screen.
     */
    private void hideKeyboardAndFinish() {
        KeyboardUtil.hideKeyboard(this,binding.input);
        finish();
    }
}
