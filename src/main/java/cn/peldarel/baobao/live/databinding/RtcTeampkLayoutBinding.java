/*
 * Gives typed access to the team PK screen of rtc_teampk_layout: a back button, a RecyclerView for
 * each team, a start button and a plain view. It also carries a TeamPKInfo variable. The subclass
 * stores it through setTeamPkInfo, and getTeamPkInfo returns it, or null until it is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rtc_teampk_layout that its users reach.
 */
public abstract class RtcTeampkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftTeamList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightTeamList;

  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.view.View transView;

  /**
   * Written by setTeamPkInfo, or by setVariable with the teamPkInfo id.
   */
  @Bindable
  protected cn.peldarel.adk.data.TeamPKInfo mTeamPkInfo;

  /**
   * The two RecyclerViews share a type, so only their argument position tells leftTeamList from
   * rightTeamList.
   */
  protected RtcTeampkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBack,
      androidx.recyclerview.widget.RecyclerView leftTeamList,
      androidx.recyclerview.widget.RecyclerView rightTeamList,
      android.widget.TextView btnStart,
      android.view.View transView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.leftTeamList = leftTeamList;
    this.rightTeamList = rightTeamList;
    this.btnStart = btnStart;
    this.transView = transView;
  }

  @NonNull
  public static RtcTeampkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root view to a hierarchy before it
    // is shown.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_teampk_layout, null, false);
  }

  @NonNull
  public static RtcTeampkLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_teampk_layout, root, attachToRoot);
  }

  public static RtcTeampkLayoutBinding bind(@NonNull View view) {
    // Returns the binding attached to view, creating it if needed.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setTeamPkInfo(@Nullable cn.peldarel.adk.data.TeamPKInfo teamPkInfo);

  @Nullable
  public cn.peldarel.adk.data.TeamPKInfo getTeamPkInfo() {
    return mTeamPkInfo;
  }
}
