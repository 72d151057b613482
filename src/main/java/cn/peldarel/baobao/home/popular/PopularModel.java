/*
 * Model for the popular list. It starts with an empty PopularData list and builds requests with id
 * 1002002 carrying AdMananger's share and show counts, read fresh each time a request is built.
 * Unlike LocationModel, it sends no area parameter.
 */
package cn.peldarel.baobao.home.popular;

import cn.peldarel.baobao.data.BaseWaterFlowMessage;
import cn.peldarel.baobao.home.location.AdMananger;
import cn.peldarel.baobao.home.popular.data.PopularData;
import cn.peldarel.baobao.home.popular.message.PopularRequestMessage;
import cn.peldarel.baobao.waterflow.BaseWaterFlowModel;

/**
 * 热门数据模型
 *
 */
public class PopularModel extends BaseWaterFlowModel{
    public PopularModel(int unique_id) {
        super(unique_id);
        mListData = new PopularData();
    }

    @Override
    public BaseWaterFlowMessage getRequestMessage(){
        PopularRequestMessage msg = new PopularRequestMessage(1002002);
        msg.addParam("adShareTime",
                String.valueOf(AdMananger.sharedInstance().getShareTime()));
        msg.addParam("adShowTime", String.valueOf(AdMananger.sharedInstance().getShowTime()));
        return msg;
    }
}
