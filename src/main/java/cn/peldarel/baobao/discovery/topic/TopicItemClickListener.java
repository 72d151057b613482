/*
 * Handles a row tap by reading the row object from the AdapterView. Only when that object is a
 * TopicData does it start ShadowListActivity, passing the topic's tName and its tId as a decimal
 * string; other rows are ignored.
 */
package cn.peldarel.baobao.discovery.topic;

import android.view.View;
import android.widget.AdapterView;

import cn.peldarel.adk.data.TopicData;
import cn.peldarel.baobao.shadow.shadowlist.ShadowListActivity;

/**
 * A tapped topic opens its whisper list, titled with the topic name.
 */
class TopicItemClickListener implements AdapterView.OnItemClickListener {

    private final TopicActivity activity;

    TopicItemClickListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof TopicData) {
            TopicData topic = (TopicData) item;
            ShadowListActivity.start(activity, topic.tName, Integer.toString(topic.tId));
        }
    }
}
