/*
 * Gives typed access to the share sheet's views and holds one bindable value, whether the chat
 * list shows. The views are final and set once by a subclass constructor. The value is written
 * only through the abstract setter a subclass supplies and is read back through getShareVisible.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Share sheet: the platform entries, the list of chats to share to (shareLayout, shown by shareVisible) with its
 * entry to the full list, and the close button. Parameters in the order ShareDialogContentBindingImpl passes them.
 */
public abstract class ShareDialogContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView close;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final LinearLayout shareDialogLine1;
    @NonNull
    public final TextView shareQqFriendView;
    @NonNull
    public final TextView shareQzoneView;
    @NonNull
    public final TextView shareVideoView;
    @NonNull
    public final TextView shareWeixinFriendView;
    @NonNull
    public final TextView shareWeixinView;
    @NonNull
    public final LinearLayout toShareList;

    /**
     * Null until setShareVisible is first called; getShareVisible returns it as stored, so callers
     * must allow for null.
     */
    @Bindable
    protected Boolean mShareVisible;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the views.
     * Since several arguments share a type, swapping two of them would still compile, so the order
     * matters.
     */
    protected ShareDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout shareLayout, TextView close, CommonRecyclerView recyclerView, LinearLayout shareDialogLine1,
            TextView shareQqFriendView, TextView shareQzoneView, TextView shareVideoView,
            TextView shareWeixinFriendView, TextView shareWeixinView, LinearLayout toShareList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout = shareLayout;
        this.close = close;
        this.recyclerView = recyclerView;
        this.shareDialogLine1 = shareDialogLine1;
        this.shareQqFriendView = shareQqFriendView;
        this.shareQzoneView = shareQzoneView;
        this.shareVideoView = shareVideoView;
        this.shareWeixinFriendView = shareWeixinFriendView;
        this.shareWeixinView = shareWeixinView;
        this.toShareList = toShareList;
    }

    public abstract void setShareVisible(@Nullable Boolean shareVisible);

    @Nullable
    public Boolean getShareVisible() {
        return mShareVisible;
    }
}
