/*
 * Declares the binding for one option of a whisper evaluation. A text view is fixed at
 * construction, and the WhisperEvaluateOption is kept in a bindable protected field that
 * subclasses set through the abstract setter and callers read through getData.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperEvaluateOption;

/**
 * Abstract binding of item_whisper_evaluate_option.xml.
 */
public abstract class ItemWhisperEvaluateOptionBinding extends ViewDataBinding {
    public final TextView text;

    @Bindable
    protected WhisperEvaluateOption data;

    protected ItemWhisperEvaluateOptionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setData(WhisperEvaluateOption data);

    public WhisperEvaluateOption getData() {
        return data;
    }
}
