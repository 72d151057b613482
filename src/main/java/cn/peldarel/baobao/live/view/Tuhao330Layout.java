/*
 * Picks the frame that TuhaoLayout.setData keeps visible: this tier returns portraitHighestLayout,
 * so setData shows that frame and hides the other four.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.baobao.live.databinding.LayoutTuhaoBinding;

/**
 * Big-spender bullet of the grade 330 and up tier.
 */
public class Tuhao330Layout extends TuhaoLayout {

    public Tuhao330Layout(Context context) {
        super(context);
    }

    @Override
    protected View portraitFrame(LayoutTuhaoBinding binding) {
        return binding.portraitHighestLayout;
    }
}
