/*
 * A list header built in code: a vertical, horizontally centred column with a title and a large
 * coin count below it, padded on every side by default_gap_30. setCoinLeft updates only the count.
 */
package cn.peldarel.baobao.personal.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.profile.R;

/**
 * List header of the recharge page: the title and the number of coins the user has left.
 */
public class CoinHeadView extends LinearLayout {

    private final TextView coinLeftText;

    public CoinHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_gap_30);
        setPadding(padding, padding, padding, padding);
        // Uses AbsListView.LayoutParams because a ListView expects that type for its header rows.
        // Filling the width lets the centred text sit in the middle of the list.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));

        TextView titleText = new TextView(context);
        titleText.setText(R.string.coin_left_title);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        coinLeftText = new TextView(context);
        coinLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        // Shows 0 until setCoinLeft is called.
        coinLeftText.setText("0");
        addView(coinLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCoinLeft(int coinNum) {
        // String.valueOf is needed here, because an int passed to setText would be read as a
        // string resource id.
        coinLeftText.setText(String.valueOf(coinNum));
    }
}
