/*
 * Backs a list with a LinkedList of TopicData, which setData replaces wholesale before notifying
 * observers. getView reuses any TextView convert view, or else builds a padded, vertically
 * centred, full-width TextView, and then writes the topic's tName into it.
 */
package cn.peldarel.baobao.discovery.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedList;

import cn.peldarel.adk.data.TopicData;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.baobao.R;

/**
 * One row per topic, showing its name.
 */
public class TopicAdapter extends BaseAdapter {

    private final Context context;
    private LinkedList<TopicData> topics = new LinkedList<>();

    public TopicAdapter(Context context) {
        this.context = context;
    }

    public void setData(TopicListData data) {
        // Null data and a null topic list both become an empty list, so getCount returns 0 instead
        // of throwing.
        topics = (data == null || data.getTopic() == null) ? new LinkedList<TopicData>() : data.getTopic();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public TopicData getItem(int position) {
        // LinkedList.get walks from one end, so each lookup costs time proportional to the
        // position.
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the topic's tId widened to long.
        return getItem(position).tId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            view = new TextView(context);
            // Padding, gravity and layout params are set only on newly built views; a reused
            // TextView keeps whatever it already had.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.default_gap_30);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setText(getItem(position).tName);
        return view;
    }
}
