/*
 * Compound view that inflates the mid-size video card layout into itself and fills the cover,
 * location, reply count and like count from one WhisperData.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class VideoMidItemView extends LinearLayout {
    private Context context;
    private WhisperData data;

    /**
     * imageView and locationView are public so callers can reach them directly; the two count
     * views stay private.
     */
    public BBImageView imageView;
    private TextView replyView;
    private TextView likeView;
    public TextView locationView;

    public VideoMidItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to this vertical
        // LinearLayout, so the view ids resolve on the next lines.
        inflater.inflate(R.layout.video_item_mid_layout, this);
        imageView = findViewById(R.id.image);
        locationView = findViewById(R.id.whisper_location);
        likeView = findViewById(R.id.whisper_like);
        replyView = findViewById(R.id.whisper_reply);
    }

    /**
     * whisperData must not be null. Counts are shown raw, including zero. An empty picUrl clears
     * the prior image.
     */
    public void setData(WhisperData whisperData) {
        data = whisperData;
        BBImageLoader.loadImage(imageView, data.picUrl);

        // Location is shown only when user, userBase and position are all present; otherwise it is
        // GONE, so a reused view does not keep an old place.
        if(data.user != null && data.user.userBase != null && StringHelper.isNotEmpty(data.user.userBase.position)) {
            locationView.setText(data.user.userBase.position);
            locationView.setVisibility(VISIBLE);
        }else{
            locationView.setVisibility(GONE);
        }

        replyView.setText(String.valueOf(data.replyNum));
        likeView.setText(String.valueOf(data.baobaoNum));
    }

    /**
     * Returns the whisper last passed to setData, or null before the first call.
     */
    public WhisperData getData() {
        return data;
    }


}
