/*
 * Declares the members that the ad layout binding works with: the desc text view, and the bindable
 * NewAdData that NewAdViewLayoutBindingImpl reads when it binds.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.NewAdData;

public abstract class NewAdViewLayoutBinding extends ViewDataBinding {

    public final TextView desc;

    @Bindable
    protected NewAdData data;

    protected NewAdViewLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView desc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.desc = desc;
    }

    /**
     * NewAdViewLayoutBindingImpl stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable NewAdData data);

}
