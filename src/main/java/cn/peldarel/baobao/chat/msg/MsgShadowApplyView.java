/*
 * A list row for an apply-type message whose whole surface is clickable. A click reports action 3
 * with the position last stored by setPosition. The adapter must call setPosition on each bind and
 * set the listener before the row can be tapped.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adp.base.BdBaseListItemView;
import cn.peldarel.adp.lib.interfaces.BdItemViewClickListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.data.MsgData;

public class MsgShadowApplyView extends
        BdBaseListItemView<MsgData> {

    private TextView mTextView = null;
    protected BdItemViewClickListener mItemViewClickListener = null;
    /**
     * Stays 0 until setPosition is called.
     */
    private int mPos;

    public MsgShadowApplyView(Context context) {
        super(context, R.layout.chatmsg_apply_item);
        mConvertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mItemViewClickListener.onItemViewClick(mTextView, 3, mPos, 0L);
            }
        });
    }

    public void setOnItemViewClickListener(BdItemViewClickListener l) {
        mItemViewClickListener = l;
    }


    public void setPosition(int pos){
        mPos = pos;
    }

}
