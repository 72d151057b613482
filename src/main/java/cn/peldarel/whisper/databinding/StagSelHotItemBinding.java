/*
 * Base for a hot stag item row. It keeps a bindable StagData together with the picture and name
 * views that a concrete binding fills from it.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class StagSelHotItemBinding extends ViewDataBinding {

    /**
     * Set through setData in the concrete binding and read again on each binding pass.
     */
    @Bindable
    protected StagData mData;
    public final BBImageView picture;
    public final TextView nameText;

    protected StagSelHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView picture, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.nameText = nameText;
    }

}
