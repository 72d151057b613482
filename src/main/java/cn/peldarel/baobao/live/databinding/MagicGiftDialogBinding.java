package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout magic_gift_dialog that its users reach.
 */
public abstract class MagicGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View circle;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.view.View giftLeft;

  @NonNull
  public final android.view.View giftRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.view.View rule;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svga;

  @NonNull
  public final android.view.View synthese;

  @Bindable
  protected cn.peldarel.baobao.live.data.MagicInit mMagicInit;

  protected MagicGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View circle,
      android.view.View close,
      android.widget.TextView desc,
      android.view.View giftLeft,
      android.view.View giftRight,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View rule,
      com.opensource.svgaplayer.SVGAImageView svga,
      android.view.View synthese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.close = close;
    this.desc = desc;
    this.giftLeft = giftLeft;
    this.giftRight = giftRight;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.svga = svga;
    this.synthese = synthese;
  }

  @NonNull
  public static MagicGiftDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_gift_dialog, null, false);
  }

  @NonNull
  public static MagicGiftDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.magic_gift_dialog, root, attachToRoot);
  }

  public static MagicGiftDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setMagicInit(@Nullable cn.peldarel.baobao.live.data.MagicInit magicInit);

  @Nullable
  public cn.peldarel.baobao.live.data.MagicInit getMagicInit() {
    return mMagicInit;
  }
}
