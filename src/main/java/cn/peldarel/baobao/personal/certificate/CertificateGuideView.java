/*
 * Shows the first certification page: a notice with two phrases recoloured, a protocol link, and a
 * checkbox that gates the start button. The checkbox listener enables the start button only while
 * the box is ticked. setOnClickListener routes the owner's listener to that button, and the
 * activity turns its click into a move to the next page. Both PageSelected callbacks do nothing.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.setting.ClickSpan;

public class CertificateGuideView extends LinearLayout implements PageSelected {

    private TextView certificateNotice;
    private View startButton;
    private CheckBox checkBox;
    private TextView protocolView;
    private Context context;
    private OnClickListener clickListener;

    public CertificateGuideView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.certificate_guide_layout, this);
        certificateNotice = rootView.findViewById(R.id.certificate_notice);
        startButton = rootView.findViewById(R.id.start_cert_btn);

        checkBox = findViewById(R.id.check_box);

        protocolView = findViewById(R.id.protocol);
        // LinkMovementMethod is what lets the ClickSpan set below receive taps.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        String noticeText = getResources().getString(R.string.certificate_notice);
        // indexOf gives -1 when a phrase is missing, and setSpan would then throw, so the notice
        // string must contain both four-character phrases; each span runs from index to index + 4.
        int index1 = noticeText.indexOf("资金安全");
        int index2 = noticeText.indexOf("实名认证");
        SpannableString noticeSpan = new SpannableString(noticeText);
        noticeSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.price_color)),
                index1, index1 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noticeSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.price_color)),
                index2, index2 + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        certificateNotice.setText(noticeSpan);

        SpannableString protocolText = new SpannableString(getResources().getString(R.string.anchor_protocol));
        // The whole protocol text is one clickable span that calls MainRouter.openProtocol with 1.
        protocolText.setSpan(new ClickSpan(context, protocolText.toString()) {
                                 @Override
                                 public void onClick(View view) {
                                     MainRouter.INSTANCE.openProtocol(CertificateGuideView.this.context, 1);
                                 }
                             },
                0, protocolText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolView.setText(protocolText);


        // The start button's initial state comes from the layout; after that it follows the
        // checkbox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isCheck) {
                if (!isCheck) {
                    startButton.setEnabled(false);
                } else {
                    startButton.setEnabled(true);
                }
            }
        });


    }

    /**
     * Overridden so the listener goes to the start button instead of the whole layout; it depends
     * on init, which the constructor has already run.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
        startButton.setOnClickListener(clickListener);
    }

    @Override
    public void setPageActive(boolean b) {

    }



    @Override
    public void onPageSelected(int position) {

    }
}
