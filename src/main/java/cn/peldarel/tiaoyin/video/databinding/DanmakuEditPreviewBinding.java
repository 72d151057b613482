/*
 * Keeps final references to the three views of the danmaku preview layout that have ids: an
 * EditText, a TextView and a plain View. A subclass passes them in that order. The last is typed
 * only as View, so any view class may carry that id in the layout.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The danmaku text shown over the video preview: the text, its length and the delete button.
 */
public abstract class DanmakuEditPreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final android.widget.TextView textLength;

    @NonNull
    public final android.view.View btnDelete;

    protected DanmakuEditPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.TextView textLength
        , android.view.View btnDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.textLength = textLength;
        this.btnDelete = btnDelete;
    }
}
