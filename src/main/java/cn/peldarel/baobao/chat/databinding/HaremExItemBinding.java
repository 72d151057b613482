/*
 * Declares the view handles and the single bindable ExUser variable for a row with a portrait,
 * several text fields and restore and delete buttons. A concrete subclass supplies the views from
 * its mapped array and implements setExUser so that a new value triggers rebinding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.ExUser;

public abstract class HaremExItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView circleView;
    @NonNull
    public final android.widget.TextView deleteButton;
    @NonNull
    public final android.widget.TextView gradeView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portraitView;
    @NonNull
    public final android.widget.TextView restoreButton;
    @NonNull
    public final android.widget.TextView sexView;
    // variables
    @Bindable
    protected ExUser mExUser;

    /**
     * Stores each view passed in by the subclass; localFieldCount goes to the base class, and the
     * subclass passes 0.
     */
    protected HaremExItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView circleView
        , android.widget.TextView deleteButton
        , android.widget.TextView gradeView
        , android.widget.LinearLayout infoLayout
        , android.view.View lineView
        , cn.peldarel.devlib.widget.BBImageView portraitView
        , android.widget.TextView restoreButton
        , android.widget.TextView sexView
        , android.widget.TextView exTimeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.circleView = circleView;
        this.deleteButton = deleteButton;
        this.gradeView = gradeView;
        this.infoLayout = infoLayout;
        this.lineView = lineView;
        this.portraitView = portraitView;
        this.restoreButton = restoreButton;
        this.sexView = sexView;
        this.exTimeView = exTimeView;
    }
    /**
     * Implementations store the value in mExUser and schedule a rebind; null is allowed and leaves
     * every bound text and the image URL null on the next pass.
     */
    public abstract void setExUser(@Nullable ExUser exUser);

    /**
     * Although it is declared after the constructor, this final field is still assigned there,
     * from the last argument, which the subclass fills from slot 1.
     */
    @NonNull
    public final android.widget.TextView exTimeView;
}
