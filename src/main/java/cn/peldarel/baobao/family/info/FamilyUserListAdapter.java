/*
 * Feeds a UserList into a ListView as FamilyUserListItemView rows, one per member. setUserList
 * swaps the list and redraws. getCount comes from the list's reported user number rather than the
 * size of its user list. The two click listeners are reapplied to each row on every getView, so
 * changing them takes effect on the next redraw.
 */
package cn.peldarel.baobao.family.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;

public class FamilyUserListAdapter extends BaseAdapter {
    private Context context;

    public FamilyUserListAdapter(Context context) {
        super();
        this.context = context;
    }

    private UserList userList;

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    private View.OnClickListener itemClickListener;
    private View.OnClickListener actionClickListener;

    public void setClickListeners(View.OnClickListener itemClickListener, View.OnClickListener actionClickListener) {
        this.itemClickListener = itemClickListener;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null userList gives a null item, but getCount is then 0, so rows are not requested.
        User userList = getItem(i);

        if (view == null) {
            view = new FamilyUserListItemView(context);
            // The row acts as its own holder: it tags itself, so getTag() returns the same view on
            // reuse.
            view.setTag(view);
        }

        FamilyUserListItemView itemView = (FamilyUserListItemView) view.getTag();
        itemView.setData(userList);
        itemView.setClickListeners(itemClickListener, actionClickListener);
        return view;
    }

    @Override
    public User getItem(int i) {
        return userList == null ? null : userList.getUser().get(i);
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
