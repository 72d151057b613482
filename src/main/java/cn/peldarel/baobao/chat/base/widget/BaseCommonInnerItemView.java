package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.BaseMsgData;

/**
 * Base for views shown inside a message bubble; the row that holds it binds it.
 */
public class BaseCommonInnerItemView<T extends BaseMsgData> extends BaseView<T> {

    public BaseCommonInnerItemView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void setData(T data) {
        super.setData(data);
    }

    /**
     * The row holding this view binds it, so binding is open to callers outside the package.
     */
    @Override
    public void bindData(T data) {
        super.bindData(data);
    }

}
