/*
 * Holds the remind item view of one whisper row and the whisper bound to it. Subclasses implement
 * setData, and getData returns the last value set, which may be null.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One whisper on the remind list (personal_remind_item): the remind view showing it.
 */
public abstract class PersonalRemindItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.baobao.personal.remind.RemindItemView remindListItem;
    @Bindable
    protected cn.peldarel.adk.data.CWhisper mData;

    protected PersonalRemindItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.baobao.personal.remind.RemindItemView remindListItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remindListItem = remindListItem;
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.CWhisper data);

    @Nullable
    public cn.peldarel.adk.data.CWhisper getData() {
        return mData;
    }
}
