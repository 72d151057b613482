/*
 * Content of a confirmation dialog for a phone number; the cancel and ok controls are returned by
 * getters so the caller can attach the actions.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.profile.R;

public class PhoneNumSendDialogView extends BaseView{

    private TextView phoneNumText=null;
    private TextView titleText=null;
    private TextView cancelText=null;
    private View okView=null;

    public PhoneNumSendDialogView(Context context) {
        super(context, R.layout.phone_num_send_dialog);
        phoneNumText = rootView.findViewById(R.id.phone_num);
        cancelText =  rootView.findViewById(R.id.cancel);
        okView = rootView.findViewById(R.id.ok);
        titleText = rootView.findViewById(R.id.phone_title);
    }

    /**
     * Makes the ok control visible, sets the verification title and finishes with the number
     * placed into the reminder format, which replaces the plain number set on the first line; the
     * shown result depends only on phoneNum.
     */
    public void showVerifyHint(int status,String phoneNum){
        phoneNumText.setText(phoneNum);
        okView.setVisibility(View.VISIBLE);
        titleText.setText(R.string.personal_profile_phone_verify);
        phoneNumText.setText(String.format(context.getResources().getString(R.string.personal_profile_phone_verify_remind),phoneNum));
    }

    public View getCancelView() {
        return cancelText;
    }

    public View getOkView() {
        return okView;
    }

}
