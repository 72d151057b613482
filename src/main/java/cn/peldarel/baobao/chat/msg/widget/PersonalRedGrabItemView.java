/*
 * Shows a notice parsed from the message's JSON content into a RedContent. The text is coloured
 * from the last occurrence of the red_coin string to its end. content_wrap carries type 114 and
 * the message, and it is the only view wired to the click listener.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

public class PersonalRedGrabItemView extends BaseChatItemView {

    private TextView contentText;
    private View contentWrap;

    public PersonalRedGrabItemView(Context context, boolean isRight) {
        super(context, R.layout.red_grab_msg_layout);
        contentText  = itemView.findViewById(R.id.content);
        contentWrap = itemView.findViewById(R.id.content_wrap);

        contentWrap.setTag(R.id.tag_type, 114);
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        // The inherited clickListener field, not the argument, is registered next, so this relies
        // on the super call having stored the listener there.
        super.setItemClickListener(listener);
        contentWrap.setOnClickListener(clickListener);
    }

    @Override
    protected void bindMessage(BaseMsgData message) {
        super.bindMessage(message);
        // The content must parse into a RedContent with non-null text; neither value is checked
        // before use.
        RedContent redContent = BBJsonUtil.fromJson(message.content, RedContent.class);
        String content = redContent.content;
        SpannableString ss = new SpannableString(content);
        // color the text from the last coin word to the end
        int colorStart = content.lastIndexOf(context.getResources().getString(R.string.red_coin));
        if (colorStart >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_purple)),
                    colorStart, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(ss);
        contentWrap.setTag(R.id.tag_data, message);
    }
}
