/*
 * Holds typed references to the selection layout's tab bar, close button, volume frame, two
 * SeekBars and music list. The subclass pulls these out of its mapped view array and passes them
 * to this constructor once; with no bindable variables, these fields are the whole public surface.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoSelectViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.SeekBar bgmSeekBar;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView selectMusic;

    @NonNull
    public final android.widget.FrameLayout selectVolume;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.SeekBar videoSeekBar;

    /**
     * The parameter order must match the casts in PostVideoSelectViewBindingImpl. The two SeekBars
     * share a type, so swapping them would still compile and silently exchange the views.
     */
    protected PostVideoSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar bgmSeekBar
        , android.widget.ImageView close
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView selectMusic
        , android.widget.FrameLayout selectVolume
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.SeekBar videoSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmSeekBar = bgmSeekBar;
        this.close = close;
        this.selectMusic = selectMusic;
        this.selectVolume = selectVolume;
        this.tabLayout = tabLayout;
        this.videoSeekBar = videoSeekBar;
    }
}
