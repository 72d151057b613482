/*
 * Abstract binding base that declares no view fields or variables beyond those that
 * ViewDataBinding provides.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoReplyLayoutBinding extends ViewDataBinding {

    protected NoReplyLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
