/*
 * Binds a RedResult to a dialog of fifteen views and switches between two arrangements by the
 * result's status. setResult stores the result, sets bit 0x1 and schedules a pass. executeBindings
 * reads the status, coin count and current user, then sets texts and visibilities in one block.
 * Status 1 shows the result image and coin lines and hides the portrait block; any other status
 * shows the portrait and nickname block, and status 0 adds one more line. A follow image appears
 * only when the status is not 1 and the user has not followed.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RedResultDialogBindingImpl extends RedResultDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views are found by id into slots 11 to 14; the super call turns them into bgImage,
        // btnLookText, introImage and closeImage.
        sViewsWithIds.put(R.id.bg, 11);
        sViewsWithIds.put(R.id.btn_look, 12);
        sViewsWithIds.put(R.id.introduction, 13);
        sViewsWithIds.put(R.id.close, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public RedResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RedResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so bindings[10] becomes actionText, bindings[5] resultImage
        // and bindings[1] portraitImage, each matching the order of the abstract constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // Only views found by binding tag have their tag cleared; the four id-mapped views are
        // left as they are.
        this.followImage.setTag(null);
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resultImage.setTag(null);
        this.portraitImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This binding answers to BR.result, not BR.item like the row bindings.
        if (BR.result == variableId) {
            setResult((cn.peldarel.adk.data.RedResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(cn.peldarel.adk.data.RedResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        // The rebind is scheduled, not run, so several changes before the next pass are applied
        // together.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RedResult result = mResult;
        int resultStatus = 0;
        int resultCoinNum = 0;
        cn.peldarel.adk.data.User resultCurUser = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        cn.peldarel.adk.data.UserFollow userFollow = null;
        boolean resultStatusNot1 = false;
        boolean resultStatus1 = false;
        boolean resultStatus0 = false;
        java.lang.String meetGiftNumString = null;
        java.lang.String redGotTipString = null;
        java.lang.String actionTextString = null;
        java.lang.String userNickName = null;
        java.lang.String userPortraitUrl = null;
        int userHasFollow = 0;
        int resultStatus1GONEVISIBLE = 0;
        int resultStatus1VISIBLEGONE = 0;
        int resultStatus0VISIBLEGONE = 0;
        boolean showFollow = false;
        int showFollowVISIBLEGONE = 0;

        // With a null result each read keeps its default: status 0, coin 0 and no user. The dialog
        // then shows the status-0 line, the follow image and a null nickname.
        if ((dirtyFlags & 0x3L) != 0) {

                if (result != null) {
                    // read result.curUser
                    resultCurUser = result.getCurUser();
                    // read result.coin_num
                    resultCoinNum = result.getCoinNum();
                    // read result.status
                    resultStatus = result.getStatus();
                }

            // userBase and userFollow are public fields read directly; either may be null and each
            // is checked before use.
            if (resultCurUser != null) {
                // read result.curUser.userBase
                userBase = resultCurUser.userBase;
                // read result.curUser.userFollow
                userFollow = resultCurUser.userFollow;
            }

                // read @string/meet_gift_num
                meetGiftNumString = mboundView6.getResources().getString(R.string.meet_gift_num, resultCoinNum);
                // read @string/red_got_tip
                redGotTipString = mboundView7.getResources().getString(R.string.red_got_tip, resultCoinNum);

                // read result.status != 1
                resultStatusNot1 = (resultStatus) != (1);
                // read result.status == 1
                resultStatus1 = (resultStatus) == (1);
                // read result.status == 0
                resultStatus0 = (resultStatus) == (0);
            // Bits 0x10 to 0x800 record which status branch was taken, only in the local copy of
            // the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(resultStatus1) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(resultStatus0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if (userBase != null) {
                // read result.curUser.userBase.nickName
                userNickName = userBase.getNickName();
                // read result.curUser.userBase.portrait_url
                userPortraitUrl = userBase.getPortraitUrl();
            }

            // Without a follow record hasFollow stays 0, which counts as not followed.
            if (userFollow != null) {
                // read result.curUser.userFollow.hasFollow
                userHasFollow = userFollow.getHasFollow();
            }

                // read result.status == 1 ? View.GONE : View.VISIBLE
                resultStatus1GONEVISIBLE = ((resultStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read result.status == 1 ? @string/red_donate : @string/i_know_short
                actionTextString = actionText.getResources().getString((resultStatus1) ? (R.string.red_donate) : (R.string.i_know_short));

                // read result.status == 1 ? View.VISIBLE : View.GONE
                resultStatus1VISIBLEGONE = ((resultStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read result.status == 0 ? View.VISIBLE : View.GONE
                resultStatus0VISIBLEGONE = ((resultStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (result.curUser.userFollow.hasFollow == 1 ? false : true) & (result.status != 1)
                showFollow = (((userHasFollow) == (1)) ? (false) : (true)) & (resultStatusNot1);
            if((dirtyFlags & 0x3L) != 0) {
                if(showFollow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: status 2 with hasFollow 0 gives true and a VISIBLE follow image;
                // hasFollow 1, or status 1, gives GONE.
                showFollowVISIBLEGONE = ((showFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For status 1, resultImage and views 6, 7 and 8 are VISIBLE while view 3 and the portrait
        // are GONE; other statuses reverse this. View 9 is VISIBLE only for status 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.followImage.setVisibility(showFollowVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            this.resultImage.setVisibility(resultStatus1VISIBLEGONE);
            this.mboundView3.setVisibility(resultStatus1GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, meetGiftNumString);
            this.mboundView6.setVisibility(resultStatus1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, redGotTipString);
            this.mboundView7.setVisibility(resultStatus1VISIBLEGONE);
            this.mboundView8.setVisibility(resultStatus1VISIBLEGONE);
            this.mboundView9.setVisibility(resultStatus0VISIBLEGONE);
            this.portraitImage.setVisibility(resultStatus1GONEVISIBLE);
            // The portrait URL is loaded even when the portrait is GONE, and is null when the user
            // or its userBase is missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, userPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
