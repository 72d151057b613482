/*
 * HTTP request message that uploads one image as the "picFile" parameter. It also carries a unique
 * id, a retry flag, a source-image flag and the SubmitData item it belongs to. These are plain
 * fields and are never added as parameters.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.baobao.submit.submitManager.SubmitData;

public class SubmitUploadImgRequestMessage extends BBBaseHttpMessage {
    /**
     * Byte length the image must exceed before setUploadImageData adds it.
     */
    private int IMAGE_MIN_LENGTH = 8;
    
    private int mUniqueID = 0;
    private SubmitData itemData = null;
    private boolean mRetryRequest = false;
    /**
     * Set and read only through its accessor pair; this class attaches no request behaviour to it.
     */
    private boolean mSourceImg = false;

    public SubmitUploadImgRequestMessage() {
        super(1004003);
    }

    /**
     * Adds picFile only when the data is non-null and longer than IMAGE_MIN_LENGTH (8) bytes. An array
     * of 0 to 8 bytes is silently dropped.
     */
    public void setUploadImageData(byte[] imgdata) {
        if(imgdata != null && imgdata.length > IMAGE_MIN_LENGTH){
            addParam("picFile", imgdata);
        }
    }
    
    public void setUniqueID(int id) {
        mUniqueID = id;
    }
    
    public int getuniqueID() {
        return mUniqueID;
    }
    
    public void setRetryFlag(boolean flag) {
        mRetryRequest = flag;
    }
    
    public boolean getRetryFlag() {
        return mRetryRequest;
    }
    
    public void setSourceImgFlag(boolean flag) {
        mSourceImg = flag;
    }
    
    public boolean getSourceImgFlag() {
        return mSourceImg;
    }
    
    public void setSubmitItemData(SubmitData item) {
        itemData = item;
    }
    public SubmitData getSubmitItemData(){
        return itemData;
    }
}
