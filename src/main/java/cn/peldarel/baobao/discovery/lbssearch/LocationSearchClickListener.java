package cn.peldarel.baobao.discovery.lbssearch;

import android.view.View;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.waterflow.WhisperView;

/**
 * A tapped row of the place search: opens the image page on the page's list at that whisper.
 */
public class LocationSearchClickListener implements View.OnClickListener {
    private final LocationSearchFragment fragment;

    public LocationSearchClickListener(LocationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof WhisperView)) {
            return;
        }
        WhisperData whisper = ((WhisperView) v).getData();
        if (whisper == null) {
            return;
        }
        fragment.searchState.getData().calSelectedIndex(whisper);
        ImagePageActivity.startWithTag(fragment.getActivity(), fragment.searchState.getPageData());
    }
}
