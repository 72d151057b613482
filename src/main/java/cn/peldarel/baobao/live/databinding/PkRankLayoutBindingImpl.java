/*
 * Binds a PkHostTop to the PK rank page: the superstar's nickname and portrait go to views of this
 * layout, and the current-host entry is handed to the included PkRankCurHostBinding, which formats
 * it. Dirty bits track a new host-top (0x2), a forced refresh (0x4) and change notices from the
 * included binding (0x1). invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to
 * the included binding. Every binding pass ends by running the included binding's own pass, so
 * parent and child update together.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.data.PkHostTop;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkRankLayoutBindingImpl extends PkRankLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the included pk_rank_cur_host layout sits inside the view at slot 1, and
        // its binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"pk_rank_cur_host"},
            new int[] {4},
            new int[] {cn.peldarel.baobao.live.R.layout.pk_rank_cur_host});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id; slots 2 and 3 (name and portrait) are bound views located
        // by tag.
        sViewsWithIds.put(R.id.lastweek_rank, 5);
        sViewsWithIds.put(R.id.rules, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.trans_bg, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public PkRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PkRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which is the included binding registered below.
        super(bindingComponent, root, 1
            , (cn.peldarel.baobao.live.databinding.PkRankCurHostBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nickNameText.setTag(null);
        this.superstarbportrait.setTag(null);
        // Registers the child so its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.curHostBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child gets its own full refresh; the parent's 0x4 bit covers only the views set
        // here.
        curHostBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending when only the included binding has work left.
        if (curHostBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            setHostTop((PkHostTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostTop(PkHostTop HostTop) {
        this.mPkHostTop = HostTop;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads the host-top and pushes
            // its current host to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as the page.
        curHostBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurHostBinding((cn.peldarel.baobao.live.databinding.PkRankCurHostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurHostBinding(cn.peldarel.baobao.live.databinding.PkRankCurHostBinding CurHostBinding, int fieldId) {
        // Only the BR.a notice is recorded. It sets bit 0x1, which lies outside the 0x6 mask, so
        // the next pass only runs the child's bindings. Any other field id is ignored and returns
        // false.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String hostTopSuperstarUserNickName = null;
        cn.peldarel.adk.data.PkRankTop hostTopCurrHost = null;
        java.lang.String hostTopSuperstarUserPortraitMid = null;
        cn.peldarel.adk.data.PkHostTop hostTop = mPkHostTop;
        cn.peldarel.adk.data.UserBase hostTopSuperstarUser = null;

        // A null host-top, or one without a superstar, leaves the name and portrait null and
        // passes a null current host to the child, which then resets its views to the empty-entry
        // values.
        if ((dirtyFlags & 0x6L) != 0) {
                if (hostTop != null) {
                    // read hostTop.currHost
                    hostTopCurrHost = hostTop.getCurrHost();
                    // read hostTop.superstar
                    hostTopSuperstarUser = hostTop.getSuperstar();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(hostTopSuperstarUser != null) {
                    // read hostTop.superstar.nickName
                    hostTopSuperstarUserNickName = hostTopSuperstarUser.getNickName();
                    // read hostTop.superstar.portraitMid
                    hostTopSuperstarUserPortraitMid = hostTopSuperstarUser.portraitMid();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child stores the entry and schedules its own rebind; the executeBindingsOn call
            // below runs that pass right away.
            this.curHostBinding.setPkRankTop(hostTopCurrHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, hostTopSuperstarUserNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.superstarbportrait, hostTopSuperstarUserPortraitMid);
        }
        // Runs on every pass, including passes started only by the child's 0x1 notice.
        executeBindingsOn(curHostBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curHostBinding
        flag 1 (0x2L): hostTop
        flag 2 (0x4L): null
    flag mapping end*/
}
