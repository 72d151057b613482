/*
 * Shows the nickname and portrait from a Withdrawinfo along with two highlighted amounts, and
 * sends taps on its back, confirm, QA and info views to one listener. initViews inflates the
 * layout into this LinearLayout and caches the child views once. setData then fills them and can
 * be called again, changing only the fields whose new values are non-empty.
 */
package cn.peldarel.balance.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.balance.R;
import cn.peldarel.common.data.Withdrawinfo;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class WithdrawView extends LinearLayout {

    private Context context;
    private BBImageView portraitView;
    private TextView nameView;
    private TextView totalWithdrawView;
    private TextView todayWithdrawView;
    private View confirmView;
    private View backView;
    private View qaView;
    private View infoView;

    /**
     * initViews runs here, so every cached view exists before setData or setOnClickListener can be
     * called.
     */
    public WithdrawView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.wx_withdraw_view_layout, this);
        portraitView = view.findViewById(R.id.wx_portrait);
        nameView = view.findViewById(R.id.wx_name);
        totalWithdrawView = view.findViewById(R.id.total_withdraw);
        todayWithdrawView = view.findViewById(R.id.today_withdraw);
        confirmView = view.findViewById(R.id.confirm);
        qaView = view.findViewById(R.id.withdraw_qa);
        infoView = view.findViewById(R.id.withdraw_info);
        backView = view.findViewById(R.id.back);
    }

    /**
     * A null argument changes nothing; each field is applied only when non-empty, so an empty
     * nickname or portrait leaves the earlier text or image in place.
     */
    public void setData(Withdrawinfo withdrawinfo){
        if(withdrawinfo == null){
            return;
        }
        if(BBStringUtil.isNotEmpty(withdrawinfo.wxNickName)){
            nameView.setText(withdrawinfo.wxNickName);
        }
        if(BBStringUtil.isNotEmpty(withdrawinfo.wxPortrait)){
            BBImageLoader.loadImage(portraitView, withdrawinfo.wxPortrait);
        }

        // 今日可提现的金额
        String withdrawalToday = context.getResources().getString(R.string.withdraw_available_today);
        // Example: if the prefix string is 6 characters and withdrawalToday is "12.50", the red,
        // bold and resized spans cover indices 6 to 11, leaving the prefix and the trailing 元 in
        // plain style.
        int orgLength = withdrawalToday.length();
        // An empty withdrawalToday keeps whatever was already shown, like the total below.
        if(BBStringUtil.isNotEmpty(withdrawinfo.withdrawalToday)){
            String price = withdrawalToday + withdrawinfo.withdrawalToday + "元";
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.balance_red)), orgLength, orgLength + withdrawinfo.withdrawalToday.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), orgLength, orgLength + withdrawinfo.withdrawalToday.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.default_size_32)), orgLength, orgLength + withdrawinfo.withdrawalToday.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            todayWithdrawView.setText(spannableString);
        }

        // 总提现金额
        if(BBStringUtil.isNotEmpty(withdrawinfo.earning)){
            // Uses the same span layout as the daily amount, with offsets measured from the length
            // of the total prefix string.
            String totalWithdraw = context.getResources().getString(R.string.withdraw_available_total);
            int orgLength1 = totalWithdraw.length();
            String priceTotal = totalWithdraw + withdrawinfo.earning + "元";
            SpannableString spannableString1 = new SpannableString(priceTotal);
            spannableString1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.balance_red)), orgLength1, orgLength1 + withdrawinfo.earning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), orgLength1, orgLength1 + withdrawinfo.earning.length(), 0);
            spannableString1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.default_size_32)), orgLength1, orgLength1 + withdrawinfo.earning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalWithdrawView.setText(spannableString1);

        }
    }

    /**
     * One listener is shared by four views; the getters below return those same views, so the
     * listener can compare the clicked view against them to tell which one was tapped.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        backView.setOnClickListener(l);
        confirmView.setOnClickListener(l);
        qaView.setOnClickListener(l);
        infoView.setOnClickListener(l);
    }

    public View getBackView() {
        return backView;
    }

    public View getWithDrawView() {
        return confirmView;
    }

    public View getQaView() {
        return qaView;
    }

    public View getInfoView() {
        return infoView;
    }
}
