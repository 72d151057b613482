/*
 * Keeps final references to the EditText of the danmaku input layout and the TextView beside it. A
 * subclass looks both up by id and passes them to the protected constructor in that order; the
 * class declares no bindable variables.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typing one's own danmaku text, with the count of its characters.
 */
public abstract class DanmakuInputBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final android.widget.TextView textLength;

    protected DanmakuInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.TextView textLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.textLength = textLength;
    }
}
