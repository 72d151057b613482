/*
 * Lists rooms one per row, binding each RoomData from the RoomList to a LiveItemView; a tap on a
 * row opens LivingActivity with that room and the adapter's type. The count and the items are read
 * from the RoomList on every call rather than copied.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.view.LiveItemView;

public class LiveFollowAdapter extends BaseAdapter {

    Context context = null;
    private LayoutInflater inflater;
    private boolean showMask = false;
    int type;
    private RoomList roomList;

    public LiveFollowAdapter(Context cxt, int type) {
        context = cxt;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setRoomList(RoomList roomList) {
        if (roomList != null) {
            this.roomList = roomList;
        } else {
            this.roomList = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (roomList != null) {
            // getCount uses getRoomNum while getItem indexes getRoom(), so the two must agree on
            // size.
            return roomList.getRoomNum();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (roomList == null || roomList.getRoomNum() == 0) {
            return null;
        }
        return roomList.getRoom().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        final RoomData item = (RoomData) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.live_item_layout, null);
            holder.liveView = view.findViewById(R.id.live_view);
            view.setTag(holder);
            // The need_mask id is set only on a freshly inflated row, and only while showMask is
            // true; reused rows keep the id they already had.
            if (showMask) {
                view.setId(R.id.need_mask);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.liveView.setData(item);
        // A new listener on every bind makes a recycled row open the room it shows now, not the
        // first room it showed.
        holder.liveView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LivingActivity.start(context, item, type);
            }
        });
        return view;
    }

    public static class ViewHolder {
        public LiveItemView liveView;
    }

}
