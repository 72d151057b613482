/*
 * ListView adapter over the users of a UserList. Each row is rendered through a data-binding
 * layout, and row clicks go to an optional callback. setUserList swaps the whole list and
 * refreshes. Count and item lookups treat a missing list, or a list without users, as empty.
 */
package cn.peldarel.baobao.live.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PkToplistItemLayoutBinding;
import cn.peldarel.devlib.callback.ICallback;

public class ZpkTopListAdapter extends BaseAdapter {

    private UserList userList;
    private Context context;
    private ICallback<User> clickCallback;

    public ZpkTopListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public User getItem(int position) {
        if (userList != null && userList.getUser() != null) {
            // Position must be below getCount(); null comes back when no users are set.
            return userList.getUser().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setUserList(UserList list) {
        this.userList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (userList != null && userList.getUser() != null) {
            return userList.getUser().size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PkToplistItemLayoutBinding itemLayoutBinding;
        if (convertView == null) {
            itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_toplist_item_layout, parent, false);
            convertView = itemLayoutBinding.getRoot();
            // The binding is kept as the row's tag so a recycled row reuses it instead of
            // inflating again.
            convertView.setTag(itemLayoutBinding);
        } else {
            itemLayoutBinding = (PkToplistItemLayoutBinding) convertView.getTag();
        }
        final User user = getItem(position);
        itemLayoutBinding.setUser(user);
        // The listener is replaced on every bind, so a recycled row reports the user at its
        // current position. clickCallback is read at click time, so a callback set later still
        // applies.
        itemLayoutBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.callback(user);
                }
            }
        });
        return convertView;
    }

    public void setClickCallback(ICallback<User> clickCallback) {
        this.clickCallback = clickCallback;
    }
}
