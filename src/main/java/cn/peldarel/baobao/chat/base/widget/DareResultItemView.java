/*
 * Shows the outcome of a dare message. bindMessage parses the message content as JSON into
 * ResultData, picks the head icon from its type and shows its content text. Types 1, 2 and 3 each
 * get their own icon, and any other value falls back to a default icon. A null message, a null
 * parse result or any exception leaves both views as they were; an exception is printed.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.io.Serializable;

public class DareResultItemView extends BaseChatItemView {
    private BBImageView headIcon = null;

    private TextView contentText = null;

    public DareResultItemView(Context context, boolean isLeft) {
        super(context, R.layout.group_dare_result);
        headIcon = rootView.findViewById(R.id.head_icon);
        contentText = rootView.findViewById(R.id.text);
    }

    @Override
    protected void bindMessage(BaseMsgData data) {
        super.bindMessage(data);
        if (data==null){
            return;
        }
        try {
            ResultData mData = BBJsonUtil.fromJson(data.content,ResultData.class);
            if (mData == null){
                return;
            }

            // A recycled view keeps its old icon until a parse succeeds, because the early returns
            // above skip this switch.
            switch (mData.type){
                case 1:
                    headIcon.setImageResource(R.drawable.icon_dmx_cf_zp);
                    break;
                case 2:
                    headIcon.setImageResource(R.drawable.icon_dmx_cf_yy);
                    break;
                case 3:
                    headIcon.setImageResource(R.drawable.icon_dmx_cf_xsp);
                    break;
                default:
                    headIcon.setImageResource(R.drawable.icon_dmx_cf_ty);
                    break;
            }
            contentText.setText(mData.content);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * JSON shape of the message content. Only type and content are read in this file.
     */
    public static class ResultData implements Serializable{
        public int type;
        public String content;
        public String toast;
    }
}
