package cn.peldarel.adk.post;

import cn.peldarel.adk.data.ExpressionInfo;

/**
 * 图片，表情，音频，文字的回调接口
 * 
 */
public interface IPostHandler {
    /**
     * Called with the input text on every change of the input field.
     */
    public void onTextPost(String txt);

    public void onExpressionSelected(ExpressionInfo info);

    public void onPostState(int type);

    /**
     * RecordView passes type 2 with the recorded file and its duration as the tag.
     */
    public boolean onPost(int type, String url, Object tag);

}
