/*
 * Builds the concrete live-room binding. It locates the layout's 26 views and nested bindings with
 * mapBindings, using the static include and id tables, and hands them to the parent constructor in
 * a fixed order. State is kept in mDirtyFlags. Bits 0x1 to 0x8 mark changes reported by the four
 * included bindings, and 0x20 marks a full invalidation. executeBindings takes and clears those
 * flags, then runs the pending bindings of the included layouts. Lifecycle owners and invalidation
 * are forwarded to the same four children.
 */
package cn.peldarel.baobao.live.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.live.BR;

public class LivingPageLayoutBindingImpl extends LivingPageLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 26 matches the slot count given to mapBindings. Each setIncludes call
        // takes a parent slot, the include names, the slots they fill and their layout ids. For
        // example, slot 3 (gameContainerLayout) hosts two includes, placed in slots 9 and 10. Slot
        // 1 hosts pk_mask_layout in slot 8, and the root in slot 0 hosts pk_bg_layout in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"pk_mask_layout"},
            new int[] {8},
            new int[] {cn.peldarel.baobao.live.R.layout.pk_mask_layout});
        sIncludes.setIncludes(0, 
            new String[] {"pk_bg_layout"},
            new int[] {7},
            new int[] {cn.peldarel.baobao.live.R.layout.pk_bg_layout});
        sIncludes.setIncludes(3, 
            new String[] {"gift_head_title_month_top", "gift_bottom_rank_achieved"},
            new int[] {9,10},
            new int[] {cn.peldarel.adk.R.layout.gift_head_title_month_top,
                cn.peldarel.adk.R.layout.gift_bottom_rank_achieved});
        // Maps view ids to binding slots for views found by id. These slot numbers must agree with
        // the casts in the private constructor. For example, light_frame goes to slot 13, which is
        // cast to BaobaoPopView and stored as baobaoPopView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.newer_envelope, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gift_head, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.pause_view, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.living_bg, 11);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.fm_bg, 12);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.light_frame, 13);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.face_gift, 14);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.sroom_mask, 15);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 16);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.small_gift_frame, 17);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.big_gift_frame, 18);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.svga_gift, 19);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.game_dialog_area, 20);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.post_layout, 21);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.icon_hit_pea, 22);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.game_frame, 23);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gameview, 24);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.top_frame, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2, a frame with no public field, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout otherFrame;

    /**
     * mapBindings walks the root view and fills an Object[26]: tagged views by their tag index,
     * id-mapped views by the table above, and includes by their slots. The result goes to the
     * private constructor.
     */
    public LivingPageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LivingPageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which are the included bindings handled in
        // onFieldChange. Each cast reads the slot assigned above; for example, slot 18 comes from
        // big_gift_frame and becomes bigGiftFrame. A slot holding the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[18]
            , (cn.peldarel.adk.core.widget.KeyboardRelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (cn.peldarel.baobao.live.view.FmLivingView) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (org.libsdl.app.GameView) bindings[24]
            , (cn.peldarel.baobao.live.widget.GameContainerLayout) bindings[3]
            , (cn.peldarel.adk.databinding.GiftBottomRankAchievedBinding) bindings[10]
            , (android.view.View) bindings[5]
            , (cn.peldarel.adk.databinding.GiftHeadTitleMonthTopBinding) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (cn.peldarel.baobao.live.widget.BaobaoPopView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.peldarel.baobao.live.databinding.PkBgLayoutBinding) bindings[7]
            , (cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding) bindings[8]
            , (cn.peldarel.adk.post.widget.PostFrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (cn.peldarel.adk.core.ScrollControlViewPagerLive) bindings[16]
            );
        // Slots 0 to 3 are not in the id table, so mapBindings found them through their layout
        // tags. Once found, those tags are cleared.
        this.keyboardRelativeLayout.setTag(null);
        this.gameContainerLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.otherFrame = (android.widget.FrameLayout) bindings[2];
        this.otherFrame.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass for this binding and its included layouts.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, which replaces any pending child bits with the single
     * full-invalidation bit. Each included binding is invalidated too, and requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        pkBgLayout.invalidateAll();
        pkMaskLayout.invalidateAll();
        giftHeadTitleMonthTop.invalidateAll();
        giftBottomRankAchieved.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the four included bindings
     * still has pending work. Its own flags are checked under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pkBgLayout.hasPendingBindings()) {
            return true;
        }
        if (pkMaskLayout.hasPendingBindings()) {
            return true;
        }
        if (giftHeadTitleMonthTop.hasPendingBindings()) {
            return true;
        }
        if (giftBottomRankAchieved.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.beautyData; any other id returns false, signalling that the
     * variable is not part of this layout. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.beautyData == variableId) {
            setBeautyData((cn.peldarel.baobao.live.data.BeautyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, which may be null, in the parent's mBeautyData field.
     */
    public void setBeautyData(@Nullable cn.peldarel.baobao.live.data.BeautyData beautyData) {
        this.mBeautyData = beautyData;
    }

    /**
     * Passes the same owner to every included binding, so the whole page observes one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pkBgLayout.setLifecycleOwner(lifecycleOwner);
        pkMaskLayout.setLifecycleOwner(lifecycleOwner);
        giftHeadTitleMonthTop.setLifecycleOwner(lifecycleOwner);
        giftBottomRankAchieved.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 3 identifies which included binding reported a change. A true result tells
     * the base class the change was recorded and a rebind is needed. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePkMask((cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding) object, fieldId);
            case 1 :
                return onChangePkBg((cn.peldarel.baobao.live.databinding.PkBgLayoutBinding) object, fieldId);
            case 2 :
                return onChangeGiftHeadTitle((cn.peldarel.adk.databinding.GiftHeadTitleMonthTopBinding) object, fieldId);
            case 3 :
                return onChangeGiftBottomRank((cn.peldarel.adk.databinding.GiftBottomRankAchievedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole child changed, and sets its bit: pkMask 0x1, pkBg
     * 0x2, giftHeadTitle 0x4, giftBottomRank 0x8. Other field ids are ignored and return false.
     */
    private boolean onChangePkMask(cn.peldarel.baobao.live.databinding.PkMaskLayoutBinding PkMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePkBg(cn.peldarel.baobao.live.databinding.PkBgLayoutBinding PkBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftHeadTitle(cn.peldarel.adk.databinding.GiftHeadTitleMonthTopBinding GiftHeadTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftBottomRank(cn.peldarel.adk.databinding.GiftBottomRankAchievedBinding GiftBottomRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a change arriving while binding runs sets
     * fresh bits for the next pass instead of being lost. The children are then executed in a
     * fixed order: pkBg, pkMask, giftHeadTitle, giftBottomRank.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(pkBgLayout);
        executeBindingsOn(pkMaskLayout);
        executeBindingsOn(giftHeadTitleMonthTop);
        executeBindingsOn(giftBottomRankAchieved);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
