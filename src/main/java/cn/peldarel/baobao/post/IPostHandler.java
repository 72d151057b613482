/*
 * Callbacks for sending a post and for post-state changes.
 */
package cn.peldarel.baobao.post;

public interface IPostHandler {
    public boolean onPost(int opType, String text, Object extra);

    public void onPostStateChanged(int type);
}
