/*
 * Water-flow list for the user's posts with pull refresh turned off on the list and an empty-tip
 * text that starts hidden and is shown or hidden by setEmptyVisible.
 */
package cn.peldarel.baobao.personal.mypost;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.waterflow.BaseWaterFlowView;

public class MypostView extends BaseWaterFlowView {

    public MypostView(Context context) {
        super(context);

        // Pull refresh is turned off on the list itself even though the fragment registers a pull
        // listener on this view.
        mListView.setRefreshEnabled(false);
        mEmptyTip.setText(context.getResources().getString(R.string.personal_my_whisper_null));
        mEmptyTip.setVisibility(View.GONE);
    }

    @Override
    public void setData(BaseWaterFlowData data) {
        super.setData(data);
    }

    /**
     * Visibility maps directly from show: true makes the empty tip visible, and false removes it
     * from layout with GONE.
     */
    @Override
    public void setEmptyVisible(boolean show) {
        if (show) {
            mEmptyTip.setVisibility(View.VISIBLE);
        } else {
            mEmptyTip.setVisibility(View.GONE);
        }
    }
}
