/*
 * Binds a WhisperData onto the title bar: the author's nickname and user label, a view shown for
 * only one whisper type, and the visibility of the fake and action labels. Tapping the nickname
 * opens the author's profile through ProfileRouter. Bit 0x1 marks a new whisper and 0x2 a full
 * invalidation. setWhisper sets 0x1 and requests a rebind. executeBindings swaps the flags out,
 * recomputes the label states together, and attaches the click listener only on a full pass.
 * Higher bits exist only on the local copy and record which branch each condition took.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.whisper.BR;

public class BigImageTitleBindingImpl extends BigImageTitleBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back, report and delete buttons are mapped by id alone, to slots 6 to 8. Slots 1 to
        // 5 are views with expressions.
        sViewsWithIds.put(cn.peldarel.whisper.R.id.back, 6);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.report_button, 7);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.delete_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * A single listener serves the nickname; its id 1 comes back as sourceId when it fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BigImageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots. Slot 0 is the root; 1 to 5 are the bound nickname, image-type
        // view, user label, fake label and action label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BigImageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.fakeLabel.setTag(null);
        this.userLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.actionLabel.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        mCallback1 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets every view and also
                // attaches the click listener.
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
        // The whisper is registered as data; any other id returns false.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            // 0x1 refreshes the labels and nickname but not the click listener, which stays
            // attached from the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        WhisperData whisper = mWhisper;
        java.lang.String whisperUserUserBaseNickName = null;
        UserProfileData whisperUser = null;
        boolean whisperUserIsSelfInt1 = false;
        int mboundView2Visibility = 0;
        int actionLabelVisibility = 0;
        int fakeLabelVisibility = 0;

        // 0x3 means a new whisper or a full invalidation. A null whisper leaves the type at 0 and
        // the user null. The type-6 view is then hidden, the nickname set to null and the action
        // label shown.
        if ((dirtyFlags & 0x3L) != 0) {
            int whisperTType = 0;
            if (whisper != null) {
                whisperTType = whisper.getTType();
                whisperUser = whisper.getUser();
            }
            // Only type 6 shows mboundView2. Any other type, including 0 for a missing whisper,
            // gets GONE.
            boolean whisperTType6 = whisperTType == 6;
            if (whisperTType6) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            UserBaseData whisperUserUserBase = null;
            int whisperUserIsSelf = 0;
            if (whisperUser != null) {
                whisperUserUserBase = whisperUser.userBase;
                whisperUserIsSelf = whisperUser.isSelf;
            }
            mboundView2Visibility = whisperTType6 ? View.VISIBLE : View.GONE;
            // Example: isSelf 1 hides the action label and sets 0x20|0x80. isSelf 0 shows it and
            // sets 0x10|0x40.
            whisperUserIsSelfInt1 = whisperUserIsSelf == 1;
            if (whisperUserIsSelfInt1) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
            whisperUserUserBaseNickName = whisperUserUserBase != null ? whisperUserUserBase.getNickName() : null;
            actionLabelVisibility = whisperUserIsSelfInt1 ? View.GONE : View.VISIBLE;
        }
        // the fake flag is only read when the whisper is not the user's own
        boolean whisperIsFake1 = (dirtyFlags & 0x40L) != 0 && (whisper != null ? whisper.isFake() : 0) == 1;
        if ((dirtyFlags & 0x3L) != 0) {
            // For the user's own whisper the label is VISIBLE and isFake is never read. For
            // another user's whisper it shows only when isFake returns 1; otherwise it is GONE.
            boolean showFakeLabel = whisperUserIsSelfInt1 || whisperIsFake1;
            if (showFakeLabel) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            fakeLabelVisibility = showFakeLabel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fakeLabel.setVisibility(fakeLabelVisibility);
            // bindUser receives the user, possibly null, and fills userLabel itself.
            DataBindingUserUtil.bindUser(this.userLabel, whisperUser);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.actionLabel.setVisibility(actionLabelVisibility);
            TextViewBindingAdapter.setText(this.nickName, whisperUserUserBaseNickName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This is tied to the full-invalidation bit. The listener is attached in the initial
            // pass and again only after invalidateAll.
            this.nickName.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WhisperData whisper = mWhisper;
        ProfileRouter profileRouter = ProfileRouter.INSTANCE;
        if (profileRouter != null && whisper != null) {
            UserProfileData whisperUser = whisper.getUser();
            int from = ProfileConfig.DEFAULT_FROM;
            profileRouter.openProfile(getRoot().getContext(), whisperUser, from);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
