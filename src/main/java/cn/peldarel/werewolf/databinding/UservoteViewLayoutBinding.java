/*
 * Abstract binding for one vote-result row. It only holds the row's seven views as final fields,
 * assigned once in the constructor, and callers fill those views themselves.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.MeasureRecyclerView;

/**
 * One row of the werewolf vote result: portrait, seat number, status, role, forfeit mark and the
 * list of votes; voteLayout is the root. It has no variables.
 */
public abstract class UservoteViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView forfeit;

    @NonNull
    public final BBImageView portrait;

    @NonNull
    public final ImageView portraitNum;

    @NonNull
    public final TextView role;

    @NonNull
    public final LinearLayout voteLayout;

    @NonNull
    public final ImageView userStatus;

    @NonNull
    public final MeasureRecyclerView votes;

    /**
     * Takes the views in field order. forfeit, portraitNum and userStatus are all ImageViews, so
     * swapping any two of them still compiles but would show the wrong image in the row.
     */
    protected UservoteViewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView forfeit, BBImageView portrait, ImageView portraitNum, TextView role,
        LinearLayout voteLayout, ImageView userStatus, MeasureRecyclerView votes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forfeit = forfeit;
        this.portrait = portrait;
        this.portraitNum = portraitNum;
        this.role = role;
        this.voteLayout = voteLayout;
        this.userStatus = userStatus;
        this.votes = votes;
    }
}
