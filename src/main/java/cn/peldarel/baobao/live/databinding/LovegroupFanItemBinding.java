/*
 * Declares the bindable view holder for one fan row: name text, avatar image and score text fixed
 * at construction, plus the LoveGroupUser they show. Subclasses implement setUser to store the
 * user and schedule a rebind; no getter for the user is declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupUser;

public abstract class LovegroupFanItemBinding extends ViewDataBinding {
    public final android.widget.TextView nameView;
    public final cn.peldarel.devlib.widget.BBImageView iconView;
    public final android.widget.TextView scoreView;
    @Bindable
    protected LoveGroupUser mUser;

    protected LovegroupFanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , cn.peldarel.devlib.widget.BBImageView iconView
        , android.widget.TextView scoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.iconView = iconView;
        this.scoreView = scoreView;
    }
    public abstract void setUser(LoveGroupUser User);
}
