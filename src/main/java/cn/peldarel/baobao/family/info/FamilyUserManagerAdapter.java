/*
 * Lists family members as FamilyUserManagerItemView rows for the selectable management screen, in
 * a mode fixed at construction. It owns the selected-uid set: addSelected and removeSelected
 * change it and redraw, and getSelectedUids hands out the live set that the activity checks.
 * getView copies each member's selection into the User's mInnerIsSelect and tags the row with its
 * User under R.id.tag_data, which the activity's item-click handler reads.
 */
package cn.peldarel.baobao.family.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.baobao.chat.R;

import java.util.HashSet;
import java.util.Set;

public class FamilyUserManagerAdapter extends BaseAdapter {
    private Context context;

    public FamilyUserManagerAdapter(Context context, int mode) {
        super();
        this.context = context;
        this.mode = mode;
        selectedUids = new HashSet<String>() {
        };
    }

    /**
     * Passed to each row's bind, where mode 2 hides the check icon.
     */
    private int mode;
    private Set<String> selectedUids;

    public void addSelected(String uid) {
        selectedUids.add(uid);
        notifyDataSetChanged();
    }

    public void removeSelected(String uid) {
        selectedUids.remove(uid);
        notifyDataSetChanged();
    }

    private UserList userList;

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        User userList = getItem(i);

        if (view == null) {
            view = new FamilyUserManagerItemView(context);
            view.setTag(view);
        }
        // Set on every call so that a recycled row never keeps the previous member.
        view.setTag(R.id.tag_data, userList);

        FamilyUserManagerItemView itemView = (FamilyUserManagerItemView) view.getTag();

        // userList is non-null here for a non-null list entry, because getCount is 0 while there
        // is no list.
        boolean isSelected = selectedUids.contains(userList.userBase.getUId());
        userList.mInnerIsSelect = isSelected;
        itemView.bind(userList, mode);
        return view;
    }

    @Override
    public User getItem(int i) {
        return userList == null ? null : userList.getUser().get(i);
    }

    public Set<String> getSelectedUids() {
        return selectedUids;
    }

    @Override
    public int getCount() {
        return userList == null ? 0 : userList.getUserNum();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
