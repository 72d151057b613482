/*
 * Holds a post's text, image and reply target. isValid accepts it only when the content has a
 * non-whitespace character and replyDst is set.
 */
package cn.peldarel.baobao.post.data;

import cn.peldarel.baobao.data.ReplyData;
import cn.peldarel.adk.data.WhisperData;

public class PostContentData {
	public String content = null;
	public String image = null;
	public WhisperData replyDst = null;
	public ReplyData replyData = null;
	
	public boolean isValid() {
		if (content == null || content.trim().length() <= 0 || content.length() <= 0) {
			return false;
		}
		if(replyDst == null ){
			return false;
		}
		return true;
	}
}
