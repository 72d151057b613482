/*
 * Abstract holder for one cricket list row. It exposes the property layout, two buttons, the
 * right-hand layout and the property text, and keeps the Cricket being shown and the
 * CricketViewModel that receives button clicks. The setters and the binding pass live in the
 * concrete subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Cricket;
import cn.peldarel.baobao.live.cricket.CricketViewModel;

public abstract class ItemCricketBinding extends ViewDataBinding {

    public final LinearLayout propertyLayout;

    public final Button leftButton;

    public final LinearLayout rightLayout;

    public final Button rightButton;

    public final TextView propertyText;
    /**
     * The subclass stores this through setCricket, which setVariable reaches with the BR.data id.
     */
    @Bindable
    protected Cricket mCricket;
    /**
     * The subclass reads this at click time and forwards button presses to it, rather than using
     * it in the binding pass.
     */
    @Bindable
    protected CricketViewModel mViewModel;

    protected ItemCricketBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout propertyLayout, Button leftButton, LinearLayout rightLayout, Button rightButton, TextView propertyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propertyLayout = propertyLayout;
        this.leftButton = leftButton;
        this.rightLayout = rightLayout;
        this.rightButton = rightButton;
        this.propertyText = propertyText;
    }

}
