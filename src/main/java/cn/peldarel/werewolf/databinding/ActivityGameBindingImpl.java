/*
 * Concrete binding for the game activity layout. It maps the inflated tree into a 28-slot array:
 * sIncludes places three included layouts in slots 5 to 7, and sViewsWithIds puts id-bearing views
 * in slot 4 and slots 8 to 27. The constructor casts those slots into the superclass fields. The
 * binding declares no variables of its own. mDirtyFlags tracks a change bit for each included
 * binding plus one full-rebind bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the three includes.
 */
package cn.peldarel.werewolf.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.databinding.WolfGiftHeaderLayoutBinding;
import cn.peldarel.baobao.gift.view.GiftPanelLayout;
import cn.peldarel.baobao.live.widget.GameContainerLayout;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.post.PostLayout;
import cn.peldarel.werewolf.view.MsgView;
import cn.peldarel.werewolf.view.PlayersView;
import cn.peldarel.werewolf.view.SpectateListView;

import com.opensource.svgaplayer.SVGAImageView;

import org.libsdl.app.GameView;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 must equal the slot count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The unqualified R here is the imported cn.peldarel.adk.R, so this layout comes from that
        // module, placed in slot 7 inside the view in slot 2 (contentLayout).
        sIncludes.setIncludes(2, 
            new String[] {"wolf_gift_header_layout"},
            new int[] {7},
            new int[] { R.layout.wolf_gift_header_layout});
        // Included in the unnamed LinearLayout of slot 1 and stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"msg_post_layout_fake"},
            new int[] {6},
            new int[] { cn.peldarel.werewolf.R.layout.msg_post_layout_fake});
        // Included directly in the root (slot 0, bottomFrame) and stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"game_activity_header_layout"},
            new int[] {5},
            new int[] { cn.peldarel.werewolf.R.layout.game_activity_header_layout});
        // Views found by id; slots 1 to 3, absent here, are located through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.gift_head, 4);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.player_view, 8);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.spectate_list, 9);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.msg_view, 10);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.tutorial, 11);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.turntable, 12);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.tutorial_small, 13);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.bulletView, 14);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.giftView, 15);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.post, 16);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.guide, 17);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.guide_press_speaker, 18);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.guide_prepare, 19);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.hand, 20);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.gift_trans, 21);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.gift_tab, 22);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.face_gift_frame, 23);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.small_gift_frame, 24);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.big_gift_frame, 25);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.svga_gift, 26);
        sViewsWithIds.put(cn.peldarel.werewolf.R.id.gameview, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per included binding, matching onFieldChange cases 0 to
        // 2; slot 0 is the root and becomes bottomFrame.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[23]
            , (GameView) bindings[27]
            , (GameContainerLayout) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[2]
            , (GiftPanelLayout) bindings[22]
            , (View) bindings[21]
            , (FrameLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (GameActivityHeaderLayoutBinding) bindings[5]
            , (MsgView) bindings[10]
            , (PlayersView) bindings[8]
            , (PostLayout) bindings[16]
            , (MsgPostLayoutFakeBinding) bindings[6]
            , (FrameLayout) bindings[0]
            , (WolfGiftHeaderLayoutBinding) bindings[7]
            , (FrameLayout) bindings[24]
            , (SpectateListView) bindings[9]
            , (SVGAImageView) bindings[26]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tags free
        // for other use.
        this.bottomFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.gameContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit (0x8) is set here; the includes are invalidated on
                // their own just below.
                mDirtyFlags = 0x8L;
        }
        msgPostFake.invalidateAll();
        gameHeader.invalidateAll();
        wolfGiftHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three includes still has work.
        if (msgPostFake.hasPendingBindings()) {
            return true;
        }
        if (gameHeader.hasPendingBindings()) {
            return true;
        }
        if (wolfGiftHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here: the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as this binding.
        msgPostFake.setLifecycleOwner(lifecycleOwner);
        gameHeader.setLifecycleOwner(lifecycleOwner);
        wolfGiftHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the msgPostFake, gameHeader and wolfGiftHeader bindings; a
        // true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgPostFake((MsgPostLayoutFakeBinding) object, fieldId);
            case 1 :
                return onChangeHeader((GameActivityHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeWolfGift((WolfGiftHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgPostFake(MsgPostLayoutFakeBinding MsgPostFake, int fieldId) {
        // Only a change reported with id BR.a counts; it sets bit 0x1 for this include.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(GameActivityHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                // Bit 0x2 marks the game header include as changed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWolfGift(WolfGiftHeaderLayoutBinding WolfGift, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                // Bit 0x4 marks the wolf gift header include as changed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(msgPostFake);
        executeBindingsOn(gameHeader);
        executeBindingsOn(wolfGiftHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgPostFake
        flag 1 (0x2L): Header
        flag 2 (0x4L): WolfGift
        flag 3 (0x8L): null
    flag mapping end*/
}
