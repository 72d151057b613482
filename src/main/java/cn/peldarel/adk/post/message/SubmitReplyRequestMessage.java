/*
 * Defines the reply submission request for command 1004004 and the parameter key names that
 * callers fill in. It also carries the target whisper so it can be read back later.
 */
package cn.peldarel.adk.post.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.WhisperData;

public class SubmitReplyRequestMessage extends BBBaseHttpMessage {

    public static final String NICNAME = "nicName";
    public static final String CONTENT = "content";
    public static final String WID = "wId";
    public static final String RID = "rId";
    public static final String POSITION = "position";
    public static final String POS_LA = "latitude";
    public static final String POS_LO = "longitude";
    public static final String LOCATION = "contentLocation";
    public static final String HIDE = "hide";
    public static final String PIC_INDEX = "seIndex";

    /**
     * Stored next to the parameters rather than sent as one; getWhisper returns it so the response
     * side can find its whisper.
     */
    private WhisperData mData = null;

    public SubmitReplyRequestMessage() {
        super(1004004);
        // Set after super(1004004), so it replaces whatever value the superclass constructor left
        // there.
        mSocketCmd = 0;
    }

    public void setWhisper(WhisperData data){
        mData = data;
    }

    public WhisperData getWhisper(){
        return mData;
    }
}
