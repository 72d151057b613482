/*
 * Declares the binding for item_chat_whisper_card_thumb. It has one public text view, content,
 * fixed at construction, and one bindable WhisperData value that the abstract setter stores in a
 * protected field. The inflate methods build the concrete binding for that layout through
 * inflateInternal with the default binding component. The single-argument form leaves the root
 * unattached for the caller to place.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Compact whisper card in a chat: the line about the song; data is the whisper shown.
 */
public abstract class ItemChatWhisperCardThumbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @Bindable
    protected cn.peldarel.adk.data.WhisperData mData;

    /**
     * content is the only view passed in; the root view itself is held by ViewDataBinding.
     */
    protected ItemChatWhisperCardThumbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.WhisperData data);

    @Nullable
    public cn.peldarel.adk.data.WhisperData getData() {
        return mData;
    }

    @NonNull
    public static ItemChatWhisperCardThumbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatWhisperCardThumbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.chat.R.layout.item_chat_whisper_card_thumb, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
