/*
 * Row view that inflates its layout into itself and sets the user and number variables on the
 * binding; the layout decides how they appear.
 */
package cn.peldarel.baobao.live.fm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.FmApplyUserViewLayoutBinding;

public class FmApplyUserItemView extends LinearLayout {
    private Context context;
    private FmApplyUserViewLayoutBinding binding;

    public FmApplyUserItemView(Context context) {
        super(context);
        this.context = context;
        binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fm_apply_user_view_layout, this,
                true);
    }

    public void bind(WUser wUser,int period){
        binding.setUser(wUser);
        binding.setNumber(period);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }
}
