package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The "add image" cell at the end of the report images: only its root is used.
 */
public abstract class ReportImageAddBinding extends ViewDataBinding {

    protected ReportImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
