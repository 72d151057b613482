/*
 * Picks the frame that TuhaoLayout.setData keeps visible: this tier returns portrait68Layout, so
 * setData shows that frame and hides the other four.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.baobao.live.databinding.LayoutTuhaoBinding;

/**
 * Big-spender bullet of the grade 206 to 288 tier.
 */
public class TopTuhaoLayout extends TuhaoLayout {

    public TopTuhaoLayout(Context context) {
        super(context);
    }

    @Override
    protected View portraitFrame(LayoutTuhaoBinding binding) {
        return binding.portrait68Layout;
    }
}
