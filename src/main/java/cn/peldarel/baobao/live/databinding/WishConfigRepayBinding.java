/*
 * Holds the views of a repay-choice screen and the repay object bound to it. The concrete subclass
 * implements setRepay and fills the view fields once, from its constructor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WishConfigRepayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView repayList;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Written by setRepay in the subclass and read back by getRepay; it may be null.
     */
    @Bindable
    protected cn.peldarel.adk.data.WishRepay mRepay;
    /**
     * The parameter order decides which mapped view lands in which field, so callers must pass the
     * views in exactly this order.
     */
    protected WishConfigRepayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView repayList
        , android.widget.TextView tipText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.repayList = repayList;
        this.tipText = tipText;
        this.titleText = titleText;
    }
    public abstract void setRepay(@Nullable cn.peldarel.adk.data.WishRepay Repay);

  public cn.peldarel.adk.data.WishRepay getRepay() {
    return mRepay;
  }
}
