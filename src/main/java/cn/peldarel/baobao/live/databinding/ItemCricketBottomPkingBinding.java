/*
 * Abstract holder for the bottom bar of a cricket PK row. It has one text view per side and keeps
 * the CricketPK they describe, leaving setCricketPK and the text formatting to the subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;

public abstract class ItemCricketBottomPkingBinding extends ViewDataBinding {

    public final TextView leftText;

    public final TextView rightText;
    /**
     * The subclass stores this through setCricketPK, which setVariable reaches with the BR.data
     * id.
     */
    @Bindable
    protected CricketPK mCricketPK;

    protected ItemCricketBottomPkingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setCricketPK(CricketPK CricketPK);

}
