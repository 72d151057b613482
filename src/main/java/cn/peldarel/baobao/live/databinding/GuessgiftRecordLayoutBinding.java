/*
 * Holds the tab group, the broadcast view and the two record lists of the guess-gift record
 * screen, plus two variables, status and record. The views are fixed in the constructor from what
 * the subclass found in the layout; setStatus and setRecord are implemented by the subclass, which
 * decides how they reach the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.data.GuessGiftRecord;
import cn.peldarel.baobao.live.widget.GuessGiftBroadcastView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Guess-gift records: the room/mine tabs, the broadcast line, and the two record lists; status is the open tab and record the shown record.
 */
public abstract class GuessgiftRecordLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RadioGroup giftRadioGroup;
  @NonNull
  public final GuessGiftBroadcastView broadcastView;
  @NonNull
  public final CommonRecyclerView anchorRecyclerview;
  @NonNull
  public final CommonRecyclerView mineRecyclerview;

  /**
   * Boxed so it can be null; the implementation unboxes null as 0, which shows the anchor list.
   */
  @Bindable
  protected Integer mStatus;

  @Bindable
  protected GuessGiftRecord mRecord;

  /**
   * Views arrive already found by id in the subclass and are kept as final fields.
   */
  protected GuessgiftRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup giftRadioGroup,
      GuessGiftBroadcastView broadcastView,
      CommonRecyclerView anchorRecyclerview,
      CommonRecyclerView mineRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRadioGroup = giftRadioGroup;
    this.broadcastView = broadcastView;
    this.anchorRecyclerview = anchorRecyclerview;
    this.mineRecyclerview = mineRecyclerview;
  }

  /**
   * In GuessgiftRecordLayoutBindingImpl, 1 shows the mine list and any other value, null included,
   * shows the anchor list.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setRecord(@Nullable GuessGiftRecord record);

  @Nullable
  public GuessGiftRecord getRecord() {
    return mRecord;
  }
}
