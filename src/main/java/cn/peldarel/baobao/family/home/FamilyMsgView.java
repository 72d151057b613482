/*
 * A LinearLayout that inflates the family_msg_view_layout data-binding layout into itself from
 * either constructor. It displays a LiveMsgData by passing it to the binding's msg variable.
 */
package cn.peldarel.baobao.family.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyMsgViewLayoutBinding;

public class FamilyMsgView extends LinearLayout {
    private FamilyMsgViewLayoutBinding binding;
    private Context context;

    public FamilyMsgView(Context context) {
        super(context);
        inflateView();
    }

    public FamilyMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    private void inflateView() {
        context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true as attachToRoot makes the inflated layout a child of this view. Both
        // constructors run this method, so binding is set before setData can be called.
        binding = DataBindingUtil.inflate(inflater, R.layout.family_msg_view_layout, this, true);
    }

    public void setData(LiveMsgData data) {
        binding.setMsg(data);
    }
}
