package cn.peldarel.baobao.discovery.lbssearch;

import android.view.View;

/**
 * The back icon of the place search's navigation bar: closes the screen.
 */
public class LocationSearchBackListener implements View.OnClickListener {
    private final LocationSearchActivity activity;

    public LocationSearchBackListener(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
