/*
 * Binds a SkillConfig to the gift_yiyebaofu layout. setSkill sets bit 0x2 and schedules a rebind.
 * When bit 0x2 or the full-refresh bit 0x4 is set, executeBindings copies the title, description,
 * page title and image URL into five views, and enables the action button only when the skill
 * status is 1. setVariable also accepts a DebrisGift. Dirty bits are read and cleared under the
 * instance lock, so a setter that races a bind keeps its bit for the next pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class GiftYiyebaofuBindingImpl extends GiftYiyebaofuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression take slots 6 to 9 of the 10-slot array; the
        // constructor reads slots 0 to 5 as the root and the tagged views.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.guide, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.desc, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recyclerview, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public GiftYiyebaofuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GiftYiyebaofuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants views in its own parameter order: back 6, action 5, desc 8, guide
        // 7, animation 4, recyclerview 9, title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once each view is held in a field, since they served only to locate it.
        this.actionButton.setTag(null);
        this.animationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Triggers the first full bind so the views do not keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        if (BR.debrisGift == variableId) {
            setDebrisGift((cn.peldarel.adk.data.DebrisGift) variable);
        }
        else if (BR.data == variableId) {
            // The skill is registered under BR.data; an id that is neither BR.data nor
            // BR.debrisGift returns false.
            setSkill((cn.peldarel.adk.data.SkillConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebrisGift(@Nullable cn.peldarel.adk.data.DebrisGift DebrisGift) {
        this.mDebrisGift = DebrisGift;
    }
    @Override
    public void setSkill(@Nullable cn.peldarel.adk.data.SkillConfig Skill) {
        // Stores the skill, sets bit 0x2 (which mask 0x6 matches), then notifies listeners of
        // BR.data and queues a rebind.
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a SkillConfig show only after
        // setSkill is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set later survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillTitleInfo0 = null;
        java.lang.String skillDescInfo1 = null;
        java.lang.String skillPageTitle2 = null;
        cn.peldarel.adk.data.SkillConfig skill = mSkill;
        java.lang.String skillImgUrlInfo3 = null;
        boolean skillSkillStatusOneInt24 = false;
        int skillSkillStatusInt6 = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null skill leaves every string null and the status at 0, so the comparison
                // below gives false and the action button is disabled.
                if (skill != null) {
                    // read skill.title
                    skillTitleInfo0 = skill.getTitle();
                    // read skill.desc
                    skillDescInfo1 = skill.getDesc();
                    // read skill.pageTitle
                    skillPageTitle2 = skill.getPageTitle();
                    // read skill.imgUrl
                    skillImgUrlInfo3 = skill.getImgUrl();
                    // read skill.skillStatus
                    skillSkillStatusInt6 = skill.getSkillStatus();
                }
                // read skill.skillStatus == 1
                skillSkillStatusOneInt24 = (skillSkillStatusInt6) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(skillSkillStatusOneInt24) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: setSkill with a status of 1 sets 0x2; 0x2 & 0x6 is nonzero, so all five views
        // are updated and the button is enabled, while a status of 2 would disable it.
        if ((dirtyFlags & 0x6L) != 0) {

                this.actionButton.setEnabled(skillSkillStatusOneInt24);
                // Sends the image URL, with null for the two remaining arguments, to the shared
                // setSvgaUrl adapter; a null skill sends a null URL.
                cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.animationView, skillImgUrlInfo3, null, null);
                // mboundView1 gets the page title, mboundView3 the description and titleView the
                // title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skillPageTitle2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skillDescInfo1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, skillTitleInfo0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DebrisGift
        flag 1 (0x2L): skill
        flag 2 (0x4L): null
        flag 3 (0x8L): skill.skillStatus == 1 is false
        flag 4 (0x10L): skill.skillStatus == 1 is true
    flag mapping end*/
}
