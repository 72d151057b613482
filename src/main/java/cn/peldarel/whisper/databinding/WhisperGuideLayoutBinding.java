/*
 * Abstract binding base for the guide card. The generated subclass hands the five views to the
 * constructor, and the fields keep them for the holder to use directly. mData holds the bound
 * WhisperGuideData; getData returns it as it stands, null while none has been set.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.baobao.widget.WhisperContentView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding base for the whisper guide card: background, portrait, text, publish button and the
 * card root, bound to one WhisperGuideData.
 */
public abstract class WhisperGuideLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView bg;
    @NonNull
    public final WhisperContentView contentView;
    @NonNull
    public final BBImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    protected WhisperGuideData mData;

    protected WhisperGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView bg, WhisperContentView contentView, BBImageView imageView, TextView textView
        , ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.contentView = contentView;
        this.imageView = imageView;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    /**
     * Implemented by the generated subclass; getData reads mData back.
     */
    public abstract void setData(@Nullable WhisperGuideData data);

    @Nullable
    public WhisperGuideData getData() {
        return mData;
    }
}
