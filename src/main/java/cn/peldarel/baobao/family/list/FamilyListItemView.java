/*
 * Shows one family row through a bound layout and sets its button label to join or joined.
 */
package cn.peldarel.baobao.family.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.FamilyItemViewLayoutBinding;

public class FamilyListItemView extends LinearLayout {

    private FamilyItemViewLayoutBinding binding;

    private Context context;

    public FamilyListItemView(Context context0){
        super(context0);
        context = context0;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.family_item_view_layout, this, true);
    }

    /**
     * The join button gets the primary listener and the whole row gets the secondary one.
     */
    public void setClickListeners(View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener){
        binding.joinButton.setOnClickListener(primaryClickListener);
        binding.itemLayout.setOnClickListener(secondaryClickListener);
    }

    public void setData(FamilyChatData data){
        // Null data returns early, so a recycled row keeps its previous binding and tags.
        if(data == null){
            return;
        }
        binding.setChatData(data);
        // Both clickable views are tagged with the row data under tag_data, so the shared
        // listeners can read which family was clicked.
        binding.itemLayout.setTag(R.id.tag_data, data);
        binding.joinButton.setTag(R.id.tag_data, data);

        // Only isJoined equal to 1 shows the joined label; 0 or any other value shows join.
        if(data.isJoined == 1){
            binding.joinButton.setText(R.string.family_joined);
        } else {
            binding.joinButton.setText(R.string.family_join);
        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }
}
