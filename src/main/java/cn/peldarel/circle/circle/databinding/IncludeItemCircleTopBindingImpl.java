/*
 * Binds a CWhisper and three view switches onto a circle item header, and embeds a user grade
 * layout whose binding it drives. The setters for showIcon, whisper, manager and useRecTime each
 * raise a bit and request a rebind. executeBindings takes the bits, recomputes only the groups
 * whose mask is touched and writes those views. It then gives the user to the embedded binding and
 * runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * each forwarded to the embedded binding, so both refresh together. setLabel and setShowGrade
 * write their fields without marking any bit.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;

public class IncludeItemCircleTopBindingImpl extends IncludeItemCircleTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 2, the LinearLayout, contains an include of
        // user_grade_layout, and its binding object is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"user_grade_layout"},
            new int[] {8},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding mboundView22;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeItemCircleTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot order is: 0 root RelativeLayout, 1 portrait, 2 grade container, 3 nickname, 4
        // content, 5 position text, 6 time, 7 manage icon, 8 included grade binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.common.widget.user.PortraitView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.manageIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[8];
        // The included binding is registered as a child of this one, so its rebinds are driven
        // from here, as executeBindingsOn at the end of executeBindings shows.
        setContainedBinding(this.mboundView22);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nicknameView.setTag(null);
        this.portraitView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the init bit 0x40 is set. Every update mask (0x41, 0x42, 0x48, 0x52)
                // contains it, so the first pass fills every view.
                mDirtyFlags = 0x40L;
        }
        // The embedded grade binding is invalidated as well, so both layouts are fully rewritten
        // on the next pass.
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded binding counts as pending here, even when this binding's
        // own flags are all clear.
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showIcon == variableId) {
            // Unboxing a null value for any of the boolean ids throws NullPointerException. An id
            // this binding does not know returns false and changes nothing.
            setShowIcon((boolean) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.manager == variableId) {
            setManager((boolean) variable);
        }
        else if (BR.useRecTime == variableId) {
            setUseRecTime((boolean) variable);
        }
        else if (BR.showGrade == variableId) {
            setShowGrade((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setManager(boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x48, so toggling manager swaps the drawable and leaves
            // visibility, texts and the user alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }
    @Override
    public void setShowGrade(boolean ShowGrade) {
        this.mShowGrade = ShowGrade;
    }
    @Override
    public void setShowIcon(boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x41, which sets the manage icon's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showIcon);
        super.requestRebind();
    }
    @Override
    public void setUseRecTime(boolean UseRecTime) {
        this.mUseRecTime = UseRecTime;
        synchronized(this) {
            // Bit 0x10 shares mask 0x52 with the whisper bit because the time text depends on both
            // the flag and the whisper.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.useRecTime);
        super.requestRebind();
    }
    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the embedded grade binding observes with the same
        // lifecycle owner as this one.
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared while holding the lock. Setters racing with this pass
            // land in the next one.
            mDirtyFlags = 0;
        }
        boolean showIcon = mShowIcon;

        cn.peldarel.adk.data.CWhisper whisper = mWhisper;

        boolean manager = mManager;

        boolean useRecTime = mUseRecTime;

        int manageIconVisibility = 0;
        java.lang.String whisperGetPosition = null;
        int positionVisibility = 0;
        boolean TextUtilsIsEmptyWhisperGetPosition = false;
        cn.peldarel.adk.data.User whisperUser = null;
        cn.peldarel.adk.data.UserBase whisperUserUserBase = null;
        java.lang.String whisperUserNickName = null;
        android.graphics.drawable.Drawable manageIconDrawable = null;
        java.lang.String whisperGetTimeStr = null;
        java.lang.String whisperGetRecTimeStr = null;
        java.lang.String timeText = null;

        // showIcon true gives VISIBLE and false gives GONE for the manage icon. This controls
        // visibility only; the drawable is chosen from manager further down.
        if ((dirtyFlags & 0x41L) != 0) {
            if((dirtyFlags & 0x41L) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read showIcon ? View.VISIBLE : View.GONE
                manageIconVisibility = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // A null whisper leaves the position and user null. That hides the position text,
                // blanks the nickname and passes a null user to the portrait and grade views.
                if (whisper != null) {
                    // read whisper.position
                    whisperGetPosition = whisper.getPosition();
                    // read whisper.user
                    whisperUser = whisper.getUser();
                }

                // read TextUtils.isEmpty(whisper.position)
                TextUtilsIsEmptyWhisperGetPosition = android.text.TextUtils.isEmpty(whisperGetPosition);
            if((dirtyFlags & 0x42L) != 0) {
                if(TextUtilsIsEmptyWhisperGetPosition) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // The nickname needs both a non-null user and a non-null userBase. If either is
                // missing, whisperUserNickName stays null and the nickname view gets no text.
                if (whisperUser != null) {
                    // read whisper.user.userBase
                    whisperUserUserBase = whisperUser.userBase;
                }

                // read TextUtils.isEmpty(whisper.position) ? View.GONE : View.VISIBLE
                positionVisibility = ((TextUtilsIsEmptyWhisperGetPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if (whisperUserUserBase != null) {
                    // read whisper.user.userBase.nickName
                    whisperUserNickName = whisperUserUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                // manager true picks icon_guanli and false picks icon_gengduo_circle. Both are
                // resolved through AppCompatResources from the manage icon's context.
                if(manager) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read manager ? @drawable/icon_guanli : @drawable/icon_gengduo_circle
                manageIconDrawable = ((manager) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(manageIcon.getContext(), cn.peldarel.circle.circle.R.drawable.icon_guanli)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(manageIcon.getContext(), cn.peldarel.circle.circle.R.drawable.icon_gengduo_circle)));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if((dirtyFlags & 0x52L) != 0) {
                // Bits 0x100 and 0x80 record which time string is needed, so only that getter is
                // called below.
                if(useRecTime) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With useRecTime false, bit 0x80 is set, only getTimeStr is read and it becomes timeText.
        // With useRecTime true, getRecTimeStr is read instead. A null whisper yields a null
        // timeText either way.
        if ((dirtyFlags & 0x80L) != 0) {

                if (whisper != null) {
                    // read whisper.timeStr
                    whisperGetTimeStr = whisper.getTimeStr();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (whisper != null) {
                    // read whisper.recTimeStr
                    whisperGetRecTimeStr = whisper.getRecTimeStr();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // read useRecTime ? whisper.recTimeStr : whisper.timeStr
                timeText = ((useRecTime) ? (whisperGetRecTimeStr) : (whisperGetTimeStr));
        }
        // The drawable and the visibility use separate masks, so toggling showIcon does not reload
        // the drawable and toggling manager does not touch visibility.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.manageIcon, manageIconDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.manageIcon.setVisibility(manageIconVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The grade binding receives the user here and is executed at the end of this method,
            // so its views show this user within the same pass.
            this.mboundView22.setUser(whisperUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, whisperGetPosition);
            this.mboundView5.setVisibility(positionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, whisperUserNickName);
            cn.peldarel.common.widget.user.PortraitViewKt.bindPortraitUser(this.portraitView, whisperUser, null, null, null);
            // The content view is handed the whole whisper, so whatever bindSexTag reads from it
            // is refreshed only when the whisper bit or the init bit is set.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindSexTag(this.contentView, whisper);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The time text is rewritten whenever the whisper, useRecTime or the init bit changes,
            // because mask 0x52 covers all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        // This call sits outside every mask, so the embedded binding applies its own pending
        // changes on each pass of this binding, even when none of this binding's masks matched.
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): whisper
        flag 3 (0x8L): manager
        flag 4 (0x10L): useRecTime
        flag 6 (0x40L): null
        flag 7 (0x80L): useRecTime == false
        flag 8 (0x100L): useRecTime == true
        flag 9 (0x200L): TextUtils.isEmpty(whisper.position) == false
        flag 10 (0x400L): TextUtils.isEmpty(whisper.position) == true
        flag 11 (0x800L): showIcon == false
        flag 12 (0x1000L): showIcon == true
        flag 13 (0x2000L): manager == false
        flag 14 (0x4000L): manager == true
    flag mapping end*/
}
