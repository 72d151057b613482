/*
 * Base binding for a gift level row: it holds the description text, icon and progress bar views
 * and the bindable level, which subclasses set through setLevel and getLevel returns as last
 * stored.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftLevel;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftLevelListBinding extends ViewDataBinding {
    public final TextView descText;
    public final BBImageView iconView;
    public final ProgressBar levelProgress;
    /**
     * Marked bindable so that notifyPropertyChanged(BR.level) in the subclass reaches observers;
     * it stays null until setLevel is first called.
     */
    @Bindable
    protected GiftLevel mLevel;

    protected GiftLevelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descText
        , BBImageView iconView
        , ProgressBar levelProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconView = iconView;
        this.levelProgress = levelProgress;
    }
    public abstract void setLevel(GiftLevel Level);

  public GiftLevel getLevel() {
    return mLevel;
  }
}
