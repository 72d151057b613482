package cn.peldarel.baobao.home.friend;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * The constructor ignores its argument and always passes 1002003, the id WhisperStatic binds to
 * fr/whisperlist. decodeLogicInBackGround parses the reply JSON into BaseWaterFlowData and may
 * start image preloads.
 */
public class FriendWhisperResponseMessage extends JsonHttpResponsedMessage<BaseWaterFlowData> {

    public FriendWhisperResponseMessage(int messageId) {
        super(1002003);
    }

    @Override
    public void decodeLogicInBackGround(int resultCode, JSONObject saveJson) throws Exception {
        this.data = BBJsonUtil.fromJson(saveJson.toString(), BaseWaterFlowData.class);
        // Preload big images only on WiFi when no-image mode is off
        if (!SettingManager.getInstance().isNoImageOpen() && BdNetUtil.getNetType() == BdNetUtil.NetTpyeEnmu.WIFI) {
            // Each request adds "!wbig" to the picture URL and asks for the big image size. The
            // null listener means nothing is told when a load finishes.
            for (WhisperData whisper : data.getListData().getWhisper()) {
                ImageLoader.getInstance().loadImage(whisper.picUrl + "!wbig", ImageConfig.BIG_IMAGE_SIZE, ImageConfig.DEFAULT_OPTIONS, null);
            }
        }
    }

}
