/*
 * Binds the medal list screen's views to a MedalModel and a loading flag, and drives an included
 * title bar binding along with its own. Each setter stores its value, sets one dirty bit (0x2 for
 * the model, 0x4 for loading, 0x1 for a title bar change, 0x8 for a full refresh) and requests a
 * rebind. executeBindings later takes the bits and updates only the views whose inputs are dirty.
 * The included titleBar is invalidated, checked for pending work and given the lifecycle owner
 * together with this binding.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.medal.MedalModel;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class MedalListFragmentBindingImpl extends MedalListFragmentBinding {

    /**
     * Slot 3 of the 16-slot bindings array (appBar) holds the widget_medal_title include, whose
     * binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and bind no expression get slots 7 to 15, so the base class can
     * still expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, new String[]{"widget_medal_title"}, new int[]{6}, new int[]{R.layout.widget_medal_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.topbar, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.celebrity, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.refreshlayout, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.lightNum, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }

    public MedalListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 16-slot array by binding tag,
        // include and id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MedalListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the titleBar binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (cn.peldarel.devlib.widget.CommonRefreshLayout) bindings[12]
                , (android.view.View) bindings[2]
                , (cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBinding) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
        // Bound views come out of inflation carrying binding tags, which are reset to null once
        // the views are captured here.
        this.appBar.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusBar.setTag(null);
        // titleBar is a binding rather than a view, so it is linked to this binding instead of
        // having a tag cleared.
        setContainedBinding(this.titleBar);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers that wait on
        // this binding also wait for the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The loading value arrives under its own id, BR.loading.
        if (BR.medalModel == variableId) {
            setMedalModel((MedalModel) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the titleBar binding, is observed; any other field id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onTitleBindingChange((cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBindingChange(cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar sets bit 0x1. No view below is gated on
            // that bit, but it keeps hasPendingBindings true until the next pass.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMedalModel(@Nullable MedalModel medalModel) {
        this.mMedalModel = medalModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new value first, then requestRebind schedules
        // executeBindings rather than updating views on the spot.
        notifyPropertyChanged(BR.medalModel);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalModel medalModel = mMedalModel;
        java.lang.String medalModelUserUserBasePortraitUrl = null;
        java.lang.String medalModelUserUserBaseNickName = null;
        int loadingViewVISIBLELoadingViewGONE = 0;
        int loadingViewGONELoadingViewVISIBLE = 0;
        cn.peldarel.adk.data.User medalModelUser = null;
        cn.peldarel.adk.data.UserBase medalModelUserUserBase = null;
        java.lang.Boolean loading = mLoading;

        // Mask 0xa means a model change or a full refresh. Each hop of medalModel.user.userBase is
        // null-checked, so a null model, user or userBase leaves both strings null.
        if ((dirtyFlags & 0xaL) != 0) {
            // read medalModel.user
            medalModelUser = (medalModel != null) ? medalModel.getUser() : null;
            // read medalModel.user.userBase
            medalModelUserUserBase = (medalModelUser != null) ? medalModelUser.userBase : null;
            if (medalModelUserUserBase != null) {
                // read medalModel.user.userBase.portraitUrl
                medalModelUserUserBasePortraitUrl = medalModelUserUserBase.getPortraitUrl();
                // read medalModel.user.userBase.nickName
                medalModelUserUserBaseNickName = medalModelUserUserBase.getNickName();
            }
        }
        // Mask 0xc means a loading change or a full refresh. safeUnbox turns a null Boolean into
        // false. Bits 0x10 to 0x80 only record the branch taken, in the local copy.
        if ((dirtyFlags & 0xcL) != 0) {

            // read safeUnbox(loading)
            boolean loadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xcL) != 0) {
                if (loadingJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingViewVISIBLELoadingViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? View.VISIBLE : View.GONE;
                // read safeUnbox(loading) ? View.GONE : View.VISIBLE
            loadingViewGONELoadingViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? View.GONE : View.VISIBLE;
        }

        // Example: setLoading(true) sets bit 0x4, so headerImage becomes VISIBLE and statusBar
        // GONE; false or null gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerImage.setVisibility(loadingViewVISIBLELoadingViewGONE);
            this.statusBar.setVisibility(loadingViewGONELoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The nickname goes to the TextView in slot 5, and the portrait URL goes to tvName
            // through DataBindingImageUtil.loadImage. Null values from an empty model are passed
            // on as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, medalModelUserUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.tvName, medalModelUserUserBasePortraitUrl);
        }
        // This call sits outside the dirty-bit checks, so the title bar is rebound on every pass
        // of this binding.
        executeBindingsOn(titleBar);
    }
}
