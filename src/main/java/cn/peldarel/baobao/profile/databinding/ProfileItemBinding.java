/*
 * Declares the bindable title, icon and subtitle of a list row; ProfileItemBindingImpl implements
 * the three setters, each storing into its protected field and scheduling a rebind.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ProfileItemBinding extends ViewDataBinding {

    protected ProfileItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    abstract public void setTitle(String Title);
    abstract public void setIcon(Drawable Icon);
    abstract public void setSubtitle(String Subtitle);
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.String mSubtitle;
}
