package cn.peldarel.baobao.discovery.topic;

import android.view.View;

/**
 * The back button of the navigation bar closes the page.
 */
class TopicBackClickListener implements View.OnClickListener {

    private final TopicActivity activity;

    TopicBackClickListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
