/*
 * Hosts a whisper list for one topic, given by the "title" and "mind_type" extras. mind_type goes
 * into a static field, and ShadowListFragment reads it through getMindType when creating its view.
 * The title bar's right button opens the post screen for this topic. A listener on 1008006 replies
 * sets the title from the reply's topic name when no title extra was given.
 */
package cn.peldarel.baobao.home.shadowlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.shadowlist.message.ShadowCircleResponsedMessage;
import cn.peldarel.baobao.router.MainRouter;

public class ShadowListActivity extends BaseActivity {

    private TitleBar titleBar;
    private String title;
    /**
     * Because it is static, it holds the mind_type of the most recently created instance, and
     * getMindType returns that value to every caller.
     */
    private static String mindType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        mindType = intent.getStringExtra("mind_type");
        setContentView(R.layout.shadow_list_activity_layout);
        initTitleBar();
        registerListener(messageListener);

    }

    public static String getMindType() {
        return mindType;
    }

    /**
     * The right button is set whether or not a title exists, and a null or empty title leaves the
     * bar's text as the layout defines it.
     */
    public void initTitleBar() {
        titleBar = findViewById(R.id.titleBar);
        if(StringHelper.isNotEmpty(title)){
            titleBar.setText(title);
        }
        // the title's post button (posting into this topic)
        titleBar.setRightText(R.string.new_post);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic id comes from this activity's own intent rather than the static field,
                // which another instance may have overwritten.
                int tag = Integer.parseInt(getIntent().getStringExtra("mind_type"));
                MainRouter.INSTANCE.openPost(ShadowListActivity.this,tag,title);
            }
        });
    }

    /**
     * An empty name leaves both the field and the bar unchanged. Once title is set, the listener's
     * title == null checks stop further updates.
     */
    private void setTitle(String title) {
        if (StringHelper.isNotEmpty(title)) {
            this.title = title;
            titleBar.setText(title);
        }
    }

    /**
     * Handles the same 1008006 replies as ShadowListFragment's feedListener, but with no tag
     * filter, and uses them only to take the topic name.
     */
    private HttpMessageListener messageListener = new HttpMessageListener(1008006) {

        @Override
        public void onMessage(ResponsedMessage message) {
            handleMessage((HttpResponsedMessage) message);
        }

        public void handleMessage(HttpResponsedMessage message) {
            if (!(message instanceof ShadowCircleResponsedMessage)) {
                return;
            }
            message.hasError();
            ShadowCircleResponsedMessage response = (ShadowCircleResponsedMessage) message;
            BaseWaterFlowData data = response.getData();
            // Both branches set the title from topicName when no title extra exists, and the first
            // one only guards the nulls on the way to it. For example, a reply with an empty list
            // but a topic name still titles the screen.
            if (data == null || data.getListData() == null || data.getListData().getSize() == 0) {
                if (title == null && data != null && data.getListData() != null &&
                        data.getListData().topicName != null) {
                    setTitle(data.getListData().topicName);
                }
                return;
            }
            if (title == null && data.getListData().topicName != null) {
                setTitle(data.getListData().topicName);
            }

        }
    };

}
