/*
 * Base type for one row of a donor list: it exposes five views as public fields and keeps two
 * bindable values, a user profile and an Integer rank, either of which may be null. Both setters
 * are abstract, so rebinding is handled by the concrete binding that tracks which of the two
 * changed.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;

public abstract class LiveDonateUserListBinding extends ViewDataBinding {
    @Bindable
    protected UserProfileData mUserProfile;
    /**
     * Boxed, so it may be null; safeUnbox in the binding pass turns null into 0.
     */
    @Bindable
    protected Integer mRank;
    @NonNull
    public final android.widget.TextView grade;
    @NonNull
    public final android.widget.ImageView mvp;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final android.widget.ImageView stag;

    protected LiveDonateUserListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView grade
        , android.widget.ImageView mvp
        , cn.peldarel.devlib.widget.BBImageView portrait
        , TextView rankText
        , android.widget.ImageView stag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.grade = grade;
        this.mvp = mvp;
        this.portrait = portrait;
        this.rankText = rankText;
        this.stag = stag;
    }
    public abstract void setUserProfile(@Nullable UserProfileData UserProfile);

    public abstract void setRank(@Nullable Integer Rank);
}
