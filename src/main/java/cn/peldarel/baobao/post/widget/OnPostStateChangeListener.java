/*
 * Callbacks for post panels: state changes, inserted text and edit counts.
 */
package cn.peldarel.baobao.post.widget;

public interface OnPostStateChangeListener {

    public void onStateChanged(int state);

    public void onTextInsert(String str);
    
    public void onEditChanged(int count);
}
