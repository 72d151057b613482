/*
 * A vertical LinearLayout that inflates a mid-size video card and fills it from a WhisperData:
 * picture, an optional location, the reply count and the like count. Both constructors run
 * initView, so the child views exist before setData is called.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.R;

public class VideoMidItemView extends LinearLayout {
    private Context context;
    public BBImageView imageView;
    public TextView locationView;
    private TextView likeView;
    private TextView replyView;
    private WhisperData data;

    public VideoMidItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VideoMidItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root the layout's views attach directly under this LinearLayout, which is
        // why findViewById on this finds them.
        inflater.inflate(R.layout.video_item_mid_layout, this);
        imageView = findViewById(R.id.image);
        locationView = findViewById(R.id.whisper_location);
        likeView = findViewById(R.id.whisper_like);
        replyView = findViewById(R.id.whisper_reply);
    }

    public WhisperData getData() {
        return data;
    }

    /**
     * data must not be null, since it is dereferenced with no check.
     */
    public void setData(WhisperData data) {
        this.data = data;
        // With an empty URL loadImage starts no load and clears the previous image.
        BBImageLoader.loadImage(imageView, this.data.getPicUrl());
        // The location shows only when user, userBase and a non-empty position are all present;
        // otherwise the view is GONE and takes no space.
        if (this.data.getUser() != null && this.data.getUser().userBase != null && StringHelper.isNotEmpty(this.data.getUser().userBase.getPosition())) {
            locationView.setText(this.data.getUser().userBase.getPosition());
            locationView.setVisibility(View.VISIBLE);
        } else {
            locationView.setVisibility(View.GONE);
        }
        // Counts are shown as raw numbers, zero included, with no placeholder text.
        replyView.setText(String.valueOf(this.data.getReplyNum()));
        likeView.setText(String.valueOf(this.data.getBaobaoNum()));
    }
}
