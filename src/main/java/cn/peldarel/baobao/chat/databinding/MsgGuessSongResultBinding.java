package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The result image and text are taken but not kept as fields.
 */
public abstract class MsgGuessSongResultBinding extends ViewDataBinding {

    protected MsgGuessSongResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView resultImage
        , android.widget.TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
