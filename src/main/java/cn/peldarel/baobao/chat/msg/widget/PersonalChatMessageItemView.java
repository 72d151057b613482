/*
 * Personal-chat message bubble that picks the content background from the bubble style: a custom
 * image loaded from the downloaded bubble folder when the message names a bubble with a non-zero
 * type, otherwise the default left or right resource. Subclasses build on it and replace the inner
 * view or clear the background.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.base.widget.BaseChatMessageItemView;
import cn.peldarel.baobao.dressup.BubbleDownLoadManager;
import cn.peldarel.baobao.dressup.BubbleManager;
import cn.peldarel.baobao.dressup.bubble.BubbleConfig;

public class PersonalChatMessageItemView extends BaseChatMessageItemView<MsgData> {

    public PersonalChatMessageItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
    }

    @Override
    protected void bindBubbleStyle(MsgData msgData) {
        super.bindBubbleStyle(msgData);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // Reset first, then set to contentGap on both sides, so the final margin never depends on
        // the previous bind.
        params.topMargin = 0;
        if (isRightSide) {
            // The right side needs a non-empty bubble id, a known bubble and a non-zero type;
            // getBubble is called twice, so both lookups must agree.
            if (StringHelper.isNotEmpty(msgData.bubbleId) && BubbleManager.getInstance().getBubble(msgData.bubbleId) != null
                    && BubbleManager.getInstance().getBubble(msgData.bubbleId).bubbleType != 0) {
                // Even for a styled bubble, the right image is used only when an alternate item
                // exists; otherwise the default right background is kept.
                if (BubbleManager.getInstance().getAlternateItem(msgData.bubbleId) != null) {
                    // The path is bubbleDir, the bubble id, a slash and the image name, e.g. id
                    // "12" gives bubbleDir + "12/" + rightImageName.
                    String path = BubbleDownLoadManager.bubbleDir + msgData.bubbleId + "/" + BubbleConfig.rightImageName;
                    path = BdFileHelper.resolvePath(path);
                    contentLayout.setBackgroundDrawable(BdFileHelper.loadDrawable(path));
                } else {
                    contentLayout.setBackgroundResource(rightBackgroundRes);
                }
            } else {
                contentLayout.setBackgroundResource(rightBackgroundRes);
            }
            params.topMargin = contentGap;
        } else {
            BubbleData bubbleData = null;
            // The left side tolerates a null message and then falls back to the default left
            // background.
            if (msgData != null && StringHelper.isNotEmpty(msgData.bubbleId)) {
                bubbleData = BubbleManager.getInstance().getBubble(msgData.bubbleId);
            }

            if (bubbleData != null && bubbleData.bubbleType != 0) {
                String path = BubbleDownLoadManager.bubbleDir + msgData.bubbleId + "/" + BubbleConfig.leftImageName;
                path = BdFileHelper.resolvePath(path);

                contentLayout.setBackgroundDrawable(BdFileHelper.loadDrawable(path));
            } else {
                contentLayout.setBackgroundResource(leftBackgroundRes);
            }
            params.topMargin = contentGap;
        }
    }

    public void updateStatusVisibility(int visibility) {
        // Nothing changes for a null chat or chat type 4; otherwise the note ends up hidden in
        // both branches.
        if (chatData == null || chatData.getCType() == 4) {
            return;
        }
        if (visibility == View.VISIBLE && messageData.mType != 35) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.GONE);
        }
    }

}
