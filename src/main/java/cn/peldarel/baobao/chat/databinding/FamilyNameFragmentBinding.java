/*
 * Holds the one editable text field of the naming page; a subclass finds it and passes it to the
 * constructor, and there are no data variables to bind.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of family_name_fragment.xml.
 */
public abstract class FamilyNameFragmentBinding extends ViewDataBinding {
    public final EditText groupNameView;

    protected FamilyNameFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , EditText groupNameView) {
        super(bindingComponent, root, localFieldCount);
        this.groupNameView = groupNameView;
    }
}
