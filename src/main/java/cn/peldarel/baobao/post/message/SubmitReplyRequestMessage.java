/*
 * Request for command 1004005 that defines its parameter key names as constants and can hold a
 * WhisperData through setWhisper and getWhisper.
 */
package cn.peldarel.baobao.post.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.WhisperData;

public class SubmitReplyRequestMessage extends BBBaseHttpMessage {
    /**
     * These are key names only; the constructor adds no parameters, so each value must be added
     * with addParam under the matching key.
     */
    public static final String NICNAME = "nicName";
    public static final String CONTENT = "content";
    public static final String POS_LO = "longitude";
    public static final String POS_LA = "latitude";
    public static final String POSITION = "position";
    public static final String LOCATION = "contentLocation";
    public static final String WID = "wId";
    public static final String RID = "rId";
    public static final String HIDE = "hide";

    public static final String PIC_INDEX = "seIndex";

    /**
     * Null until setWhisper is called; the constructor does not set it.
     */
    private WhisperData mData = null;

	public SubmitReplyRequestMessage() {
		super(1004005);
		mSocketCmd = 0;
	}

    public void setWhisper(WhisperData data) {
        this.mData = data;
    }

    public WhisperData getWhisper() {
        return mData;
    }
}
