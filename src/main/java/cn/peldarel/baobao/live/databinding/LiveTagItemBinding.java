/*
 * Base binding for a tag item layout that holds one bindable TagInfo variable and no view fields;
 * no setter or getter for it is declared in this class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TagInfo;

public abstract class LiveTagItemBinding extends ViewDataBinding {

    @Bindable
    protected TagInfo mTagInfo;

    protected LiveTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
