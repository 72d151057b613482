/*
 * Holds the four TextView references of the popup layout for the code that inflates it. The
 * concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them, so each field is set once and stays final.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The "more" popup of the gold egg dialog (egg_more_view): help, rule, my record and rank entries.
 */
public abstract class EggMoreViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView helpText;
    @NonNull
    public final android.widget.TextView ruleText;
    @NonNull
    public final android.widget.TextView recordText;
    @NonNull
    public final android.widget.TextView rankText;

    /**
     * Called only from a subclass, with the views already looked up by id.
     */
    protected EggMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView helpText
        , android.widget.TextView ruleText
        , android.widget.TextView recordText
        , android.widget.TextView rankText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpText = helpText;
        this.ruleText = ruleText;
        this.recordText = recordText;
        this.rankText = rankText;
    }
}
