package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.LinkedList;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.adk.data.WUserList;
import cn.peldarel.baobao.live.fm.FmApplyUserItemView;

/**
 * The applicants of an FM room's seats in the apply dialog, one FmApplyUserItemView a row,
 * numbered from 1 in the order the server lists them.
 */
public class FmApplyListAdapter extends BaseAdapter {
    private final Context context;
    private LinkedList<WUser> users = new LinkedList<>();

    public FmApplyListAdapter(Context context) {
        this.context = context;
    }

    /** A null list or a list without users empties the dialog. */
    public void setData(WUserList list) {
        users = list == null || list.userList == null ? new LinkedList<WUser>() : list.userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public WUser getItem(int position) {
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FmApplyUserItemView view = convertView instanceof FmApplyUserItemView
                ? (FmApplyUserItemView) convertView : new FmApplyUserItemView(context);
        view.bind(users.get(position), position + 1);
        return view;
    }
}
