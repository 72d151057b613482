/*
 * Holds the eight TextViews of a live-room share sheet and two nullable Boolean flags, hasChat and
 * hasCopy, and inflates the binding from the live_share_layout layout. Subclasses implement the
 * two setters to store the flags in the protected fields. The getters return those fields as they
 * are, so either may be null before its setter runs.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Share targets of a live room; hasChat and hasCopy show the chat and copy entries.
 */
public abstract class LiveShareLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView qrcode;
    @NonNull
    public final android.widget.TextView weixin;
    @NonNull
    public final android.widget.TextView moments;
    @NonNull
    public final android.widget.TextView qq;
    @NonNull
    public final android.widget.TextView qzone;
    @NonNull
    public final android.widget.TextView chat;
    @NonNull
    public final android.widget.TextView copy;
    @NonNull
    public final android.widget.TextView cancel;
    /**
     * Boxed Boolean, so null, meaning not yet set, stays distinct from false.
     */
    @Bindable
    protected Boolean mHasChat;
    @Bindable
    protected Boolean mHasCopy;

    /**
     * View arguments must follow the order qrcode, weixin, moments, qq, qzone, chat, copy, cancel;
     * all are TextViews, so a swap still compiles.
     */
    protected LiveShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView qrcode
        , android.widget.TextView weixin
        , android.widget.TextView moments
        , android.widget.TextView qq
        , android.widget.TextView qzone
        , android.widget.TextView chat
        , android.widget.TextView copy
        , android.widget.TextView cancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcode = qrcode;
        this.weixin = weixin;
        this.moments = moments;
        this.qq = qq;
        this.qzone = qzone;
        this.chat = chat;
        this.copy = copy;
        this.cancel = cancel;
    }

    public abstract void setHasChat(@Nullable Boolean hasChat);

    @Nullable
    public Boolean getHasChat() {
        return mHasChat;
    }

    public abstract void setHasCopy(@Nullable Boolean hasCopy);

    @Nullable
    public Boolean getHasCopy() {
        return mHasCopy;
    }

    @NonNull
    public static LiveShareLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a root with no parent; pass a parent and true to the other overload to add it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveShareLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.live_share_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
