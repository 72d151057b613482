package cn.peldarel.facelayout.post.widget;

/**
 * Told by the face panels (FaceToolLayout, FaceTabLayout) when the user acts in them: the state is
 * the name of the action, such as "post_emoji" or "back_emoji", or the text of a picked face.
 */
public interface OnPostStateChangeListener {

    void onStateChanged(String state);
}
