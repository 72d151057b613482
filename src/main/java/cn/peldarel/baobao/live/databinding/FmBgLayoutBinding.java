/*
 * Holds the references to the FM background layout's views, among them images, a chat area and a
 * text input with a send button. It also holds a bindable LiveGetMsgData; a subclass fills in the
 * views and implements setMsgData to bind it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.view.DiffuseView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FmBgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final DiffuseView diffuseView;
    @NonNull
    public final BBImageView topImage;
    @NonNull
    public final LinearLayout chatLayout;
    @NonNull
    public final BBImageView bgImage;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final EditText inputText;
    /**
     * Stored by the subclass's setMsgData and read during its binding pass; it may be null.
     */
    @Bindable
    protected LiveGetMsgData mMsgData;

    protected FmBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, DiffuseView diffuseView, BBImageView topImage,
        LinearLayout chatLayout, BBImageView bgImage, LinearLayout inputLayout,
        TextView sendButton, EditText inputText) {
        // _localFieldCount is passed on unchanged and tells the base class how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.diffuseView = diffuseView;
        this.topImage = topImage;
        this.chatLayout = chatLayout;
        this.bgImage = bgImage;
        this.inputLayout = inputLayout;
        this.sendButton = sendButton;
        this.inputText = inputText;
    }

    /**
     * Declared here so callers can set the message data through this type without knowing the
     * implementing class.
     */
    public abstract void setMsgData(@Nullable LiveGetMsgData MsgData);
}
