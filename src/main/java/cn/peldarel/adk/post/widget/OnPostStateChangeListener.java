/*
 * Callback for post state changes, tool switches and named actions.
 */
package cn.peldarel.adk.post.widget;

public interface OnPostStateChangeListener {

    public void onStateChanged(int state);

    public void onToolsChanged(int type);

    public void onEventAction(String action);
}
