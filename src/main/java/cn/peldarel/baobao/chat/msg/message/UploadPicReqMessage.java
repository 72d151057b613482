/*
 * HTTP request message that adds a width, a height and a video-thumbnail flag to the base message;
 * the flag stays false until setVideoThumnail changes it.
 */
package cn.peldarel.baobao.chat.msg.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class UploadPicReqMessage extends BBBaseHttpMessage {

	public int width;
	public int height;

	public boolean isVideoThumnail = false;

	public UploadPicReqMessage(int id) {
		super(id);

	}

	public void setVideoThumnail(boolean isThumnail) {
		isVideoThumnail = isThumnail;
	}

	public boolean getVideoThumnail() {
		return isVideoThumnail;
	}

	public UploadPicReqMessage(int id, int priority) {
		super(id, priority);
	}
}
