package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * Binds the medal detail screen: the medal variable fills the texts, the image and three
 * light-level rows, and the selected variable switches which header views show.
 */
public class MedalDetailActivityBindingImpl extends MedalDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, indices 0 through 15. Index 10 is the row container, and indices 11 to 13
        // hold the three included level-item bindings that go inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(10,
            new String[] {"medal_light_level_item", "medal_light_level_item", "medal_light_level_item"},
            new int[] {11, 12, 13},
            new int[] {R.layout.medal_light_level_item, R.layout.medal_light_level_item,
                R.layout.medal_light_level_item});
        // The content and back views have ids but no expressions. They take the two highest slots,
        // 14 and 15, after every bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.back, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    private final cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding mboundView11;
    private final cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding mboundView12;
    private final cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding mboundView13;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView medalImage2;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView numText;

    public MedalDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array. The private constructor
        // reads views out of it by index, so those indices must match the ones set in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MedalDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots go to the base class's public fields: 15 is back, 1 is divider, 14 is
        // content and 2 is medalImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        // Bound views have their binding tags cleared once they are mapped, so the tags are not
        // found again later.
        this.divider.setTag(null);
        this.medalImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding) bindings[11];
        // Registering each included binding makes it a child of this binding, so it follows this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.medalImage2 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.medalImage2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[6];
        this.descText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[7];
        this.tipText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.numText = (android.widget.TextView) bindings[9];
        this.numText.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so that the first executeBindings writes every view, even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag. The masks 0x5 and 0x6 both include it, so a full
                // invalidate refreshes the medal views and the selected views together.
                mDirtyFlags = 0x4L;
        }
        // The included rows keep their own dirty state, so they must be invalidated separately or
        // they would keep stale content.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three child bindings counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The medal is registered under BR.item, not under a variable of its own. Any id other
        // than item or selected returns false and changes nothing.
        if (BR.item == variableId) {
            setMedal((cn.peldarel.adk.data.Medal) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMedal(@Nullable cn.peldarel.adk.data.Medal Medal) {
        // Only flag 0x1 is set, so a new medal does not re-run the selected visibility block.
        this.medal = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty flags are copied and cleared under the lock. A setter that runs during binding
            // sets fresh flags and so gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medalName = null;
        java.lang.String medalIconUrl = null;
        java.lang.Boolean selected = this.selected;
        int numberVisibleVisibleInt = 0;
        java.lang.String lightTime = null;
        cn.peldarel.adk.data.LightLevel medalThirdLevel = null;
        cn.peldarel.adk.data.LightLevel medalFirstLevel = null;
        cn.peldarel.adk.data.Medal medal = this.medal;
        java.lang.String medalTip = null;
        java.util.List<cn.peldarel.adk.data.LightLevel> lightLevel = null;
        java.lang.String medalDesc = null;
        boolean lightLevelVisible = false;
        int lightLevelSize = 0;
        java.lang.String lightNumStr = null;
        boolean numberVisible = false;
        cn.peldarel.adk.data.LightLevel medalSecondLevel = null;
        int lightLevelVisibleVisibleInt = 0;
        boolean selectedUnboxed = false;
        int selectedVisibleInt = 0;
        int selectedGoneInt = 0;

        // Runs when the medal changed or on a full invalidate. A null medal leaves all values at
        // their defaults: null texts, null levels, and the counters GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (medal != null) {
                    // read Medal.title
                    medalName = medal.getTitle();
                    // read Medal.tip
                    medalTip = medal.getTip();
                    // read Medal.desc
                    medalDesc = medal.getDesc();
                    // read Medal.lightNum
                    int lightNumInt = medal.getLightNum();
                    // read Medal.medalPic
                    medalIconUrl = medal.getMedalPic();
                    // read Medal.thirdLevel
                    medalThirdLevel = medal.getThirdLevel();
                    // read Medal.firstLevel
                    medalFirstLevel = medal.getFirstLevel();
                    // read Medal.lightLevel
                    lightLevel = medal.getLightLevel();
                    // read Medal.latestLightTimeStr()
                    lightTime = medal.latestLightTimeStr();
                    // read Medal.secondLevel
                    medalSecondLevel = medal.getSecondLevel();
                    // read Medal.lightNumStr()
                    lightNumStr = medal.lightNumStr();


                    // read Medal.lightNum > 0
                    numberVisible = lightNumInt > 0;
                }
            // The 0x400 and 0x200 bits only record which branch was taken. Nothing below reads
            // them.
            if((dirtyFlags & 0x5L) != 0) {
                if(numberVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read Medal.lightNum > 0 ? View.VISIBLE : View.GONE
                numberVisibleVisibleInt = ((numberVisible) ? (View.VISIBLE) : (View.GONE));



                // A null level list gives size 0, so the row container becomes GONE. A list of 1
                // to 3 levels shows it.
                if (lightLevel != null) {
                    // read Medal.lightLevel.size()
                    lightLevelSize = lightLevel.size();
                }


                // read Medal.lightLevel.size() > 0
                lightLevelVisible = lightLevelSize > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(lightLevelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Medal.lightLevel.size() > 0 ? View.VISIBLE : View.GONE
                lightLevelVisibleVisibleInt = ((lightLevelVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(selected)
                selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read selected ? View.GONE : View.VISIBLE
                selectedGoneInt = ((selectedUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read selected ? View.VISIBLE : View.GONE
                selectedVisibleInt = ((selectedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The three rows always take the first, second and third level getters, whatever the
            // size of the lightLevel list. Only the container's visibility depends on that list.
            this.mboundView10.setVisibility(lightLevelVisibleVisibleInt);
            this.mboundView11.setLightLevel(medalFirstLevel);
            this.mboundView12.setLightLevel(medalSecondLevel);
            this.mboundView13.setLightLevel(medalThirdLevel);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.medalImage2, medalIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, medalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, medalDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, medalTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, lightTime);
            // The time and count texts share one visibility. With lightNum 0 or below, both are
            // GONE.
            this.timeText.setVisibility(numberVisibleVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, lightNumStr);
            this.numText.setVisibility(numberVisibleVisibleInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(selectedVisibleInt);
            this.medalImage.setVisibility(selectedVisibleInt);
            // mboundView3 always shows the opposite of divider and medalImage.
            this.mboundView3.setVisibility(selectedGoneInt);
        }
        // Child rows are executed after the new levels are set, so they show them in this same
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medal
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
