package cn.peldarel.adp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A list row built from a layout; subclasses look up their views in it and fill them with data
 * of type T.
 */
public class BdBaseListItemView<T> {

    protected Context mContext;
    protected final View mConvertView;

    public BdBaseListItemView(Context context, int layoutId) {
        mContext = context;
        mConvertView = LayoutInflater.from(context).inflate(layoutId, null);
        mConvertView.setTag(this);
    }

    /**
     * The row's root view, to hand to the list.
     */
    public View getConvertView() {
        return mConvertView;
    }

    public View findViewById(int id) {
        return mConvertView.findViewById(id);
    }
}
