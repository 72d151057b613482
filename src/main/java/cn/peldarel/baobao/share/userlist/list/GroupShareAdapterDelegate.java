/*
 * Adapter delegate for group chat rows in a share list. It inflates a row layout whose holder
 * caches the name, avatar and checkbox views. On bind, it loads the avatar from picUrl, shows
 * gName, and picks the checkbox icon from the item's selection flag. It also tags the row view
 * with its GroupChatData, so code holding the view can get the item back with getTag.
 */
package cn.peldarel.baobao.share.userlist.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class GroupShareAdapterDelegate extends AdapterDelegate<List<GroupChatData>> {


    private LayoutInflater inflater;

    public GroupShareAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new GroupShareAdapterDelegate.GroupShareViewHolder(inflater.inflate(R.layout.widget_group_share_item, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<GroupChatData> list, int position) {
        // The list is typed as GroupChatData, so this is true for every non-null item and false
        // only for a null one.
        return list.get(position) instanceof GroupChatData;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<GroupChatData> list, int position, @NonNull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        GroupShareViewHolder viewHolder = (GroupShareViewHolder) holder;
        GroupChatData data = list.get(position);
        // The icon is set on every bind, both selected and unselected cases. Holders are recycled,
        // so skipping one case would leave the previous item's icon showing.
        viewHolder.checkBox.setImageResource(data.mInnerIsSelect
                ? R.drawable.icon_invite_selected
                : R.drawable.icon_invite_unselected);

        BBImageLoader.loadImage(viewHolder.headView, data.picUrl);
        viewHolder.nameView.setText(data.gName);
        // The tag is reset on each bind, so a recycled row always points to the item it currently
        // shows.
        viewHolder.itemView.setTag(data);
    }


    /**
     * Looks up the three child views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class GroupShareViewHolder extends RecyclerView.ViewHolder {


        private EmojiTextView nameView;
        private BBImageView headView;
        public ImageView checkBox;

        public GroupShareViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            headView = itemView.findViewById(R.id.head);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
