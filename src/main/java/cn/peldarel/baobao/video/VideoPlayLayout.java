/*
 * Relative layout that sizes itself to the whisper's video aspect ratio: the width comes from the
 * parent and the height follows from it. Without data, or with a zero or negative video size, it
 * measures like a plain RelativeLayout.
 */
package cn.peldarel.baobao.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.peldarel.adk.data.WhisperData;

public class VideoPlayLayout extends RelativeLayout {

    private WhisperData whisper;

    public VideoPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(WhisperData data) {
        this.whisper = data;
    }

    // Keeps the video's aspect ratio at the given width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (whisper != null && whisper.videoHeight > 0 && whisper.videoWidth > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer arithmetic truncates; for example, width 1080 with a 720x1280 video gives
            // 1080 * 1280 / 720 = 1920.
            int hegiht = width * whisper.videoHeight / whisper.videoWidth;
            setMeasuredDimension(width, hegiht);
            // Children are measured against the exact computed size, so they fill the box set just
            // above.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(hegiht, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
