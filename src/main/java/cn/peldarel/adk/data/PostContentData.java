/*
 * Post or reply draft, with isValid as its send check.
 */
package cn.peldarel.adk.data;

public class PostContentData {
	public String content = null;
	/**图片，内容为图片路径*/
	public String image = null;
	public WhisperData replyDst = null;
	public ReplyData replyData = null;
	public boolean isValid(){
		// Needs a non-whitespace character and a reply target; image and replyData are not
		// checked.
		if(this.content==null||this.content.trim().length()<=0||this.content.length()<=0){
			return false;
		}
		if (replyDst == null) {
			return false;
		}
		return true;
	}
}
