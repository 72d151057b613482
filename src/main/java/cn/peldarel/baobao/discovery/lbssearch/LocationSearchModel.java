/*
 * Water-flow model for location searches that picks one of several request messages from mMode,
 * filling each with fields stored by the setters. Callers set the mode and its parameters before a
 * load; createMessage reads them when it builds, so changes apply to the next request. The model's
 * data holder is a LocationSearchData created in the constructor.
 */
package cn.peldarel.baobao.discovery.lbssearch;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.baobao.discovery.lbssearch.data.LocationSearchData;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationAbroadMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationCategorySearchRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationColdSearchRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationHotSearchRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationPositionRequestMessage;
import cn.peldarel.baobao.discovery.lbssearch.message.LocationSearchRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

public class LocationSearchModel extends BaseWaterFlowModel {
    private String mTag = null;
    private String mRegion = null;
    private String categoryType;
    private String categoryTag;
    private int mMode = 0;
    private int mHotType = 0;
    private int mFlow = 0;
    private int wId = 0;
    public String content;
    public LocationSearchModel(int unique_id) {
        super(unique_id);
        data = new LocationSearchData();
    }

    @Override
    public BaseWaterFlowMessage createMessage() {
        // Mode 0 is a tag search, 1 a region search, 2 a hot search with type and flow flag, 3 a
        // category search with type and tag, 4 a cold search and 6 an abroad search; 4 and 6 take
        // no parameters.
        if (mMode == 0) {
            LocationSearchRequestMessage resMessage = new LocationSearchRequestMessage(1010001);
            resMessage.setPoiTag(null, mTag);
            return resMessage;
        } else if (mMode == 1) {
            LocationPositionRequestMessage resMessage = new LocationPositionRequestMessage(
                    1010003);
            resMessage.setRegion(null, mRegion);
            return resMessage;
            
        }else if (mMode == 2) {
            LocationHotSearchRequestMessage resMessage = new LocationHotSearchRequestMessage(
                    1010004);
            resMessage.setHotInfo(mHotType,mFlow);
            return resMessage;
            
        }else if (mMode == 3) {
            LocationCategorySearchRequestMessage resMessage = new LocationCategorySearchRequestMessage(
                    1010005);
            resMessage.setCategoryInfo(categoryType,categoryTag);
            return resMessage;
            
        }else if (mMode == 4) {
            LocationColdSearchRequestMessage resMessage = new LocationColdSearchRequestMessage(
                    1010006);
            return resMessage;
        }else if (mMode == 6) {
            LocationAbroadMessage resMessage = new LocationAbroadMessage(
                    1010007);
            return resMessage;
        }else if (mMode == 7) {
        }
        // Any mode not returned above, such as 5 or 7, falls back to the same tag search as mode
        // 0.
        LocationSearchRequestMessage resMessage = new LocationSearchRequestMessage(1010001);
        resMessage.setPoiTag(null, mTag);
        return resMessage;
    }

    /**
     * Used by mode 0 and by the fallback.
     */
    public void setTaginfo(String tag) {
        mTag = tag;
    }


    /**
     * Used only by mode 1.
     */
    public void setRegionInfo(String region){
        mRegion = region;
    }


    /**
     * Only 0 to 4 and 6 select their own message; see createMessage.
     */
    public void setMode(int mode) {
        mMode = mode;
    }


    /**
     * Used only by mode 2, together with the flow flag.
     */
    public void setHotType(int type) {
        mHotType = type;
    }


    public void setFlowFlag(int flow) {
        mFlow = flow;
    }

    /**
     * Both category fields are used only by mode 3.
     */
    public void setCategoryTag(String tag){
        this.categoryTag =  tag;
    }

    public void setCategoryType(String type){
        this.categoryType = type;
    }

    public void setWid(int wid) {
        wId = wid;
    }


    public void setContent(String content2) {
        this.content = content2;
        
    }

}
