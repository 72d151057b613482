/*
 * Holds public references to the six views of the players layout and leaves all binding work to a
 * subclass. One of those views is the binding of an included live-view layout.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import cn.peldarel.werewolf.view.OperationView;

public abstract class PlayersViewLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout animCards;
  @NonNull
  public final RecyclerView cards;
  @NonNull
  public final ViewLiveBinding viewLive;
  @NonNull
  public final FrameLayout openCards;
  @NonNull
  public final OperationView operationView;
  @NonNull
  public final GridView users;

  protected PlayersViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout animCards, RecyclerView cards, ViewLiveBinding viewLive,
      FrameLayout openCards, OperationView operationView, GridView users) {
    super(bindingComponent, root, localFieldCount);
    this.animCards = animCards;
    this.cards = cards;
    this.viewLive = viewLive;
    // setContainedBinding makes this binding the container of the included viewLive binding, which
    // is declared non-null.
    setContainedBinding(this.viewLive);
    this.openCards = openCards;
    this.operationView = operationView;
    this.users = users;
  }
}
