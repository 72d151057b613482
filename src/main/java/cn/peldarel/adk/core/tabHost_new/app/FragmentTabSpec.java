/*
 * Plain holder tying a tab's indicator view to its fragment and its position index.
 */
package cn.peldarel.adk.core.tabHost_new.app;

import android.view.View;

import cn.peldarel.adk.core.BaseFragment;

public class FragmentTabSpec {
    public View indicatorView;
    public BaseFragment fragment;
    public int tabIndex;
}
