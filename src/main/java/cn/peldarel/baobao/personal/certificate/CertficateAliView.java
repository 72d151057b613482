/*
 * Inflates a certificate option layout into itself and sends one click listener to two of its
 * child views. A separate notice view can be hidden.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.baobao.profile.R;

public class CertficateAliView extends LinearLayout implements PageSelected {

    private Context context;
    private View aliCertView, noticeView, clickUrlView;
    private OnClickListener clickListener;

    public CertficateAliView(Context context, int status) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.certificate_ali_layout, this);
        aliCertView = view.findViewById(R.id.ali_cert);
        noticeView = view.findViewById(R.id.notice);
        clickUrlView = view.findViewById(R.id.click_url);
    }

    public void hideNotice() {
        noticeView.setVisibility(View.GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        aliCertView.setOnClickListener(clickListener);
        clickUrlView.setOnClickListener(clickListener);
    }

    @Override
    public void onSelected(boolean enter) {

    }

    @Override
    public void onStatusChanged(int status) {

    }
}
