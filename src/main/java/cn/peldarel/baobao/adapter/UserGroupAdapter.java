/*
 * Binds a LinkedList of groups to list rows that show a name and a picture. setGroupList swaps the
 * list and refreshes. getView inflates or recycles a row through its ViewHolder tag, then sets the
 * name and picture, hiding either one when its value is empty.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.data.UserGroupListData.Group;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class UserGroupAdapter extends BaseAdapter {
    private Context context;
    private LinkedList<Group> groupList = null;

    public UserGroupAdapter(Context context) {
        this.context = context;
    }

    public void setGroupList(LinkedList<Group> groupList) {
        // The list is held by reference, so later changes made by the caller show up only after
        // another notifyDataSetChanged.
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so getItem is not asked for any position.
        return groupList != null ? groupList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts when groups are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Group group = (Group) this.getItem(position);
        ViewHolder holder;
        // A row is inflated only without a recycled view. Its holder caches the name and picture
        // views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.profile_group_item, null);
            holder.nameView = convertView.findViewById(R.id.group_name);
            holder.picView = convertView.findViewById(R.id.group_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // INVISIBLE keeps the name's space in the layout, so rows with and without names stay
        // aligned, and a recycled row does not keep an earlier group's name.
        if (StringHelper.isNotEmpty(group.gName)) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(group.gName);
        } else {
            holder.nameView.setVisibility(View.INVISIBLE);
        }

        // The picture loads only when there is a URL; otherwise it is hidden so a recycled row
        // does not show an earlier group's image.
        if (StringHelper.isNotEmpty(group.picUrl)) {
            holder.picView.setVisibility(View.VISIBLE);
            BBImageLoader.loadImage(holder.picView, group.picUrl);
        } else {
            holder.picView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * The holder is private to this adapter and only caches lookups. It holds no row data.
     */
    private class ViewHolder {
        public TextView nameView;
        public BBImageView picView;
    }
}
