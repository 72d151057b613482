/*
 * Shows the phone number already bound to the account, placed into a string resource format, and
 * hands out the rebind control so the screen holding this view can respond to it.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.profile.R;

public class PhoneBindedView extends BaseView {
    private View rebindView = null;
    private TextView phoneNumText = null;

    public PhoneBindedView(Context context) {
        super(context, R.layout.phone_num_binded_layout);
        rebindView = rootView.findViewById(R.id.rebind);
        phoneNumText = rootView.findViewById(R.id.phone_num);
    }

    public void setPhoneNum(String phoneNum) {
        String str = String.format(context.getResources().getString(R.string.personal_profile_phone_num_show), phoneNum);
        phoneNumText.setText(str);
    }

    public View getRebindView() {
        return rebindView;
    }
}
