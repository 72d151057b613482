/*
 * Shows a pull-to-refresh list of topics fetched with command 1011001. A pull sends the request.
 * topicListener stops the refresh and, on success, stores the decoded TopicListData in listData
 * and tells DiscoveryListAdapter to redraw. The adapter reads listData on every call, so that
 * field is the state the two share. Tapping a row opens that topic through WhisperRouter. Tapping
 * a row's icon submits a whisper for the topic and, when the result is positive, opens the topic
 * with the returned id.
 */
package cn.peldarel.baobao.home.topic;

import android.content.Context;
import android.content.Intent;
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
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.topic.message.TopicResponseMessage;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

public class TopicActivity extends BaseActivity{
    private BdListView listView;
    /**
     * Replaced whole by each successful response; it stays null until the first one arrives, and
     * getCount treats that as an empty list.
     */
    private TopicListData listData = null;
    private DiscoveryListAdapter adapter = null;
    protected BBListViewPullView pullView;

    public static void start(Context context) {
        Intent intent = new Intent(context, TopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initView, whose refresh listener sends the request, so this listener
        // is in place before any request can go out.
        registerListener();
        initView();
    }


    private void initView(){
        setContentView(R.layout.topic_activity_layout);
        listView = findViewById(R.id.topic_list);
        //构建下拉刷新view
        pullView = new BBListViewPullView(this);
        listView.setPullRefresh(pullView);
        adapter = new DiscoveryListAdapter();
        listView.setAdapter(adapter);
        pullView.setListPullRefreshListener(new BdIListCommonPullView.ListPullRefreshListener() {
            @Override
            public void onListPullRefresh(boolean isPullToRefresh) {
                // The request carries no parameters, so each pull fetches the whole topic list
                // again.
                requestTopics();
            }
        });
        // Puts the list into the refreshing state right away; sending the request is left to the
        // refresh listener above.
        listView.startPullRefresh();
        /**
         * 设置点击事件
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listData.topic directly, the same list that getCount and
                // getItem read.
                TopicData data= (TopicData) listData.topic.get(position);
                // The numeric tId is turned into a string for the router.
                WhisperRouter.INSTANCE.openTopic(TopicActivity.this,String.valueOf(data.tId),data.tName);
            }
        });

    }

    private void registerListener(){
        registerMessageListener(topicListener);
    }

    /**
     * 发送话题请求
     */
    private void requestTopics(){
        // The command id must match the task registered in TopicStatic and the id of topicListener
        // for the response to be routed here.
        HttpMessage httpMessage = new HttpMessage(1011001);
        sendMessage(httpMessage);
    }

    private HttpMessageListener topicListener = new HttpMessageListener(1011001) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            // Stops the refresh indicator before the error check, so it also stops when the
            // request fails.
            listView.completePullRefresh();
            if (responsedMessage.hasError()) {
                // On error listData is left as it was, so the list keeps showing the topics it
                // last loaded.
                BdUtilHelper.showToast(TopicActivity.this, responsedMessage.getErrorString());
                return;
            }
            // This cast relies on TopicStatic registering TopicResponseMessage as the response
            // class for this command.
            TopicResponseMessage res = (TopicResponseMessage) responsedMessage;
            listData = res.getData();
            adapter.notifyDataSetChanged();
        }
    };

    private class DiscoveryListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // A null data object or a null topic list both count as zero rows, which covers the
            // time before the first response.
            if (listData == null||listData.topic==null)
                return 0;
            return listData.topic.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.topic.get(i);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position itself is used.
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TopicData item = (TopicData) getItem(i);
            // A view is inflated only when no recycled view is offered; the white background is
            // set once at inflation and kept across reuse.
            if(view==null){
                view = LayoutInflater.from(TopicActivity.this).inflate(R.layout.discovery_dynamic_item_layout,null);
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
            /**
             * 设置文字
             */
            TextView titleView = view.findViewById(R.id.discovery_item_text);
            titleView.setText(item.tName);
            titleView.setTextColor(getResources().getColor(R.color.common_purple));
            final ImageView imageView = view.findViewById(R.id.icon_item);
            // The icon is tagged with the row's current item, so the click handler reads the topic
            // the recycled view shows at click time, not the one it was first built for.
            imageView.setTag(item);
            if(imageView!=null){
                // A new listener is installed on every bind, replacing the one left from the
                // view's earlier use.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final TopicData data =(TopicData)imageView.getTag();
                        if (data == null) {
                            return;
                        }
                        // submitWhisper returns a stream, and each value it emits is cast to
                        // BBResult<Integer>; data.tName is taken from the tag read at click time.
                        WhisperRouter.INSTANCE.submitWhisper(TopicActivity.this,data.tId,data.tName).subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onResult((BBResult<Integer>) o);
                            }

                            public void onResult(BBResult<Integer> result) throws Exception {
                                // Only a positive id opens the topic: a result of 42 opens topic
                                // "42", while 0 or a negative value does nothing.
                                if (result.getData() > 0) {
                                    WhisperRouter.INSTANCE.openTopic(TopicActivity.this,Integer.toString(result.getData()),data.tName);
                                }
                            }
                        });
                    }
                });
            }
            return view;
        }
    }

}
