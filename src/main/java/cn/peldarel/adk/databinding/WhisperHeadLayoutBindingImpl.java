/*
 * Binds an OldWhisperData to a header. The whisper's user supplies a portrait, a medal image, the
 * nickname, the position text and two zId-driven images, while tagText and levelText come from
 * helpers given the whole whisper. A nested UserGradeLayoutBinding in the info row gets the same
 * user and is invalidated, checked, given the lifecycle owner and executed together with this
 * binding. Three click listeners route by id into _internalCallbackOnClick, which reads mWhisper
 * at click time and opens a profile or a cert dialog through ProfileRouter.INSTANCE.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;

public class WhisperHeadLayoutBindingImpl extends WhisperHeadLayoutBinding implements cn.peldarel.adk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 5, the infoLayout, and its user_grade_layout binding is
        // placed in slot 11. btn_more is found by id into slot 12 and receives no bound values.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"user_grade_layout"},
            new int[] {11},
            new int[] {R.layout.user_grade_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_more, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 2 in the constructor; it receives bindZhibotxBg80 with the user's zId.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * SVGA view from slot 3 that bindZhibotx fills from the same zId.
     */
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView3;
    /**
     * The nested grade binding from slot 11. Invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listeners are built once in the constructor and reused. Their numbers 1, 2 and 3 are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public WhisperHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12: the bound views, the include at 11 and btnMore at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WhisperHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The include slot holds a binding object, not a view, so it is cast to
        // UserGradeLayoutBinding and no tag is cleared for it. setContainedBinding links it to
        // this binding.
        this.mboundView10 = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView10);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.portraitImage.setTag(null);
        this.positionText.setTag(null);
        this.nicknameText.setTag(null);
        this.tagText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.peldarel.adk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.peldarel.adk.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.peldarel.adk.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes last, so the first pass runs with bit 0x2 set and attaches the
        // listeners built just above while filling every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and also invalidates the nested binding, so both redraw fully
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested grade binding counts as pending here too.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.whisper is accepted, and a value of another type under that id throws
        // ClassCastException. Any other id returns false.
        if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.OldWhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisper(@Nullable cn.peldarel.adk.data.OldWhisperData Whisper) {
        // Bit 0x1 makes the next pass recompute everything derived from the whisper. Listeners are
        // not reattached, since that needs bit 0x2.
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested grade binding uses the same lifecycle owner as this one.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setter running during this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mWhisper is read once so every derived value in this pass comes from the same object.
        cn.peldarel.adk.data.OldWhisperData whisper = mWhisper;
        java.lang.String userPosition = null;
        java.lang.String userBasePortraitSmall = null;
        long userZhiboZId = 0;
        java.lang.String userZhiboGetMedalSq = null;
        int positionVisible = 0;
        int gradeTextLayoutNicknameMaxEms = 0;
        int avatarVisible = 0;
        java.lang.String userBaseNickName = null;
        boolean userPositionEmpty = false;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        int userZhiboGetGrade = 0;
        boolean userZhiboGetGradeNonEmpty = false;
        boolean userZhiboNotNull = false;
        boolean userZhiboGetGainGradeKeyEmpty = false;
        cn.peldarel.adk.data.UserBase userBase = null;
        cn.peldarel.adk.data.User user = null;
        java.lang.String userZhiboGetGainGradeKey = null;
        int userIsSelf = 0;

        // Everything below is derived when the whisper bit or the invalidate-all bit is set. A
        // null whisper, user, userBase or userZhibo leaves its values at null or 0. A null whisper
        // therefore ends with iconImage visible, positionText GONE and maxEms 10.
        if ((dirtyFlags & 0x3L) != 0) {

                if (whisper != null) {
                    // read whisper.user
                    user = whisper.getUser();
                }
                if (user != null) {
                    // read user.userBase
                    userBase = user.userBase;
                    // read user.isSelf
                    userIsSelf = user.isSelf;
                    // read user.userZhibo
                    userZhibo = user.userZhibo;
                }
                if (userBase != null) {
                    // read user.userBase.position
                    userPosition = userBase.getPosition();
                    // read user.userBase.nickName
                    userBaseNickName = userBase.getNickName();
                    // read user.userBase.portraitSmall()
                    userBasePortraitSmall = userBase.portraitSmall();
                }
                // read user.userZhibo != null
                userZhiboNotNull = (userZhibo) != (null);
                // isSelf is an int, and only the value 1 counts as self, so 0 or 2 both leave
                // iconImage visible.
                if((userIsSelf) == (1)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (userZhibo != null) {
                    // read user.userZhibo.grade
                    userZhiboGetGrade = userZhibo.getGrade();
                    // read user.userZhibo.medalSq
                    userZhiboGetMedalSq = userZhibo.getMedalSq();
                    // read user.userZhibo.zId
                    userZhiboZId = userZhibo.getZId();
                    // read user.userZhibo.gainGradeKey
                    userZhiboGetGainGradeKey = userZhibo.getGainGradeKey();
                }

                // isBlank treats whitespace as empty, unlike the TextUtils.isEmpty used for the
                // key, so a position of "  " hides positionText.
                userPositionEmpty = org.apache.commons.lang3.StringUtils.isBlank(userPosition);
                // val userIsSelf == 1 ? View.GONE : View.VISIBLE
                avatarVisible = ((userIsSelf == 1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.userZhibo.grade != 0
                userZhiboGetGradeNonEmpty = (userZhiboGetGrade) != (0);
                // read user.userZhibo.gainGradeKey.empty
                userZhiboGetGainGradeKeyEmpty = android.text.TextUtils.isEmpty(userZhiboGetGainGradeKey);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userPositionEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // val userPositionEmpty ? View.GONE : View.VISIBLE
            positionVisible = ((userPositionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read user.userZhibo != null & user.userZhibo.grade != 0 & !user.userZhibo.gainGradeKey.empty
            userZhiboGetGradeNonEmpty = userZhiboNotNull & userZhiboGetGradeNonEmpty & !userZhiboGetGainGradeKeyEmpty;
            // The reused variable now means the gain grade is shown: userZhibo is present, grade
            // is not 0 and gainGradeKey is not empty. Example: grade 3 with key "k" gives true and
            // maxEms 5, while grade 0 or an empty key gives false and maxEms 10.
            if((dirtyFlags & 0x3L) != 0) {
                if(userZhiboGetGradeNonEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // nickname is narrower while the gain grade is shown
            gradeTextLayoutNicknameMaxEms = ((userZhiboGetGradeNonEmpty) ? (5) : (10));
        }
        // Listeners do not depend on the whisper, so they are attached only on invalidate-all
        // passes (bit 0x2), not each time setWhisper runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconImage.setOnClickListener(mCallback3);
            this.portraitImage.setOnClickListener(mCallback1);
            this.nicknameText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // iconImage is hidden on the user's own header (isSelf 1) and is still handed to
            // bindUserCert with the user, which may be null.
            this.iconImage.setVisibility(avatarVisible);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindUserCert(this.iconImage, user);
            // mboundView1 and mboundView3 both get zId, which is 0 when userZhibo is null.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotxBg80(this.mboundView1, userZhiboZId);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotx(this.mboundView3, userZhiboZId);
            // The nested grade binding gets the same user and derives the grade views from it in
            // its own executeBindings.
            this.mboundView10.setUser(user);
            // avatarImage loads medalSq while portraitImage loads portraitSmall; either may be
            // null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, userZhiboGetMedalSq);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, userBasePortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, userPosition);
            this.positionText.setVisibility(positionVisible);
            // maxEms is 5 while the gain grade is shown and 10 otherwise.
            this.nicknameText.setMaxEms(gradeTextLayoutNicknameMaxEms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userBaseNickName);
            // tagText and levelText are filled by helpers given the whole whisper rather than the
            // user.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindWhisperSex(this.tagText, whisper);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindWhisperTime(this.levelText, whisper);
        }
        // Runs the nested binding's pending work now, after setUser above, so the grade row
        // updates in the same pass as the header.
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // whisper
        cn.peldarel.adk.data.OldWhisperData whisper = mWhisper;
        // whisper.user
        cn.peldarel.adk.data.User user = null;
        // ProfileRouter.instance
        cn.peldarel.baobao.router.ProfileRouter profileRouterInstance = null;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;



        // Dispatch by listener id. Ids 1 (portraitImage) and 2 (nicknameText) open the user's
        // profile with ProfileConfig.ageRequest, and id 3 (iconImage) shows the cert dialog.
        // mWhisper is read at click time, so a click acts on the current whisper even before a
        // rebind.
        switch(sourceId) {
            case 2: {
                profileRouterInstance = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // Nothing happens if the router instance or the whisper is null. The whisper's
                // user is not checked and may reach openProfileWithFrom as null.
                if (profileRouterInstance != null && whisperJavaLangObjectNull) {
                    // whisper.user
                    user = whisper.getUser();

                    // The context comes from the binding's root view.
                    profileRouterInstance.openProfileWithFrom(this.getRoot().getContext(), user, cn.peldarel.baobao.personal.profile.ProfileConfig.ageRequest);
                }
                break;
            }
            case 1: {
                profileRouterInstance = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // Same guard as case 2, so clicks on the portrait and on the nickname lead to the
                // same profile call.
                if (profileRouterInstance != null && whisperJavaLangObjectNull) {
                    // whisper.user
                    user = whisper.getUser();

                    profileRouterInstance.openProfileWithFrom(this.getRoot().getContext(), user, cn.peldarel.baobao.personal.profile.ProfileConfig.ageRequest);
                }
                break;
            }
            case 3: {
                profileRouterInstance = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
                // whisper != null
                whisperJavaLangObjectNull = (whisper) != (null);
                // Same null guard; the cert dialog gets the user straight from the whisper.
                if (profileRouterInstance != null && whisperJavaLangObjectNull) {
                    // whisper.user
                    user = whisper.getUser();

                    profileRouterInstance.showUserCertDialog(this.getRoot().getContext(), user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whisper
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): gain grade not shown
        flag 3 (0x8L): gain grade shown
        flag 4 (0x10L): user.isSelf != 1
        flag 5 (0x20L): user.isSelf == 1
        flag 6 (0x40L): whisper.user.userBase.position not blank
        flag 7 (0x80L): whisper.user.userBase.position blank
    flag mapping end*/
}
