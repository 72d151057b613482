/*
 * Location search result view that adds nothing to BaseWaterFlowView beyond its constructor.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import android.content.Context;

import cn.peldarel.baobao.waterflow.BaseWaterFlowView;

public class LocationSearchView extends BaseWaterFlowView {

    public LocationSearchView(Context context) {
        super(context);
    }
}
