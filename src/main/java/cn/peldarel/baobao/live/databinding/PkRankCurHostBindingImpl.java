/*
 * Binds one PkRankTop entry to a row of host-rank views: a portrait, a level picture, the host
 * name and four formatted text lines for score, PK times, win rate and successive wins. A caller
 * sets the entry through setVariable or setPkRankTop, which marks a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the object lock, reads the
 * entry once and pushes every value to the views. The dirty word is the only state shared between
 * the setter and the binding pass, so every access to it holds the lock on this binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.data.PkRankTop;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkRankCurHostBindingImpl extends PkRankCurHostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings; only the portrait and line1
     * views are looked up by id, and the rest are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.portrait, 8);
        sViewsWithIds.put(R.id.line1, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;
    private final cn.peldarel.adk.emoji.widget.EmojiTextView scoreText;
    private final android.widget.TextView pkTimesText;
    private final android.widget.TextView winRateText;
    private final android.widget.TextView successiveText;

    public PkRankCurHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots (0 to 9) cover every view the constructor reads; the id table fills slots 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PkRankCurHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to report for this
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view once it has been
        // mapped.
        this.hostName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.scoreText = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[4];
        this.scoreText.setTag(null);
        this.pkTimesText = (android.widget.TextView) bindings[5];
        this.pkTimesText.setTag(null);
        this.winRateText = (android.widget.TextView) bindings[6];
        this.winRateText.setTag(null);
        this.successiveText = (android.widget.TextView) bindings[7];
        this.successiveText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any PkRankTop is set, so the views start from
        // the empty-entry values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; bit 0x2 alone
                // is enough because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the entry bit or the invalidate bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.v is accepted; any other id returns false.
        if (BR.v == variableId) {
            setPkRankTop((PkRankTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkRankTop(PkRankTop PkRankTop) {
        // The field is written before the flag, so the next pass reads the new entry; null is
        // allowed and resets all shown values.
        this.mPkRankTop = PkRankTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copy-and-clear under the lock: a setter that runs during this pass sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatSCurrentLevelPic = null;
        cn.peldarel.adk.data.PkRankTop pkRankTop = mPkRankTop;
        java.lang.String javaLangStringFormatSNumJavaLangStringStringPortraitMid = null;
        java.lang.String userNickName = null;
        java.lang.String winRate = null;
        java.lang.String javaLangStringFormatSWinRate = null;
        java.lang.String javaLangStringFormatSSuccessiveJavaLangStringSR = null;
        java.lang.String javaLangStringFormatSPkTimesJavaLangStringSR = null;
        java.lang.String javaLangStringFormatSPkScorePkRankTopGetNum = null;
        int pkRankTopNum = 0;
        int pkRankTopSuccessive = 0;
        int pkRankTopPkTimes = 0;
        cn.peldarel.adk.data.UserBase pkRankTopUser = null;

        // Bits 0x1 (new entry) and 0x2 (invalidateAll) both need a full refresh, so one mask
        // covers both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry the numbers stay 0 and the strings and user stay null, yet the
                // formatting below still runs, so the text views show their resource formats
                // filled with those defaults.
                if (pkRankTop != null) {
                    // read pkRankTop.currLevelPic
                    javaLangStringFormatSCurrentLevelPic = pkRankTop.getCurrLevelPic();
                    // read pkRankTop.winRate
                    winRate = pkRankTop.getWinRate();
                    // read pkRankTop.num
                    pkRankTopNum = pkRankTop.getNum();
                    // read pkRankTop.successive
                    pkRankTopSuccessive = pkRankTop.getSuccessive();
                    // read pkRankTop.pkTimes
                    pkRankTopPkTimes = pkRankTop.getPkTimes();
                    // read pkRankTop.user
                    pkRankTopUser = pkRankTop.getUser();
                }


                // Each format string comes from the resources of the view it is written to; for
                // example, pkTimes 12 is passed as the integer argument to the pk_times resource
                // format.
                javaLangStringFormatSWinRate = java.lang.String.format(winRateText.getResources().getString(cn.peldarel.baobao.live.R.string.win_rate), winRate);
                javaLangStringFormatSSuccessiveJavaLangStringSR = java.lang.String.format(successiveText.getResources().getString(cn.peldarel.baobao.live.R.string.win_succesive), pkRankTopSuccessive);
                javaLangStringFormatSPkTimesJavaLangStringSR = java.lang.String.format(pkTimesText.getResources().getString(cn.peldarel.baobao.live.R.string.pk_times), pkRankTopPkTimes);
                javaLangStringFormatSPkScorePkRankTopGetNum = java.lang.String.format(scoreText.getResources().getString(cn.peldarel.baobao.live.R.string.pk_score), pkRankTopNum);
                // When the entry has no user, the portrait and nickname both stay null, which
                // clears the host name and hands a null url to loadImage.
                if (pkRankTopUser != null) {
                    // read pkRankTop.user.portraitMid
                    javaLangStringFormatSNumJavaLangStringStringPortraitMid = pkRankTopUser.portraitMid();
                    // read pkRankTop.user.nickName
                    userNickName = pkRankTopUser.getNickName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows the user's medium portrait, and mboundView3 shows the current
            // level picture.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, javaLangStringFormatSNumJavaLangStringStringPortraitMid);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, javaLangStringFormatSCurrentLevelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkTimesText, javaLangStringFormatSPkTimesJavaLangStringSR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, javaLangStringFormatSPkScorePkRankTopGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successiveText, javaLangStringFormatSSuccessiveJavaLangStringSR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, javaLangStringFormatSWinRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkRankTop
        flag 1 (0x2L): null
    flag mapping end*/
}
