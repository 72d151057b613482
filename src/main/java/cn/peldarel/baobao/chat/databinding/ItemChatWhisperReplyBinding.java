/*
 * Declares the public view handles of a whisper reply row, three image views and a
 * ChatWhisperView, plus the bindable whisper field. A concrete subclass passes the views it pulls
 * from the layout and fills the field through setWhisperData.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatWhisperReplyBinding extends ViewDataBinding {

    public final android.widget.ImageView downImage;
    public final android.widget.ImageView kuaijinImage;
    public final cn.peldarel.baobao.widget.ChatWhisperView chatWhisper;
    public final android.widget.ImageView shareImage;
    /**
     * Read by the subclass's executeBindings to fill the views and by its click callbacks to
     * choose which profile to open.
     */
    @Bindable
    protected cn.peldarel.adk.data.WhisperData mWhisper;

    protected ItemChatWhisperReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView downImage
        , android.widget.ImageView kuaijinImage
        , cn.peldarel.baobao.widget.ChatWhisperView chatWhisper
        , android.widget.ImageView shareImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downImage = downImage;
        this.kuaijinImage = kuaijinImage;
        this.chatWhisper = chatWhisper;
        this.shareImage = shareImage;
    }
    /**
     * Implementations store the whisper, mark it dirty and schedule a rebind.
     */
    public abstract void setWhisperData(cn.peldarel.adk.data.WhisperData WhisperData);

}
