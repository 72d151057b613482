/*
 * Base binding for a grade privilege row: it holds the GradePrivilegeData variable and exposes the
 * icon image view and the name text view, which the subclass fills from that data's icon URL and
 * name.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GradePrivilegeItemBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.GradePrivilegeData mGradePrivilegeData;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView iconGitView;
    @NonNull
    public final TextView nameView;

    protected GradePrivilegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.peldarel.devlib.widget.BBImageView iconGitView
            , TextView nameView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconGitView = iconGitView;
        this.nameView = nameView;
    }
}
