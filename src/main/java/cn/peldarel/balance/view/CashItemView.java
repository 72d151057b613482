/*
 * Inflates one row layout into a LinearLayout and fills its money, time and type text views from a
 * CashLog, showing the amount as a signed figure whose unit suffix is drawn smaller and grey.
 */
package cn.peldarel.balance.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.balance.R;
import cn.peldarel.common.data.CashLog;

public class CashItemView extends LinearLayout{
    private TextView moneyView;
    private TextView timeView;
    private TextView typeView;
    private Context context;

    public CashItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.cash_item_layout, this);

        moneyView = findViewById(R.id.money);
        timeView = findViewById(R.id.time);
        typeView = findViewById(R.id.type);
        // Tagging the view with itself lets the adapter get it back from a recycled convertView
        // through getTag.
        this.setTag(this);
    }

    public void setData(CashLog cashLog){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("+");
        // cashNum is divided by 100 in float arithmetic, e.g. 1234 becomes 12.34 and 500 becomes
        // 5.0, giving "+12.34元" or "+5.0元".
        stringBuffer.append(Float.toString((float)cashLog.cashNum/100));
        stringBuffer.append("元");
        SpannableString spanString= new SpannableString(stringBuffer.toString());
        // Both spans cover only the last character, the unit appended above, from length-1 to
        // length; the exclusive flags leave text inserted at either edge unstyled.
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), stringBuffer.length()-1,stringBuffer.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.default_size_28)), stringBuffer.length()-1,stringBuffer.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        moneyView.setText(spanString);
        timeView.setText(cashLog.time);
        typeView.setText(cashLog.type);
    }
}
