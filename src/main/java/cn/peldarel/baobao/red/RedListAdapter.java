/*
 * Feeds a list view with one row per User in a UserList, showing portrait, nickname and the coins
 * that user got. getView inflates red_grab_item_layout only when no view is recycled and caches
 * the child views in a ViewHolder stored as the row's tag. bindView then fills them for the
 * position. setUserList swaps the backing list and tells the list view to refresh.
 */
package cn.peldarel.baobao.red;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class RedListAdapter extends BaseAdapter {

    /**
     * Holds a row's three child views so that a recycled row can be filled without calling
     * findViewById again.
     */
    public static class ViewHolder {
        public BBImageView portraitView;
        public TextView nickNameView;
        public TextView coinNumView;
    }

    /**
     * A null item leaves the row as it was. Items must be User objects with non-null userBase and
     * userRed.
     */
    private void bindView(ViewHolder holder, Object obj) {
        if (obj == null) {
            return;
        }

        User user = (User) obj;

        // Loads the small portrait only when a portrait URL is present; otherwise the reused view's
        // previous image is cleared.
        if (StringHelper.isNotEmpty(user.userBase
                .getPortraitUrl())) {

            BBImageLoader.loadStyledImageDefault(holder.portraitView, user.userBase.portraitSmall());
        } else {
            BBImageLoader.clearImage(holder.portraitView);
        }
        holder.nickNameView.setText(user.userBase.getNickName());
        // Shows the coin amount from the user's userRed record.
        holder.coinNumView.setText(Integer.toString(user.userRed.getGrabCoin()));
    }

    private Context context;
    private UserList userList;

    /**
     * A null list is accepted, and getCount then reports 0 rows.
     */
    public void setUserList(UserList list) {
        userList = list;
        notifyDataSetChanged();
    }

    public RedListAdapter(Context context) {
        this.context = context;
        // Starts with an empty list so that the adapter reports no rows until setUserList is
        // called.
        userList = new UserList();
    }

    @Override
    public int getCount() {
        if (userList != null) {
            BBLog.errorLog("alice ..redlist count=" + userList.getUser().size());
            return userList.getUser().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list; otherwise position must be within the list's range.
        if (userList != null && userList.getUser().size() != 0) {
            return userList.getUser().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow row order and change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.red_grab_item_layout, null);
            holder.portraitView = (BBImageView) convertView
                    .findViewById(R.id.portrait);
            holder.nickNameView = (TextView) convertView
                    .findViewById(R.id.nickName);
            holder.coinNumView = (TextView) convertView
                    .findViewById(R.id.coin_num);
            // Stores the holder on the row view so later getView calls with this convertView reuse
            // it.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object obj = getItem(position);
        this.bindView(holder, obj);
        return convertView;
    }
}
