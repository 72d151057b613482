/*
 * Compound view that inflates chat_header_layout into itself when constructed; the two-argument
 * constructor lets ChatView's layout declare it, and ChatView finds the search stub inside it.
 */
package cn.peldarel.baobao.chat.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.baobao.chat.R;

public class ChatViewHeader extends LinearLayout {

    public ChatViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_header_layout, this);
    }
}
