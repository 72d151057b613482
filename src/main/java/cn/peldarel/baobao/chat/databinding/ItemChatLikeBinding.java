/*
 * Declares the binding for the item_chat_like layout. It has one bindable image URL and exposes no
 * views; the URL is stored by the abstract setter and read back from the protected field. The
 * inflate methods build the concrete binding for that layout through inflateInternal with the
 * default binding component.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A like in the chat: the liked picture, imageUrl.
 */
public abstract class ItemChatLikeBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;

    /**
     * Takes no view arguments, so any views stay private to the subclass.
     */
    protected ItemChatLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemChatLikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.chat.R.layout.item_chat_like, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
