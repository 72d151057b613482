/*
 * HTTP request message for a new submission. setSubmitRequestMessageData checks the required text
 * fields and, only if all are present, writes each value as a named request parameter using the
 * key constants declared here. The unique id, retry flag and SubmitData item are plain fields kept
 * alongside the request; none of them is added as a parameter.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.baobao.submit.submitManager.SubmitData;

public class SubmitRequestMessage extends BBBaseHttpMessage {
    
    public final static String CONTENT = "content";
    public final static String POS_PIC_KEY = "picKey";
    public final static String POS_PIC_ORUL = "rpicKey";
    public final static String LOCATION = "contentLocation";
    public final static String PIC_INDEX = "seIndex";
    public final static String PIC_COLOR = "picColor";
    public final static String DESTROY_ID= "lifeTime";
    public final static String WID = "wId";
    public final static String IS_TC = "isTc";
    public final static String TID = "tId";
    public final static String NICNAME = "nicName";
    public final static String HIDE_TYPE = "hide";

    /**
     * Package-private, unlike the other two state fields, so classes in this package can read it
     * directly as well as through getuniqueID.
     */
    int mUniqueID = 0;
    private boolean mRetryRequest = false;
    private SubmitData itemData = null;
    
    public SubmitRequestMessage() {
        super(1004002);
        mSocketCmd = 0;
    }

    /**
     * Returns false and adds no parameters when content, pickey, rpickey or nicName is null or
     * empty. The check runs before any addParam call, so a rejected call leaves the message
     * unchanged. textLoc, hideType and isTc are added without checks.
     */
    public boolean setSubmitRequestMessageData(String content, String pickey, String rpickey, String nicName, int picIndex, String textLoc,
            String wId, long picColor, int hideType, int isTc, int tid ,int destroyType) {
        if(content == null || content.length() == 0 || pickey == null||pickey.length() == 0
            || rpickey == null ||rpickey.length() == 0
            || nicName == null || nicName.length() == 0){
            return false;
        }
        addParam(CONTENT, content);
        addParam(NICNAME, nicName);
        addParam(PIC_INDEX, picIndex);
        addParam(POS_PIC_KEY, pickey);
        addParam(POS_PIC_ORUL, rpickey);
        addParam(LOCATION, textLoc);
        addParam(HIDE_TYPE, hideType);
        addParam(IS_TC, isTc);
        // destroyType picks the lifeTime value: 0 gives 86400 (24 × 3600), 1 gives 3600, 2 gives
        // 600. Any other value, such as 3 or -1, falls back to 86400, the same as 0.
        if(destroyType == 0){
            addParam(DESTROY_ID, 86400);
        }else if (destroyType == 1) {
            
            addParam(DESTROY_ID, 3600);
        }else if(destroyType == 2) {
            
            addParam(DESTROY_ID, 600);
        }else{
            addParam(DESTROY_ID, 86400);
        }

        // The picture color and tid are optional: a color of 0 or a tid of 0 or less is left out
        // of the request.
        if(picColor != 0){
            addParam(PIC_COLOR, picColor);
        }
        if(tid>0){
            addParam(TID, tid);
        }
        return true;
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
    
    public void setSubmitItemData(SubmitData item) {
        itemData = item;
    }
    public SubmitData getSubmitItemData(){
        return itemData;
    }
}
