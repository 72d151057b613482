package cn.peldarel.adk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A view holder that is not a View itself: it owns a root view (inflated from a layout or handed
 * in) and the data shown in it. The fields go by several names (context/mContext,
 * rootView/mRootView/itemView/mView, data/mData/msgData, mOutterOnClickListener/clickListener); all are
 * set together.
 */
public class BaseView<T> {
    protected Context context;
    protected Context mContext;
    protected View rootView;
    protected View mRootView;
    protected T data;
    protected T mData;
    protected T itemData;
    protected View.OnClickListener mOutterOnClickListener;
    protected View itemView;
    protected View mView;
    protected T msgData;
    protected View.OnClickListener clickListener;

    private View initialRoot;

    public BaseView(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public BaseView(Context context, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    public BaseView(Context context, View rootView) {
        this(context);
        this.rootView = rootView;
        this.mRootView = rootView;
        this.itemView = rootView;
        this.mView = rootView;
        this.contentView = rootView;
        this.initialRoot = rootView;
    }

    /**
     * The root view; a subclass may have replaced it under either name.
     */
    public View getRootView() {
        if (rootView != initialRoot && rootView != null) {
            return rootView;
        }
        return mRootView != null ? mRootView : rootView;
    }

    public View getView() {
        return getRootView();
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(T data) {
        this.data = data;
        this.mData = data;
        this.itemData = data;
        this.msgData = data;
    }

    protected void bindData(T data) {
        this.data = data;
        this.mData = data;
        this.itemData = data;
        this.msgData = data;
    }

    public T getData() {
        return mData;
    }

    /**
     * The listener for clicks on the item (under either name); kept as clickListener like
     * setOnClickListener.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void bindClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOutterOnClickListener = listener;
        clickListener = listener;
        View root = getRootView();
        if (root != null) {
            root.setOnClickListener(listener);
        }
    }

    /**
     * The listener for clicks on the parts of the view; a subclass hands it to those parts.
     */
    public void setClickListener(View.OnClickListener listener) {
        mOutterOnClickListener = listener;
        clickListener = listener;
    }

    /** The root view under the name the submit image view reads. */
    protected View contentView;

    public View getContentView() {
        return getRootView();
    }

    /**
     * The listener for the send part of the view; kept as clickListener like setClickListener.
     */
    public void setSendClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
