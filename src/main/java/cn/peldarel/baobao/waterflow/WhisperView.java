package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;

/**
 * One whisper of a water-flow list: its picture (square, or its colour while it has none) with
 * its text over it. Click listeners read the whisper back with getData.
 */
public class WhisperView extends FrameLayout {

    private final WhisperImageView<WhisperData> image;
    private final TextView content;
    private WhisperData data;

    public WhisperView(Context context) {
        this(context, null);
    }

    public WhisperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new WhisperImageView<>(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(WhisperData data) {
        this.data = data;
        image.setData(data);
        if (data == null) {
            content.setText("");
            image.setImageDrawable(null);
            return;
        }
        content.setText(data.content);
        image.setBackgroundColor((int) data.picColor);
        if (data.picUrl != null && data.picUrl.length() > 0) {
            image.loadImage(data.picUrl);
        } else {
            image.setImageDrawable(null);
        }
    }

    public WhisperData getData() {
        return data;
    }

    /**
     * Lets go of the picture; the whisper stays.
     */
    public void release() {
        image.setImageDrawable(null);
    }
}
