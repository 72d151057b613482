package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nightonke.wowoviewpager.WoWoViewPager;

/**
 * The danmaku editor: one pager with the lyric, input and read pages.
 */
public abstract class DanmakuEditBinding extends ViewDataBinding {

    @NonNull
    public final WoWoViewPager viewPager;

    protected DanmakuEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WoWoViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
