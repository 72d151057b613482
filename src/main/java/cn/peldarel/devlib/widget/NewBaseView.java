/*
 * Inflates a data-binding layout for a context and exposes the binding and its root view. It also
 * holds one data item of the given type, set through setData.
 */
package cn.peldarel.devlib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class NewBaseView<T, V extends ViewDataBinding> {
    public V binding;
    protected View rootView;
    protected T data;
    protected Context context;


    public NewBaseView(Context context, int layoutID) {
        super();
        this.context = context;
        // With no parent and attachToRoot false, the caller must add getRootView() to a container
        // itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutID, null, false);

        rootView = binding.getRoot();
    }

    public View getRootView() {
        return rootView;
    }


    public void setData(T data) {
        // Only stores the value; the binding is not updated here.
        this.data = data;
    }


}
