/*
 * Inflates the PK countdown layout into this LinearLayout and sets the given label text once, at
 * construction. The countdown TextView is handed out so a caller can write the remaining time
 * itself.
 */
package cn.peldarel.baobao.live.pk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PkCountdownViewLayoutBinding;

public class PKCountDownView extends LinearLayout {

    private PkCountdownViewLayoutBinding binding;
    private Context context;

    public PKCountDownView(Context context, String content) {
        super(context);

        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.pk_countdown_view_layout, this, true);

        binding.content.setText(content);
    }

    /**
     * Returns the bound view itself, so text the caller sets shows at once.
     */
    public TextView getTimeView(){
        return binding.countDown;
    }
}
