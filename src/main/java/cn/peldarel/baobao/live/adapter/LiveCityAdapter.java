/*
 * Shows rooms two per row. setRoomList stores the RoomList, groupRooms splits its rooms into
 * MultiItemObject rows of columnCount items, and the list is then refreshed. getView inflates or
 * reuses a row layout that holds a left and a right item view. bindRow fills both views from the
 * row, and a tap on an item opens LivingActivity with that room and the adapter's type. The rows
 * list is rebuilt from scratch on every setRoomList call.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.MultiItemObject;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.RoomList;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.widget.BaseLiveItemView;

import java.util.LinkedList;

public class LiveCityAdapter extends BaseAdapter {

    Context context = null;
    private LayoutInflater inflater = null;
    private final int columnCount = 2;
    private LinkedList<MultiItemObject> rows = null;
    int type;
    private RoomList roomList;

    public LiveCityAdapter(Context cxt, int type) {
        context = cxt;
        this.type = type;
        inflater = LayoutInflater.from(context);
        rows = new LinkedList<MultiItemObject>();
    }

    /**
     * Rooms are taken in list order, so five rooms give rows of 2, 2 and 1.
     */
    private void groupRooms() {
        rows.clear();
        // A null list leaves rows empty, so getCount returns zero.
        if (roomList == null) {
            return;
        }

        MultiItemObject currentRow = null;

        for (RoomData data : roomList.room) {
            if (currentRow == null) {
                currentRow = new MultiItemObject();
            }
            currentRow.mItem.add(data);
            if (currentRow.mItem.size() == columnCount) {
                rows.add(currentRow);
                currentRow = null;
            }
        }

        // Keeps the trailing partial row that an odd room count leaves behind.
        if (currentRow != null && currentRow.mItem.size() > 0) {
            rows.add(currentRow);
        }
    }

    public void setRoomList(RoomList roomList) {
        if (roomList != null) {
            this.roomList = roomList;
        } else {
            this.roomList = null;
        }
        groupRooms();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (rows != null) {
            return rows.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (rows == null || rows.size() == 0) {
            return null;
        }
        return rows.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        final MultiItemObject itemData = (MultiItemObject) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.live_city_item_layout, null);
            // Slots 0 and 1 are the left and right views; this matches columnCount of 2 and the
            // holder's array size.
            holder.views[0] = view.findViewById(R.id.left);
            holder.views[1] = view.findViewById(R.id.right);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        bindRow(holder, itemData);
        return view;
    }

    private void bindRow(ViewHolder holder, MultiItemObject itemData) {
        for (int i = 0; i < columnCount; i++) {
            RoomData data = null;
            if (i < itemData.mItem.size()) {
                data = (RoomData) itemData.mItem.get(i);
            }
            // INVISIBLE hides an empty slot but, unlike GONE, keeps the space it takes in the
            // layout.
            if (data == null) {
                holder.views[i].setVisibility(View.INVISIBLE);
            } else {
                holder.views[i].setVisibility(View.VISIBLE);
                holder.views[i].setData(data);

                // The anonymous listener needs a final copy of the room. The listener is replaced
                // on every bind, so a recycled view opens the room it now shows.
                final RoomData data2 = data;
                holder.views[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        LivingActivity.start(context, data2, type);
                    }
                });
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        /**
         * The fixed size of two must match columnCount; bindRow indexes up to columnCount.
         */
        public BaseLiveItemView[] views = new BaseLiveItemView[2];
    }
}
