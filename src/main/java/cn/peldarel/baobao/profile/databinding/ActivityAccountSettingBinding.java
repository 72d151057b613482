/*
 * Declares the two setting-row bindings that the account settings layout includes, plus one
 * bindable SysextConfigData. The setter is abstract so the subclass can flag and announce each
 * change. The rows are exposed as their own binding objects, so callers reach a row's views
 * through that binding.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysextConfigData;

/**
 * Account settings page: the blacklist and invite rows (included setting items) and the system
 * config the page reads once.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final CommonSettingItemBinding blacklistItem;
    @NonNull
    public final CommonSettingItemBinding inviteItem;
    /**
     * Only the subclass setter writes this field, and getConfig returns it as stored.
     */
    @Bindable
    protected SysextConfigData config;

    protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSettingItemBinding blacklistItem
        , CommonSettingItemBinding inviteItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blacklistItem = blacklistItem;
        this.inviteItem = inviteItem;
    }

    public abstract void setConfig(@Nullable SysextConfigData config);

    @Nullable
    public SysextConfigData getConfig() {
        return config;
    }
}
