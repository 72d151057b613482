/*
 * Decodes the command 1004001 JSON reply into SubmitAdapterImageData. It keeps isTc, parses
 * picList, and preloads the first three pictures when more than two are listed.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.data.PicInfoData;
import cn.peldarel.adk.data.SubmitAdapterImageData;
import cn.peldarel.adp.lib.util.JsonHelper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

public class SubmitAdapterImageResponse extends JsonHttpResponsedMessage  {

    /**
     * Created in the constructor, so getData never returns null, even before decoding.
     */
    private SubmitAdapterImageData mData=null;
    public SubmitAdapterImageResponse(int commandid) {
        super(commandid);
        mData=new SubmitAdapterImageData();
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject obj) throws Exception {
        // optInt yields 0 when "isTc" is absent.
        mData.isTc=obj.optInt("isTc");
        mData.picList= JsonHelper.fromJson(obj.optString("picList"),PicInfoData.class);
        // The loop runs only with three or more URLs. With five URLs, indices 0 to 2 load; with
        // two, none load. loadImageSync blocks until each image is loaded.
        if(mData.picList.picUrl.size()>2){
            // preload the first three pictures
            for(int i=0; i<3; i++){
                String url=mData.picList.picUrl.get(i);
                ImageLoader.getInstance().loadImageSync(url, ImageDisplayOptions.previewSize,ImageDisplayOptions.defaultOptions );
            }
        }
    }

    public SubmitAdapterImageData getData() {
        return mData;
    }
}
