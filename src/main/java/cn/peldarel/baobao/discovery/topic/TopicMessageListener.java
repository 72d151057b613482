/*
 * Handles the topic list reply for the command given at construction. It calls completePullRefresh
 * on every path, then stops on a null or failed reply. Otherwise it stores the
 * TopicResponseMessage data on the activity and hands that data to the adapter.
 */
package cn.peldarel.baobao.discovery.topic;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.discovery.topic.message.TopicResponseMessage;

/**
 * Receives the topic list: ends the pull refresh and, on success, shows the topics.
 */
class TopicMessageListener extends HttpMessageListener {

    private final TopicActivity activity;

    TopicMessageListener(TopicActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(HttpResponsedMessage msg) {
        activity.topicList.completePullRefresh();
        if (msg == null) {
            return;
        }
        if (msg.hasError()) {
            // An error whose message is empty produces no toast at all.
            if (StringHelper.isNotEmpty(msg.getErrorString())) {
                BdUtilHelper.showToastMessage(activity, msg.getErrorString());
            }
            return;
        }
        if (msg instanceof TopicResponseMessage) {
            // Null data still reaches the adapter, whose setData turns it into an empty list.
            activity.topicData = ((TopicResponseMessage) msg).getData();
            activity.adapter.setData(activity.topicData);
        }
    }
}
