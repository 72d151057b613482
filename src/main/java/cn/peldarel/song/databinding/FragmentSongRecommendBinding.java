/*
 * Holds the recommend page's views as final fields that the constructor sets once: the included
 * refreshable list and the guide views. The included binding is registered as contained right
 * after it is stored, so its rebind requests go through this binding.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The recommend song page: the refreshable song list (content) under the play guide and the
 * double-tap guide.
 */
public abstract class FragmentSongRecommendBinding extends ViewDataBinding {

    @NonNull
    public final FragmentBaseRefreshSongListBinding content;
    @NonNull
    public final LinearLayout doubleGuide;
    @NonNull
    public final ImageView mGuideBtn;
    @NonNull
    public final FrameLayout playGuide;
    @NonNull
    public final TextView playGuideTip;
    @NonNull
    public final ImageView playTipIcon;

    protected FragmentSongRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentBaseRefreshSongListBinding content
        , LinearLayout doubleGuide
        , ImageView mGuideBtn
        , FrameLayout playGuide
        , TextView playGuideTip
        , ImageView playTipIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        // content in turn contains songList, so a rebind request from the innermost list climbs
        // two levels to reach this binding.
        setContainedBinding(this.content);
        this.doubleGuide = doubleGuide;
        this.mGuideBtn = mGuideBtn;
        this.playGuide = playGuide;
        this.playGuideTip = playGuideTip;
        this.playTipIcon = playTipIcon;
    }
}
