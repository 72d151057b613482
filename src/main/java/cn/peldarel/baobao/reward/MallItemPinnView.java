package cn.peldarel.baobao.reward;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.baobao.profile.R;

/**
 * Header row holding one title line, inflated from the coin item title layout.
 */
public class MallItemPinnView extends BaseView {

    private TextView titleView = null;

    public MallItemPinnView(Context cxt) {
        super(cxt, R.layout.coin_item_title_layout);
        titleView = rootView.findViewById(R.id.title_text);

    }


    /**
     * Assumes the layout has a view with id title_text, or this throws.
     */
    public void setTitleText(String str) {
        titleView.setText(str);
    }
}
