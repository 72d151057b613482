/*
 * Binds one LoveGroupUser to a fan row: avatar and nickname come from the user's self record, the
 * score is formatted through a string resource, the expiry text and the whole row are colored by
 * whether bolLight equals 1, and the user's NamePlate is handed to an included nameplate binding.
 * setUser stores the user and raises bit 0x1; executeBindings snapshots and clears the bits,
 * recomputes every value when the user bit or the full-invalidate bit 0x2 is set, then runs the
 * included nameplate binding. Invalidation, pending checks and the lifecycle owner are forwarded
 * to that included binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupFanItemBindingImpl extends LovegroupFanItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, avatar, name, score, expiry text, and the included nameplate layout in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"lovegroup_nameplate"},
            new int[] {5},
            new int[] {R.layout.lovegroup_nameplate});
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The nameplate sub-binding from slot 5; it receives user.namePlate on each rebind of this row
     * that recomputes values.
     */
    private final cn.peldarel.baobao.live.databinding.LovegroupNameplateBinding mContainedBinding0;
    private final android.widget.TextView mboundView4;

    public LovegroupFanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LovegroupFanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContainedBinding0 = (cn.peldarel.baobao.live.databinding.LovegroupNameplateBinding) bindings[5];
        // Registering it as contained routes its rebind requests through this row binding.
        setContainedBinding(this.mContainedBinding0);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of the row also refreshes the
        // nameplate.
        mContainedBinding0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nameplate counts as pending for the row, since executeBindings runs
        // it.
        if (mContainedBinding0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.data is rejected with false.
        if (BR.data == variableId) {
            setUser((cn.peldarel.adk.data.LoveGroupUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(LoveGroupUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so edits inside a LoveGroupUser only show after setUser is
        // called again or the row is invalidated.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included nameplate binding shares this row's lifecycle owner.
        mContainedBinding0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a concurrent setUser from being
            // lost; it sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LoveGroupUser user = mUser;
        int userScore = 0;
        java.lang.String userExpireDateStr = null;
        int userBolLightEven1AndroidColorLovegroupLightBgAndroidColorWhite = 0;
        boolean userBolLightEven1 = false;
        int userBolLight = 0;
        java.lang.String userScoreViewResourcesGetStringLovegroupScoreJavaLangObjectUserScore = null;
        int userBolLightEven1AndroidColorDraw_submit_enableColor_999999AndroidColorColor_999999 = 0;
        cn.peldarel.adk.data.UserBase userSelf = null;
        java.lang.String userSelfPortraitSmall = null;
        java.lang.String userSelfNickName = null;
        cn.peldarel.adk.data.NamePlate userNamePlate = null;

        // Mask 0x3 is the user bit or the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every value at its default: null texts, nameplate and image
                // path, score 0 and bolLight 0, which takes the not-lit colors.
                if (user != null) {
                    // read user.expireDateStr
                    userExpireDateStr = user.getExpireDateStr();
                    // read user.namePlate
                    userNamePlate = user.getNamePlate();
                    // read user.bolLight
                    userBolLight = user.getBolLight();
                    // read user.self
                    userSelf = user.getSelf();
                    // read user.score
                    userScore = user.getScore();
                }


                // read user.bolLight == 1
                userBolLightEven1 = (userBolLight) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userBolLightEven1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // A user with no self record shows no nickname and passes a null path to the image
            // loader.
            if (userSelf != null) {
                // read user.self.portraitSmall
                userSelfPortraitSmall = userSelf.portraitSmall();
                // read user.self.nickName
                userSelfNickName = userSelf.getNickName();
            }


                // read user.bolLight == 1 ? @color/draw_submit_enable : @color/color_999999
                userBolLightEven1AndroidColorDraw_submit_enableColor_999999AndroidColorColor_999999 = ((userBolLightEven1) ? (getColorFromResource(mboundView4, R.color.draw_submit_enable)) : (getColorFromResource(mboundView4, R.color.color_999999)));
                // read user.bolLight == 1 ? @color/lovegroup_light_bg : @color/white
                userBolLightEven1AndroidColorLovegroupLightBgAndroidColorWhite = ((userBolLightEven1) ? (getColorFromResource(mboundView0, R.color.lovegroup_light_bg)) : (getColorFromResource(mboundView0, R.color.white)));


                // read String.format(@string/lovegroup_score, user.score)
                userScoreViewResourcesGetStringLovegroupScoreJavaLangObjectUserScore = java.lang.String.format(scoreView.getResources().getString(R.string.lovegroup_score), userScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With bolLight 1 the row background is lovegroup_light_bg and the expiry text uses
            // draw_submit_enable; any other value, such as 0 or 2, gives a white row and
            // color_999999 text. Each color is resolved against the view it paints.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(userBolLightEven1AndroidColorLovegroupLightBgAndroidColorWhite));
            this.mContainedBinding0.setNamePlate(userNamePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userExpireDateStr);
            this.mboundView4.setTextColor(userBolLightEven1AndroidColorDraw_submit_enableColor_999999AndroidColorColor_999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userSelfNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconView, userSelfPortraitSmall);
            // The score text is String.format with the lovegroup_score resource as the pattern and
            // the score as its one argument, so a score of 250 is inserted into that pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, userScoreViewResourcesGetStringLovegroupScoreJavaLangObjectUserScore);
        }
        // Runs after setNamePlate, so the nameplate views update in the same pass.
        executeBindingsOn(mContainedBinding0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.bolLight == 1 false
        flag 3 (0x8L): user.bolLight == 1 true
        flag 4 (0x10L): user.bolLight == 1 false
        flag 5 (0x20L): user.bolLight == 1 true
    flag mapping end*/
}
