/*
 * Binds the draw result dialog, which maps three views by id and takes the reward grid from an
 * included layout with its own binding. Two variables, enabled and draw, each own a dirty bit.
 * Each pass derives the reward count from the draw and sets the visibility and text of the confirm
 * button, the reward row and the included list. It then runs the included binding's pending pass
 * too.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

/**
 * Before enabled: the confirm button and, with more than one reward, the reward row; the confirm
 * text asks for the full list then. Once enabled: the full draw list instead.
 */
public class FateboxDrawDialogBindingImpl extends FateboxDrawDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits under the root (slot 0) and lands in slot 4; with the root and
        // three ids this makes five slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"fatebox_high_drawlist"},
            new int[] {4},
            new int[] {R.layout.fatebox_high_drawlist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_reward, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FateboxDrawDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateboxDrawDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.baobao.live.databinding.FateboxHighDrawlistBinding) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            );
        // Registering the included binding as contained routes its rebind requests through this
        // binding, so both are bound in the same pass.
        setContainedBinding(this.drawList);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enabled and 0x2 is draw; there is no separate invalidation bit, so both
                // are set.
                mDirtyFlags = 0x3L;
        }
        // The included list is invalidated along with this binding so that a full refresh reaches
        // its views too.
        drawList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return drawList.hasPendingBindings();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setDraw(@Nullable cn.peldarel.baobao.live.data.FateboxDraw draw) {
        this.mDraw = draw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null enabled into false, so an unset flag shows the confirm state.
            boolean enabled = ViewDataBinding.safeUnbox(mEnabled);
            java.util.List<cn.peldarel.adk.data.FateboxReward> rewardList = mDraw != null ? mDraw.getRewardList() : null;
            // A missing draw or reward list counts as zero rewards.
            int rewardCount = rewardList != null ? rewardList.size() : 0;
            this.btnConfirm.setVisibility(enabled ? View.GONE : View.VISIBLE);
            this.btnConfirm.setText(rewardCount > 1 ? R.string.fatebox_draw_more : R.string.confirm);
            // For example, enabled false with 3 rewards shows the row and the fatebox_draw_more
            // text. With 1 reward the row is gone and the text is confirm. Enabled true hides both
            // and shows the included list.
            this.rvReward.setVisibility(!enabled && rewardCount > 1 ? View.VISIBLE : View.GONE);
            this.drawList.getRoot().setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        // Runs outside the dirty check, so the included list's own pending changes are bound even
        // when neither variable changed.
        executeBindingsOn(drawList);
    }
}
