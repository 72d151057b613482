/*
 * Holds the five views of the media player layout and the WDesc last given to the binding. The
 * subclass casts the mapped views and passes them to the protected constructor, which stores each
 * one once. setDesc is left to the subclass, and getDesc returns whatever it stored in mDesc.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;

/**
 * A picture-and-lyric player: two picture layers that cross-fade (image1 under image2), the lyric
 * line, and the closing layer (backLayout) with the singer's portrait. desc is the song shown.
 */
public abstract class MediaVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView image1;

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView image2;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.FrameLayout backLayout;

    @NonNull
    public final android.widget.ImageView portrait;

    /**
     * Null until setDesc runs; getDesc returns this same reference.
     */
    protected WDesc mDesc;

    /**
     * Parameters follow the slot order of the subclass, from image1 at bindings[1] through
     * portrait at bindings[5].
     */
    protected MediaVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView image1
        , cn.peldarel.devlib.widget.BBImageView image2
        , android.widget.TextView contentText
        , android.widget.FrameLayout backLayout
        , android.widget.ImageView portrait
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.contentText = contentText;
        this.backLayout = backLayout;
        this.portrait = portrait;
    }

    public abstract void setDesc(@Nullable WDesc desc);

    @Nullable
    public WDesc getDesc() {
        return mDesc;
    }
}
