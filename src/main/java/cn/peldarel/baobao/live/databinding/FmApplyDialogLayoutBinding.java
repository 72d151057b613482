/*
 * Holds the view references for the FM apply dialog, an apply text, a close image, a connect
 * layout and a member list, with no bindable values, so a subclass only has to locate the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;

public abstract class FmApplyDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout connectLayout;
    @NonNull
    public final BBListView memberList;

    protected FmApplyDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView applyButton, ImageView closeButton, LinearLayout connectLayout,
        BBListView memberList) {
        // The subclass passes 0 here, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.connectLayout = connectLayout;
        this.memberList = memberList;
    }
}
