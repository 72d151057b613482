/*
 * Maps a LinearLayout root and eleven id'd views into the base class's fields, and accepts two
 * variables, luckyEvent and introType, by setter or by BR id. Both setters only store the value,
 * and executeBindings evaluates nothing, so the views keep whatever the caller sets on them. The
 * single dirty bit only records whether the first pass has run.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class LuckyeventIntroLayoutBindingImpl extends LuckyeventIntroLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is the slot mapBindings fills for that view. The constructor casts slots
        // 1 to 11 in this same order, so changing an index here means changing the matching cast.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.intro_title, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close_icon, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content_layout, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.help_intro, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.left_image, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.left_image2, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.left_image3, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.reward_view, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.reward_view_waiting_view, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.right_image, 10);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.description_text, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LuckyeventIntroLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LuckyeventIntroLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, and the base constructor takes the views in that order.
        // A slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (cn.peldarel.baobao.live.luckyevent.LuckyEventRewardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void setLuckyEvent(@Nullable cn.peldarel.adk.data.WheelLuckyEvent luckyEvent) {
        // Stored only; no dirty bit is set and no rebind is requested, so no view is refreshed
        // from it.
        this.mLuckyEvent = luckyEvent;
    }

    @Override
    public void setIntroType(@Nullable Integer introType) {
        // A boxed Integer, so null can be stored.
        this.mIntroType = introType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matching id casts the value, forwards it to its setter and returns true. A value of
        // the wrong type throws ClassCastException, and any other id returns false. For example,
        // setVariable(BR.introType, 2) autoboxes 2 and stores it.
        if (cn.peldarel.baobao.live.BR.luckyEvent == variableId) {
            setLuckyEvent((cn.peldarel.adk.data.WheelLuckyEvent) variable);
        }
        else if (cn.peldarel.baobao.live.BR.introType == variableId) {
            setIntroType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag, and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
