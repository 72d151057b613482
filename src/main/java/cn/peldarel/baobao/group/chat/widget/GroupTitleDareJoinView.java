package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.baobao.chat.R;
import cn.peldarel.adk.data.GroupMsgData;

/**
 * Banner under the chat title while a truth-or-dare round is running: the dare's text and a
 * join button. The button carries the dare message and click type 109 (join), so the chat's
 * shared item click listener handles it like the join button of the dare message itself.
 */
public class GroupTitleDareJoinView {

    private final LinearLayout rootView;
    private final TextView contentText;
    private final TextView joinButton;

    public GroupTitleDareJoinView(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.default_gap_20);
        rootView.setPadding(padding, padding, padding, padding);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentText = new TextView(context);
        contentText.setSingleLine(true);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        rootView.addView(contentText, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        joinButton = new TextView(context);
        joinButton.setText("加入");
        joinButton.setPadding(padding, 0, 0, 0);
        joinButton.setTag(R.id.tag_type, 109);
        rootView.addView(joinButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The running dare, or null when none runs.
     */
    public void setData(GroupMsgData dare) {
        joinButton.setTag(R.id.tag_data, dare);
        contentText.setText(dare == null ? "" : dare.content);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        joinButton.setOnClickListener(listener);
    }

    /**
     * Shown in a layout. A banner that was hidden is taken out of its layout here, so the caller
     * can add it again.
     */
    public boolean isShowing() {
        return rootView.getParent() != null && rootView.getVisibility() == View.VISIBLE;
    }

    public View getView() {
        if (rootView.getParent() instanceof ViewGroup && rootView.getVisibility() != View.VISIBLE) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            rootView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
