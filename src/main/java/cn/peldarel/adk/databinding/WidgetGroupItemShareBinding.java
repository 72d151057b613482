/*
 * Base binding for a group share item layout. It holds the share icon and share image views and a
 * bindable group chat data slot for subclasses to fill.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WidgetGroupItemShareBinding extends ViewDataBinding {

    public final ImageView shareIcon;

    public final BBImageView shareImage;

    @Bindable
    protected GroupChatData mGroupChatData;

    /**
     * Stores the two views it is given. The local field count is passed on to ViewDataBinding
     * unchanged.
     */
    protected WidgetGroupItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, BBImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon = icon;
        this.shareImage = shareImage;
    }

}
