/*
 * Holds the two views of the family portrait screen, a BBImageView and a TextView, which the
 * subclass passes in after mapping them. It declares no bindable variables and exposes both views
 * as public final fields.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of family_portrait_fragment.xml.
 */
public abstract class FamilyPortraitFragmentBinding extends ViewDataBinding {
    public final BBImageView groupHead;
    public final TextView uploadButton;

    protected FamilyPortraitFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView groupHead
        , TextView uploadButton) {
        super(bindingComponent, root, localFieldCount);
        this.groupHead = groupHead;
        this.uploadButton = uploadButton;
    }
}
