/*
 * Exposes the portrait image view and nickname text view of one account row and carries the
 * UserBase it shows. setData is abstract and is implemented by the subclass. getData simply
 * returns the stored value, which is null until set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One account on the account login list (login_account_item): its portrait and nickname.
 */
public abstract class LoginAccountItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    public final android.widget.TextView nickname;
    @Bindable
    protected cn.peldarel.adk.data.UserBase mData;

    protected LoginAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView portrait
        , android.widget.TextView nickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
    }

    /**
     * Passing null clears the row, since the implementation then binds null to both the portrait
     * and the nickname.
     */
    public abstract void setData(@Nullable cn.peldarel.adk.data.UserBase data);

    @Nullable
    public cn.peldarel.adk.data.UserBase getData() {
        return mData;
    }
}
