/*
 * Binds a User to a grade row. A text shows the numeric gain grade in its own colour, and a level
 * text is filled by a helper. Three SVGA views and a LinearLayout are shown or hidden by whether
 * the userZhibo keys are empty. setUser or invalidateAll sets a dirty bit under the instance lock
 * and asks for a rebind. executeBindings then snapshots and clears those bits, reads every value
 * from the user in one pass and pushes them all to the views; the user is reached through the
 * BR.item id.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;

public class UserGradeLayoutBindingImpl extends UserGradeLayoutBinding {

    /**
     * No layouts are included here. The id-only map puts fl_effect into binding slot 7, so
     * mapBindings stores that FrameLayout there although no expression writes to it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_effect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into 8 slots, 0 to 7, and the private constructor hands
     * them to the base class in the order of its view fields.
     */
    public UserGradeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserGradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks; with none registered,
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.gradeText.setTag(null);
        this.levelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.gainGradeView.setTag(null);
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view.
        // invalidateAll comes last, so the first rebind runs with every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the invalidate-all bit 0x2, replacing the initial all-ones value.
        // executeBindings treats 0x1 and 0x2 alike through the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and is cast to User, so a non-User object under that id throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        // The field is written before the flag so the next executeBindings sees the new user. Bit
        // 0x1 marks the user dirty, and notifyPropertyChanged tells observers of BR.item.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once into a local so every value in this pass comes from the same user,
        // even if setUser runs meanwhile.
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String userUserZhiboCoinGradeKey = null;
        java.lang.String gradeTextJavaLangStringValueUserGetUserZhiboGetGainGrade = null;
        java.lang.String userZhiboGetGainGradeKey = null;
        int zhiboGradeVisible = 0;
        int gradeAnimVisibility = 0;
        java.lang.String userZhiboGetCoinGradeEffectKey = null;
        int userUserGetUserZhiboGainGradeColor = 0;
        int gradeVisible = 0;
        cn.peldarel.adk.data.UserZhibo userUserZhibo = null;
        boolean userUserZhiboCoinGradeKeyEmpty = false;
        boolean zhiborGradesEmpty = false;
        int userZhiboGainGrade = 0;
        boolean zhiborGradeEffectEmpty = false;

        // Values are recomputed when bit 0x1 (user) or 0x2 (invalidate all) is set. With a null
        // user or null userZhibo every key stays null and every number stays 0, so all three keyed
        // views go GONE. gradeText then shows "0" in colour 0, which Android draws fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.userZhibo
                    userUserZhibo = user.userZhibo;
                }
                if (userUserZhibo != null) {
                    // read user.userZhibo.coinGradeKey
                    userUserZhiboCoinGradeKey = userUserZhibo.getCoinGradeKey();
                    // read user.getUserZhibo().getGainGradeColor()
                    userUserGetUserZhiboGainGradeColor = userUserZhibo.getGainGradeColor();
                    // read user.getUserZhibo().getGainGrade()
                    userZhiboGainGrade = userUserZhibo.getGainGrade();
                    // read user.getUserZhibo().getGainGradeKey()
                    userZhiboGetGainGradeKey = userUserZhibo.getGainGradeKey();
                    // read user.getUserZhibo().getCoinGradeEffectKey()
                    userZhiboGetCoinGradeEffectKey = userUserZhibo.getCoinGradeEffectKey();
                }

                // read user.userZhibo.coinGradeKey.empty
                userUserZhiboCoinGradeKeyEmpty = android.text.TextUtils.isEmpty(userUserZhiboCoinGradeKey);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userUserZhiboCoinGradeKeyEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read String.valueOf(user.getUserZhibo().getGainGrade())
                gradeTextJavaLangStringValueUserGetUserZhiboGetGainGrade = java.lang.String.valueOf(userZhiboGainGrade);
                // read user.getUserZhibo().getGainGradeKey().empty
                zhiborGradesEmpty = android.text.TextUtils.isEmpty(userZhiboGetGainGradeKey);
                if((dirtyFlags & 0x3L) != 0) {
                    if(zhiborGradesEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read user.getUserZhibo().getCoinGradeEffectKey().empty
                zhiborGradeEffectEmpty = android.text.TextUtils.isEmpty(userZhiboGetCoinGradeEffectKey);
                if((dirtyFlags & 0x3L) != 0) {
                    if(zhiborGradeEffectEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // val user.userZhibo.coinGradeKey.empty ? View.GONE : View.VISIBLE
            zhiboGradeVisible = ((userUserZhiboCoinGradeKeyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // val user.getUserZhibo().getGainGradeKey().empty ? View.GONE : View.VISIBLE
            gradeVisible = ((zhiborGradesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // val user.getUserZhibo().getCoinGradeEffectKey().empty ? View.GONE : View.VISIBLE
            gradeAnimVisibility = ((zhiborGradeEffectEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are updated under the same mask, each visibility set next to the load of its key.
        // mboundView2 uses coinGradeEffectKey, mboundView3 (the LinearLayout) uses gainGradeKey,
        // which gainGradeView also loads, and mboundView5 uses coinGradeKey. Example: an empty
        // coinGradeKey makes mboundView5 GONE, and that empty key is still passed to loadSvga.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeTextJavaLangStringValueUserGetUserZhiboGetGainGrade);
            this.gradeText.setTextColor(userUserGetUserZhiboGainGradeColor);
            // levelText is filled by DataBindingUserUtil.bindCommonGrade from the whole user,
            // which may be null, with false as its flag argument.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindCommonGrade(this.levelText, user, false);
            this.mboundView2.setVisibility(gradeAnimVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.mboundView2, userZhiboGetCoinGradeEffectKey);
            this.mboundView3.setVisibility(gradeVisible);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadGainGradeSvga(this.gainGradeView, userZhiboGetGainGradeKey);
            this.mboundView5.setVisibility(zhiboGradeVisible);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.mboundView5, userUserZhiboCoinGradeKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
