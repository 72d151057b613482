/*
 * Describes a picture upload request, by default command 1007004, with its width, height and a
 * flag marking video thumbnails.
 */
package cn.peldarel.adk.post.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UploadPicReqMessage extends BBBaseHttpMessage {

    public boolean isVideoThumnail = false;

    public int width;
    public int height;

    public UploadPicReqMessage() {
        super(1007004);
    }

    /**
     * Lets callers choose another command and a priority instead of the default command.
     */
    public UploadPicReqMessage(int cmd, int pri) {
        super(cmd, pri);
    }

    public void setVideoThumnail(boolean b) {
        isVideoThumnail = b;
    }
}
