/*
 * Supplies the nearby list to the shared water-flow base. It starts with an empty LocationData
 * list and builds requests with id 1002003 that carry AdMananger's share and show counts, plus an
 * area when one is set. loadData and loadMore run the base load and report success. Two location
 * callbacks run the base load or load-more once a fix arrives with error code 0 and a non-null
 * address.
 */
package cn.peldarel.baobao.home.location;

import cn.peldarel.adp.lib.lbs.BdLocationMananger;
import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.baobao.home.location.data.LocationData;
import cn.peldarel.baobao.home.location.message.LocationRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class LocationModel extends BaseWaterFlowModel {

    /**
     * Null means the request carries no area parameter, so setArea(null) drops the filter from the
     * next request.
     */
    private String mArea = null;

    public LocationModel(int unique_id) {
        super(unique_id);
        mListData = new LocationData();
    }

    @Override
    public BaseWaterFlowMessage getRequestMessage(){
        // The counts are read each time a request is built, so they reflect the latest AdMananger
        // values.
        LocationRequestMessage msg = new LocationRequestMessage(1002003);

        msg.addParam("adShareTime",
                String.valueOf(AdMananger.sharedInstance().getShareTime()));
        msg.addParam("adShowTime", String.valueOf(AdMananger.sharedInstance().getShowTime()));

        if (mArea != null) {
            msg.addParam("area", mArea);
        }
        return msg;
    }

    @Override
    public boolean loadData(){
        super.loadData();
        return true;
    }

    @Override
    public boolean loadMore(){
        super.loadMore();
        return true;
    }

    /**
     * LocationModel.super calls the base implementation directly and skips this class's overrides.
     * A nonzero error code or a null address loads nothing.
     */
    private BdLocationMananger.LocationCallBack loadCallback = new BdLocationMananger.LocationCallBack() {
        @Override
        public void onLocationResult(int errorCode, String errorString, BdLocationMananger.CustomAddress location) {
            if (errorCode == 0 && location != null) {
                LocationModel.super.loadData();
            }
        }
    };

    private BdLocationMananger.LocationCallBack loadMoreCallback = new BdLocationMananger.LocationCallBack() {
        @Override
        public void onLocationResult(int errorCode, String errorString, BdLocationMananger.CustomAddress location) {
            if (errorCode == 0 && location != null) {
                LocationModel.super.loadMore();
            }
        }
    };

    public void setArea(String area) {
        mArea = area;
    }
}
