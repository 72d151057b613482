/*
 * Row view for a withdrawal record that reuses the cash row layout, showing the withdrawal amount
 * text, a formatted creation time and the status.
 */
package cn.peldarel.balance.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.WithdrawalData;
import cn.peldarel.balance.R;
import cn.peldarel.devlib.time.BBTimeUtil;

public class WithdrawItemView extends LinearLayout{
    private TextView moneyView;
    private TextView timeView;
    private TextView typeView;
    private Context context;

    public WithdrawItemView(Context context) {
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
        // Self-tagging lets the withdrawal adapter pull this view back out of a recycled row.
        this.setTag(this);
    }

    public void setData(WithdrawalData cashLog){
        moneyView.setText(cashLog.withdrawal);
        // createTime is treated as seconds and scaled to milliseconds; the long literal keeps the
        // product in long arithmetic, so large values do not overflow.
        timeView.setText(BBTimeUtil.formatTimeOfDay(cashLog.createTime*1000L));
        typeView.setText(cashLog.status);
    }
}
