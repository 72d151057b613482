package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Test page binding: play and gift buttons, the live video view, the gift's SVGA and MP4 views, a
 * span text and the container that decoded SVGA items are added to. It has no bound variables.
 */
public abstract class TestNewBinding extends ViewDataBinding {

  @NonNull
  public final Button giftButton;
  @NonNull
  public final EvaAnimViewV3 mp4;
  @NonNull
  public final Button playButton;
  @NonNull
  public final TextView spanText;
  @NonNull
  public final SVGAImageView svga;
  @NonNull
  public final LinearLayout svgaContainer;
  @NonNull
  public final TXCloudVideoView videoView;

  protected TestNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button giftButton, EvaAnimViewV3 mp4, Button playButton, TextView spanText, SVGAImageView svga,
      LinearLayout svgaContainer, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftButton = giftButton;
    this.mp4 = mp4;
    this.playButton = playButton;
    this.spanText = spanText;
    this.svga = svga;
    this.svgaContainer = svgaContainer;
    this.videoView = videoView;
  }
}
