/*
 * Base type for the short headline layout: it exposes the count-down view and the flash image as
 * public fields and keeps the bindable headline. Its setter is abstract, so the concrete binding
 * can mark its own dirty flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.HeadLine;

public abstract class HeadlineShortBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.redpacket.view.CountDownView countDown;
    @NonNull
    public final android.widget.ImageView flash;

    /**
     * Returned by getHeadLine; holds whatever was last passed to the setter, including null.
     */
    @Bindable
    protected HeadLine mHeadLine;

    protected HeadlineShortBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , cn.peldarel.redpacket.view.CountDownView countDown
        , android.widget.ImageView flash
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countDown = countDown;
        this.flash = flash;
    }
    public abstract void setHeadLine(@Nullable HeadLine HeadLine);

    @Nullable
    public HeadLine getHeadLine() {
        return mHeadLine;
    }
}
