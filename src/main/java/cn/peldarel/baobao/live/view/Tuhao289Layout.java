/*
 * Picks the frame that TuhaoLayout.setData keeps visible: this tier returns portrait74Layout, so
 * setData shows that frame and hides the other four.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.baobao.live.databinding.LayoutTuhaoBinding;

/**
 * Big-spender bullet of the grade 289 to 329 tier.
 */
public class Tuhao289Layout extends TuhaoLayout {

    public Tuhao289Layout(Context context) {
        super(context);
    }

    @Override
    protected View portraitFrame(LayoutTuhaoBinding binding) {
        return binding.portrait74Layout;
    }
}
