/*
 * Shows the topic list with pull-to-refresh and a back button. onCreate registers the listener for
 * command 1015001 and then builds the views; building them starts a pull refresh. requestTopics
 * sends the bare 1015001 request, and its reply comes back through that listener. The listener and
 * click handlers are built with this activity. onActivityResult handles request code 3333: when
 * the result carries a positive mind_type, it opens the shadow list for that type.
 */
package cn.peldarel.baobao.discovery.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adk.core.widget.PullRefreshView;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.widget.listView.BdListView;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.TopicListData;
import cn.peldarel.baobao.shadow.shadowlist.ShadowListActivity;

public class TopicActivity extends BaseActivity {

    TopicListData topicData=null;

    TopicAdapter adapter=null;

    BdListView topicList;
    protected PullRefreshView pullRefresh;
    private NavigationBar navigationBar=null;
    /**
     * Bound to command 1015001, the same command requestTopics sends, so it receives the replies
     * to those requests.
     */
    private HttpMessageListener messageListener= new TopicMessageListener(this,
            1015001);

    public static void start(Context context){
        Intent intent=new Intent(context,TopicActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is registered before initView, so it is already in place when initView
        // starts the pull refresh.
        registerListener();
        initView();
    }


    private void initView(){
        setContentView(R.layout.topic_activity_layout);
        topicList= findViewById(R.id.topic_list);
        pullRefresh=new PullRefreshView(this);
        topicList.setPullRefresh(pullRefresh);
        adapter=new TopicAdapter(this);
        topicList.setAdapter(adapter);
        navigationBar= findViewById(R.id.topic_nav);
        navigationBar.setTitleText(R.string.real_mind);
        // The refresh listener is attached before startPullRefresh, so the first refresh has a
        // handler.
        pullRefresh.setOnRefreshListener(new TopicRefreshListener(this));
        topicList.startPullRefresh();

        topicList.setOnItemClickListener(new TopicItemClickListener(this));
        ImageButton imageButton = new ImageButton(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        // A zero resource removes the button's default background and leaves only the back image.
        imageButton.setBackgroundResource(0);
        imageButton.setPadding(padding, padding, padding, padding);
        imageButton.setImageResource(R.drawable.title_back);
        // This padding replaces the even padding set above: default_gap_30 on the left and right,
        // and none on the top and bottom.
        padding = getResources().getDimensionPixelSize(R.dimen.default_gap_30);
        imageButton.setPadding(padding, 0, padding, 0);
        navigationBar.addCustomView( NavigationBar.ControlAlign.HORIZONTAL_LEFT, imageButton, new TopicBackClickListener(this));
        // Layout params exist only after addCustomView, so this line must come after it; the
        // button takes the full bar height.
        imageButton.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void registerListener(){
        registerHttpListener(messageListener);
    }

    /**
     * Sends command 1015001 with no parameters and does not read the reply here.
     */
    final void requestTopics(){
        HttpMessage message=new HttpMessage(1015001);
        sendMessage(message);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3333:
                // A missing intent or missing extras ends handling with no action.
                if (data == null) {
                    break;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    break;

                }
                // getInt returns 0 when mind_type is absent, so nothing opens. A type of 5 opens
                // ShadowListActivity with "5" and a null second argument.
                int type=bundle.getInt("mind_type");
                if(type>0){
                    ShadowListActivity.start(this,null,Integer.toString(type));
                }
                break;
            default:
                break;
        }

    }
}
