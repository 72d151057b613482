/*
 * Shows one whisper as a vertical stack of nickname, picture and text. setData and setShowUser
 * each store their value and then run refresh, which redraws all three views from the current
 * pair, so the two setters may be called in either order.
 */
package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.image.BBImageLoader;

/**
 * One whisper of a water flow list: the poster's nickname (only while the list shows users), the
 * square picture and the text. The list's click listener is given this view and reads the whisper
 * back through getData.
 */
public class WhisperView extends LinearLayout {

    /**
     * Null until setData is called; while it is null, refresh blanks every view.
     */
    private WhisperData data;
    private final TextView userText;
    private final WhisperImageView<WhisperData> imageView;
    private final TextView contentText;
    private boolean showUser = true;

    public WhisperView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        userText = new TextView(context);
        imageView = new WhisperImageView<WhisperData>(context);
        contentText = new TextView(context);
        // The order of these calls sets the order from top to bottom: nickname, picture, text.
        addView(userText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setShowUser(boolean showUser) {
        this.showUser = showUser;
        refresh();
    }

    public void setData(WhisperData data) {
        this.data = data;
        imageView.setData(data);
        refresh();
    }

    public WhisperData getData() {
        return data;
    }

    private void refresh() {
        if (data == null) {
            userText.setVisibility(View.GONE);
            contentText.setText("");
            imageView.setImageDrawable(null);
            return;
        }
        // The nickname needs showUser, a user and its userBase; if any of these is missing, the
        // row is hidden instead of throwing.
        if (showUser && data.user != null && data.user.userBase != null) {
            userText.setText(data.user.userBase.nickName);
            userText.setVisibility(View.VISIBLE);
        } else {
            userText.setVisibility(View.GONE);
        }
        // This runs on every refresh, so toggling setShowUser also loads the picture again.
        BBImageLoader.loadImage(imageView, data.picUrl);
        contentText.setText(data.content);
        // TextUtils.isEmpty counts null as empty, so a whisper with no text takes no space.
        contentText.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
    }

    /**
     * Lets go of the picture; the whisper stays.
     */
    public void release() {
        // The picture comes back on the next setData or setShowUser, because both go through
        // refresh.
        imageView.setImageDrawable(null);
    }
}
