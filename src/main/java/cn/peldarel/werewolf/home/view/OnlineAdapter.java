/*
 * Feeds a list view one OnlineItemView per user profile in a UserList, reusing recycled row views.
 * setUserList swaps in new data and asks the list to redraw. getView binds each row's profile and
 * sets a row click that searches for a game using that user's room zId.
 */
package cn.peldarel.werewolf.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.common.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.common.modules.GameModule;

public class OnlineAdapter extends BaseAdapter {
    Context context;

    private UserList userList;


    public OnlineAdapter(Context context) {
        this.context = context;
    }

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count comes from userNum, not from the size of user, so getProfile expects user
        // to hold at least userNum entries.
        return userList == null ? 0 : userList.userNum;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public UserProfileData getProfile(int position) {
        return userList == null ? null : userList.user.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getProfile(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UserProfileData item = getProfile(position);
        if (convertView == null) {
            convertView = new OnlineItemView(context);
            // The item view serves as its own holder.
            convertView.setTag(convertView);
        }
        OnlineItemView tag = (OnlineItemView) convertView.getTag();
        tag.setData(item);
        // A fresh listener is set on every bind, so a recycled row always acts on the item it now
        // shows rather than on the one it showed before.
        tag.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameModule.getApi().searchGame(context, item.userWerewolf.userRoom.zId);
            }
        });

        return convertView;
    }
}
