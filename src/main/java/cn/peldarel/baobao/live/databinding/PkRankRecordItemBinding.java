/*
 * Abstract holder for one PK record row, exposing two image views and keeping the bound PkRecord;
 * it declares no setter of its own.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PkRecord;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkRankRecordItemBinding extends ViewDataBinding {
    public final cn.peldarel.devlib.widget.BBImageView firstImage;
    public final cn.peldarel.devlib.widget.BBImageView secondImage;
    /**
     * Bindable so that a property-change notification can name this field; subclasses write and
     * read it.
     */
    @Bindable
    protected PkRecord mPkRecord;

    protected PkRankRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView firstImage
        , BBImageView secondImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
