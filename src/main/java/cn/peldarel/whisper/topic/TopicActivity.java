/*
 * Shows all topics in a pull-to-refresh list and lets the user open a topic or start a post in it.
 * onCreate creates whisperService before initViews, so it is set by the time the refresh listener
 * calls requestTopics. initViews registers requestTopics as that listener and then starts a pull
 * refresh. A reply reaches onTopicsLoaded, which either shows the server's error text or stores
 * the list in topicList and refreshes DiscoveryListAdapter, which reads topicList directly.
 * Tapping a row opens its topic; tapping its icon starts a submit flow, which opens a topic when
 * it yields a positive id.
 */
package cn.peldarel.whisper.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.BBListViewPullView;
import cn.peldarel.adk.data.TopicData;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.latest.WhisperService;

public class TopicActivity extends BaseActivity {

    private BdListView listView;
    protected BBListViewPullView pullView;
    /**
     * Last list that arrived without error; it stays null until then, and the adapter treats null
     * as zero rows.
     */
    private TopicListData topicList = null;
    private DiscoveryListAdapter adapter = null;

    private WhisperService whisperService;

    private void initViews() {
        setContentView(R.layout.topic_activity);
        listView = findViewById(R.id.topic_list);
        pullView = new BBListViewPullView(this);
        listView.setPullRefresh(pullView);
        adapter = new DiscoveryListAdapter();
        listView.setAdapter(adapter);
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean z) {
                requestTopics();
            }
        });
        listView.startPullRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position counts the pull-refresh header first.
                TopicData data = (TopicData) topicList.getTopic().get(i - listView.getHeaderViewsCount());
                WhisperRouter.INSTANCE.openTopic(TopicActivity.this, String.valueOf(data.tId), data.tName);
            }
        });
    }

    private void onTopicsLoaded(TopicListData data) throws Exception {
        // The spinner stops for both outcomes; on an error reply topicList keeps its previous
        // value, so the rows shown do not change.
        listView.completePullRefresh();

        if (data.getHasError()) {
            BdUtilHelper.showToast(this, data.error.getUsermsg());
        } else {
            topicList = data;
            adapter.notifyDataSetChanged();
        }
    }

    private void requestTopics() {
        // A network failure comes as an error reply (onTopicsLoaded); a failed request, such as an
        // HTTP error status, also stops the refresh spinner, and the previous list stays.
        whisperService.getAllTopics()
                .subscribe(
                        (data) -> onTopicsLoaded(data),
                        (error) -> {
                            listView.completePullRefresh();
                        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.whisperService = RetrofitClient.INSTANCE.getRetrofit().create(WhisperService.class);
        initViews();
    }

    private class DiscoveryListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list or a null topic array gives zero rows; ListView only asks getItem and
            // getView for positions below this count, so neither sees the null.
            if (topicList == null || topicList.getTopic() == null) {
                return 0;
            }
            return topicList.getTopic().size();
        }

        @Override
        public Object getItem(int position) {
            return topicList.getTopic().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TopicData data = (TopicData)getItem(position);

            // Only a newly inflated row gets the white background; the text, colour and icon tag
            // below are set again on every call, so a recycled row never shows the previous topic.
            if (convertView == null) {
                convertView = LayoutInflater.from(TopicActivity.this)
                            .inflate(R.layout.discovery_dynamic_item_layout, null);
                convertView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            TextView desText = convertView.findViewById(R.id.discovery_item_text);
            desText.setText(data.tName);
            desText.setTextColor(getResources().getColor(R.color.common_purple));

            ImageView iconView = convertView.findViewById(R.id.icon_item);
            // The icon carries its row's TopicData as a tag, so the click handler reads the topic
            // currently bound to it, even after the view is recycled for another position.
            iconView.setTag(data);

            if (iconView != null) {
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicData tData = (TopicData) view.getTag();
                        if (tData == null) {
                            return;
                        }

                        // The result data is cast to Integer; only a value above zero opens that
                        // topic, so a result of 0 or -1 leaves the screen as it is.
                        WhisperRouter.INSTANCE.submitWhisper(TopicActivity.this, tData.tId, tData.tName)
                                .subscribe((r) -> {
                                    if (((Integer) r.getData()).intValue() > 0) {
                                        WhisperRouter.INSTANCE.openTopic(TopicActivity.this, Integer.toString(((Integer) r.getData()).intValue()), tData.tName);
                                    }
                                });
                    }
                });
            }

            return convertView;
        }
    }
}
