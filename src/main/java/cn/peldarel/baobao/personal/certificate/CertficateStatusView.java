/*
 * Shows a certification status that is chosen once, at construction, from the status code: 1
 * success, 2 pending and 3 failure. Each state sets a text and a top drawable on the status label.
 * Only failure shows the re-certify button. Any other code leaves the inflated layout unchanged.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.CertData;
import cn.peldarel.baobao.profile.R;

public class CertficateStatusView extends LinearLayout implements PageSelected {

    private int status;
    private TextView statusText;
    private View reCertButton;
    private OnClickListener clickListener;

    public CertficateStatusView(Context context, int status) {
        super(context);
        // Must be set before initView, whose switch reads it.
        this.status = status;
        initView();
    }

    public void initView() {
        LayoutInflater inflator = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflator.inflate(R.layout.certificate_state_layout, this);
        statusText = view.findViewById(R.id.certificate_status);
        reCertButton = view.findViewById(R.id.reCertBtn);
        // For example, status 3 runs showFailure, which shows reCertButton with the failure text
        // and icon; status 0 matches no case.
        switch (status) {
            case 1:
                showSuccess();
                break;
            case 2:
                showPending();
                break;
            case 3:
                showFailure();
                break;
        }
    }

    private void showSuccess() {
        // Success and pending hide the re-certify button, so only a failure screen offers it.
        reCertButton.setVisibility(GONE);
        statusText.setText(getResources().getString(R.string.certificate_succ));
        statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_my_renzheng_ok, 0, 0);
    }

    private void showPending() {
        reCertButton.setVisibility(GONE);
        statusText.setText(getResources().getString(R.string.certificate_ing));
        statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_my_renzheng_dd, 0, 0);
    }

    private void showFailure() {
        reCertButton.setVisibility(VISIBLE);
        // The drawable argument order is left, top, right, bottom, so each state's icon sits above
        // the text.
        statusText.setText(getResources().getString(R.string.certificate_fail));
        statusText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_my_renzheng_no, 0, 0);
    }


    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        reCertButton.setOnClickListener(clickListener);
    }

    @Override
    public void onSelected(boolean enter) {

    }

    @Override
    public void onStatusChanged(int status) {

    }


    public void setData(CertData data) {
        // Null data returns at once.
        if(data == null) {
            return;
        }
    }
}
