package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the guide popup included in the chat screens; closeBtn hides it.
 */
public abstract class PopGuideZxhDmxBinding extends ViewDataBinding {
    public final View closeBtn;

    protected PopGuideZxhDmxBinding(Object bindingComponent, View root, int localFieldCount, View closeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
    }
}
