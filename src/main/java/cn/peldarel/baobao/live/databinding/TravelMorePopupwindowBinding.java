/*
 * Base binding for a popup layout that exposes three text views as public fields. It declares no
 * bindable variables, and the subclass passes in the views found in the inflated layout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TravelMorePopupwindowBinding extends ViewDataBinding {

    public final TextView recordText;
    public final TextView ruleText;
    public final TextView sendRecordText;

    protected TravelMorePopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recordText, TextView ruleText, TextView sendRecordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordText = recordText;
        this.ruleText = ruleText;
        this.sendRecordText = sendRecordText;
    }
}
