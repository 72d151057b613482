/*
 * Exposes the back, buy and share buttons, the skill list and the title text of the gift_noble
 * layout, along with two bindable values, a SkillConfig and a Noble. The inflate helpers create
 * the binding from that layout resource and can attach it to a given parent. The getters return
 * whatever the subclass setters last stored, or null before any set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Noble;
import cn.peldarel.adk.data.SkillConfig;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftNobleBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final Button buyButton;

  public final ImageButton shareButton;

  public final CommonRecyclerView skillList;

  public final TextView titleText;

  @Bindable
  protected SkillConfig mSkillConfig;

  @Bindable
  protected Noble mNoble;

  protected GiftNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button buyButton, ImageButton shareButton,
      CommonRecyclerView skillList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyButton = buyButton;
    this.shareButton = shareButton;
    this.skillList = skillList;
    this.titleText = titleText;
  }

  public static GiftNobleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftNobleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root still
    // supplies layout params, but the caller must add the view itself.
    return ViewDataBinding.<GiftNobleBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.gift_noble, root, attachToRoot, component);
  }

  public abstract void setSkillConfig(SkillConfig skillConfig);

  public SkillConfig getSkillConfig() {
    return mSkillConfig;
  }

  public abstract void setNoble(Noble noble);

  public Noble getNoble() {
    return mNoble;
  }
}
