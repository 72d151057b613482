/*
 * Binds FamilyChatData rows of the share list. Each row gets a selected or unselected check icon
 * from mInnerIsSelect, an avatar loaded from picUrl, and the family name. The bound item is set as
 * the row view's tag, so code holding the view can read its data back with getTag().
 */
package cn.peldarel.baobao.share.userlist.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class FamilyShareAdapterDelegate extends AdapterDelegate<List<FamilyChatData>> {
    private LayoutInflater inflater;

    public FamilyShareAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
    }


    @Override
    protected void onBindViewHolder(@NonNull List<FamilyChatData> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // The cast holds because the delegates manager hands this method only holders made by this
        // delegate's onCreateViewHolder.
        FamilyShareViewHolder shareViewHolder = (FamilyShareViewHolder) holder;
        FamilyChatData familyData = items.get(position);
        // The icon is chosen only at bind time, so after mInnerIsSelect changes the row must be
        // rebound through a notify call to show the new state.
        shareViewHolder.checkBox.setImageResource(familyData.mInnerIsSelect ? R.drawable.icon_invite_selected :
                R.drawable.icon_invite_unselected);
        BBImageLoader.loadStyledImageDefault(shareViewHolder.headImage, familyData.picUrl);
        shareViewHolder.nameView.setText(familyData.fName);
        shareViewHolder.itemView.setTag(familyData);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The view is inflated with parent for its layout params but not attached, since
        // RecyclerView attaches item views itself.
        return new FamilyShareViewHolder(inflater.inflate(R.layout.widget_family_share_item, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<FamilyChatData> items, int position) {
        // ShareAdapter passes one mixed list to every delegate, so the declared element type is
        // not enforced. This instanceof test is what keeps user and title elements away from this
        // delegate.
        return (items.get(position) instanceof FamilyChatData);
    }


    static class FamilyShareViewHolder extends RecyclerView.ViewHolder {
        private EmojiTextView nameView;
        private BBImageView headImage;
        public ImageView checkBox;


        public FamilyShareViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            headImage = itemView.findViewById(R.id.head);
            checkBox = itemView.findViewById(R.id.checkbox);
        }


    }
}
