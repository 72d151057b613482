/*
 * Verification-code step: shows the number the code was sent to, holds the code input and exposes
 * resend and verify controls to the caller. The views are reachable both as public fields and
 * through the getters.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.others.KeyboardUtil;

public class PhoneVcodeView extends BaseView{
    public EditText vcodeInput = null;
    public View resendView = null;
    public View verifyView = null;
    public TextView phoneNumText=null;

    public PhoneVcodeView(Context context) {
        super(context, R.layout.phone_num_vcode_layout);
        vcodeInput = rootView.findViewById(R.id.vcode);
        resendView = rootView.findViewById(R.id.resend);
        verifyView = rootView.findViewById(R.id.verify);
        phoneNumText = rootView.findViewById(R.id.phone_num);

    }

    /**
     * Also opens the soft keyboard on the code field so the user can type right after the number
     * appears.
     */
    public void setPhoneNum(String phoneNum){
        phoneNumText.setText(phoneNum);
        KeyboardUtil.showKeyboard(context,vcodeInput);
    }

    public View getResendView() {
        return resendView;
    }

    /**
     * Returns an empty string, not null, when nothing has been typed.
     */
    public String getVcode() {
        return vcodeInput.getText().toString();
    }

    public View getVerifyView() {
        return verifyView;
    }

    public void clear() {
        vcodeInput.setText("");
    }

    public void showKeyboard(){
        KeyboardUtil.showKeyboard(context,vcodeInput);
    }

}
