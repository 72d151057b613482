/*
 * Callback contract for handling a post action, given a request code, an action string and an
 * untyped payload.
 */
package cn.peldarel.facelayout.post;

public interface IPostHandler {

    public boolean handlePost(int requestCode, String action, Object data);
}
