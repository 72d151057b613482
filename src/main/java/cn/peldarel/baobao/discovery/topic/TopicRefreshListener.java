package cn.peldarel.baobao.discovery.topic;

import cn.peldarel.adp.widget.listView.BdIListCommonPullView;

/**
 * A pull on the list asks for the topics again.
 */
class TopicRefreshListener implements BdIListCommonPullView.ListPullRefreshListener {

    private final TopicActivity activity;

    TopicRefreshListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean b) {
        activity.requestTopics();
    }
}
