/*
 * A water-flow view for the nearby list that turns off adapter alignment and ignores single-item
 * updates, because updateData is empty.
 */
package cn.peldarel.baobao.home.location;

import android.content.Context;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.waterflow.BaseWaterFlowView;

public class LocationView extends BaseWaterFlowView {

    public LocationView(Context context) {
        super(context);
        mAdapter.setNeedAlign(false);
    }

    @Override
    public void updateData(WhisperData data) {

    }
}
