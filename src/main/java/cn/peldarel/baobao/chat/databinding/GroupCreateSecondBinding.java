/*
 * Holds the group head image view and the upload portrait text view of a layout as final fields,
 * set once in the constructor after the base ViewDataBinding gets the component, root and local
 * field count.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class GroupCreateSecondBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView groupHead;

    @NonNull
    public final TextView groupUploadPortrait;


    protected GroupCreateSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView groupHead
        , TextView groupUploadPortrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHead = groupHead;
        this.groupUploadPortrait = groupUploadPortrait;
    }

}
