/*
 * Declares the views of a broadcast banner: content text, an image, user and host portraits, and a
 * scroll view, each assigned once by the subclass constructor. It also holds the bindable
 * LiveMsgData, whose setter each subclass must supply.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoveGodBroadcastBinding extends ViewDataBinding {
    @NonNull
        public final android.widget.TextView content;
    @NonNull
        public final android.widget.ImageView image;
    @NonNull
        public final cn.peldarel.devlib.widget.BBImageView userPortrait;
    @NonNull
        public final cn.peldarel.devlib.widget.BBImageView hostPortrait;
    @NonNull
        public final android.widget.ScrollView scrollView;
    @Bindable
        protected cn.peldarel.adk.data.LiveMsgData mLiveMsgData;
    protected LoveGodBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView image
        , cn.peldarel.devlib.widget.BBImageView userPortrait
        , cn.peldarel.devlib.widget.BBImageView hostPortrait
        , android.widget.ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
        this.userPortrait = userPortrait;
        this.hostPortrait = hostPortrait;
        this.scrollView = scrollView;
    }
    /**
     * Each implementation decides how a new message reaches the views.
     */
    public abstract void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData liveMsgData);

  /**
   * Returns whatever was last stored in mLiveMsgData, which is null before any set.
   */
  public cn.peldarel.adk.data.LiveMsgData getLiveMsgData() {
    return mLiveMsgData;
  }
}
