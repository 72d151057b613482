/*
 * Abstract binding for the battle setup screen. It holds the back button, the start button and its
 * text, a recycler list and a plain View named trans, plus the RtcZRoom the layout reads. Its
 * concrete subclass supplies setMZRoom and the logic that copies room state into the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RtcZRoom;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class RtcBattleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView startBattle;

  @NonNull
  public final TextView startText;

  @NonNull
  public final CommonRecyclerView reclist;

  @NonNull
  public final View trans;

  @Bindable
  protected RtcZRoom mZRoom;

  /**
   * startBattle and startText are both TextViews, so their order here must match the subclass's
   * casts; otherwise the two are swapped without any compile error.
   */
  protected RtcBattleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView startBattle, TextView startText, CommonRecyclerView reclist,
      View trans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.startBattle = startBattle;
    this.startText = startText;
    this.reclist = reclist;
    this.trans = trans;
  }

  public abstract void setMZRoom(@Nullable RtcZRoom mZRoom);
}
