/*
 * Placeholder message row that inflates common_empty_item; bindMessage is empty, so bound data
 * never changes the view.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.R;

public class EmptyMessageItemView extends BaseChatItemView {

    public EmptyMessageItemView(Context context, boolean isLandLord) {
        super(context, R.layout.common_empty_item);
    }

    @Override
    protected void bindMessage(BaseMsgData data) {
    }
}
