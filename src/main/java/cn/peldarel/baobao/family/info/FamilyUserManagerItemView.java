/*
 * One row of the management list that inflates its data-binding layout into itself and, in bind,
 * passes the User to the layout. In mode 2 the check icon is hidden, and nothing here shows it
 * again, so rows built for that mode keep it hidden.
 */
package cn.peldarel.baobao.family.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyManagerItemViewLayoutBinding;

public class FamilyUserManagerItemView extends LinearLayout {
    private Context context;

    private FamilyManagerItemViewLayoutBinding binding;

    public FamilyUserManagerItemView(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_manager_item_view_layout, this, true);
    }

    public void bind(User user, int mode) {

        // A null user leaves the row's earlier binding unchanged.
        if (user == null) {
            return;
        }

        binding.setUser(user);

        if (mode == 2) {
            binding.checkIcon.setVisibility(GONE);
        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }
}
