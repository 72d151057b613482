/*
 * Exposes the bottom layout view and declares a bindable activity variable. The subclass adds
 * setActivity, binds the icon and text, and routes two button clicks to the activity's URLs.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.ActivityData;

public abstract class TanabataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    protected TanabataBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, LinearLayout bottomLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
    }

    @Bindable
    protected ActivityData activity;
}
