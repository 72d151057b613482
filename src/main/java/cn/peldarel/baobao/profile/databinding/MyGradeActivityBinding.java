/*
 * Base binding for my_grade_activity. It holds a material TabLayout and a ViewPager2, passed in by
 * a subclass constructor, plus two nullable Integer variables whose setters a subclass supplies.
 * The fields are marked @Bindable, so they get BR ids, and the getters return whatever was stored
 * last, or null before any set. The static inflate methods build it through the default
 * DataBindingComponent.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Grade pages with their tabs; the two switches say which grade pages are open.
 */
public abstract class MyGradeActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * An Integer rather than an int, so null is a valid state distinct from any number.
     */
    @Bindable
    protected Integer mOpenCoinGrade;
    @Bindable
    protected Integer mOpenGainGrade;

    protected MyGradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setOpenCoinGrade(@Nullable Integer openCoinGrade);

    @Nullable
    public Integer getOpenCoinGrade() {
        return mOpenCoinGrade;
    }

    public abstract void setOpenGainGrade(@Nullable Integer openGainGrade);

    @Nullable
    public Integer getOpenGainGrade() {
        return mOpenGainGrade;
    }

    @NonNull
    public static MyGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When non-null, root gives the inflated view its layout params, and it receives the view
        // only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.my_grade_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
