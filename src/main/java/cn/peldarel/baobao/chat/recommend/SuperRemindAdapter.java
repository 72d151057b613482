/*
 * Grid adapter over a list of user profiles. setUsers swaps in a new list and triggers a refresh.
 * getView builds or reuses one SuperRemindUserView per cell and binds it to the user at that
 * position.
 */
package cn.peldarel.baobao.chat.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.UserProfileData;

import java.util.LinkedList;

public class SuperRemindAdapter extends BaseAdapter {

    private Context context;

    public SuperRemindAdapter(Context context) {
        super();
        this.context = context;
    }

    private LinkedList<UserProfileData> users;

    public void setUsers(LinkedList<UserProfileData> users) {
        // Passing the very list object already held empties it here, so the adapter would then
        // show no rows.
        if (this.users != null) {
            this.users.clear();
        }

        // The caller's list is kept by reference, so later changes to it show up on the next
        // refresh.
        this.users = users;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (users != null) {
            return users.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    public UserProfileData getUser(int i) {
        if (users != null) {
            // Positions normally come from getView within getCount. An index out of range makes
            // LinkedList.get throw IndexOutOfBoundsException, and get walks the list to reach the
            // index.
            return users.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperRemindUserView view;

        if (convertView == null) {
            view = new SuperRemindUserView(context);
            convertView = view.getView();
            // Storing the holder in the tag lets a recycled convertView be rebound without
            // inflating again.
            convertView.setTag(view);
        } else {
            view = (SuperRemindUserView) convertView.getTag();
        }

        UserProfileData user = getUser(position);
        view.setData(user);

        return convertView;
    }

}
