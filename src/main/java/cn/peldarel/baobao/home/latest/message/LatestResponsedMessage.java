/*
 * Decodes the latest-feed response into a BaseWaterFlowData. When no-image mode is off and the
 * device is on Wi-Fi, it also loads the large version of each whisper picture before decoding
 * returns.
 */
package cn.peldarel.baobao.home.latest.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

public class LatestResponsedMessage extends JsonHttpResponsedMessage<BaseWaterFlowData>{

    public LatestResponsedMessage(int cmd) {
        super(1002001);
    }

    @Override
    public void decodeLogicInBackGround(int errCode, JSONObject data) throws Exception {
        this.data = BBJsonUtil.fromJson(data.toString(), BaseWaterFlowData.class);
        // Preload the big images over Wi-Fi unless no-image mode is on
        if(!SettingManager.getInstance().isNoImageOpen()&& BdNetUtil.getNetType()== BdNetUtil.NetTpyeEnmu.WIFI){
            for(WhisperData whisper: this.data.getListData().getWhisper()){
                // loadImageSync blocks this background thread, so pictures are fetched one after
                // another and decoding finishes only when the last one has loaded. The URL gets
                // the "!wbig" suffix and the size comes from ImageConfig.bigImageSize.
                ImageLoader.getInstance().loadImageSync(whisper.picUrl+"!wbig", ImageConfig.bigImageSize, ImageConfig.defaultOptions);
            }
        }
    }

}
