package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.PkRankTop;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

/**
 * The current host's row of the PK rank.
 */
public abstract class PkRankCurHostBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout line1;
  @NonNull
  public final EmojiTextView hostName;
  @NonNull
  public final LinearLayout portrait;

  @Bindable
  protected PkRankTop mPkRankTop;

  protected PkRankCurHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line1,
      EmojiTextView hostName,
      LinearLayout portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.hostName = hostName;
    this.portrait = portrait;
  }

  public abstract void setPkRankTop(@Nullable PkRankTop pkRankTop);
}
