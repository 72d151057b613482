/*
 * Base binding for the guess-song result message. A subclass passes the two views it finds in the
 * layout, and the base keeps them in final public fields; no bindable variable is declared.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the result image and text views.
 */
public abstract class MsgGuessSongResultBinding extends ViewDataBinding {

    public final android.widget.ImageView resultImage;
    public final android.widget.TextView resultText;

    protected MsgGuessSongResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView resultImage
        , android.widget.TextView resultText
    ) {
        // The local field count goes straight to ViewDataBinding before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.resultText = resultText;
    }

}
