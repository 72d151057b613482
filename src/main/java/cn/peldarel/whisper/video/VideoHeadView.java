/*
 * Header view for a video post: a looping video with a seek bar, a cover image, the author's
 * location, a tag badge and a follow button. The constructor inflates the layout and wires every
 * listener. setData must then be called before the labels, follow button and cover show a post,
 * and the follow and tag click handlers do nothing while data is null. Following updates the local
 * model and hides the button at once, then sends the request to the relation service; its result
 * and its error are both discarded.
 */
package cn.peldarel.whisper.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.baobao.video.VideoPlayLayout;
import cn.peldarel.baobaoplayer.widget.BBFilterVideoView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视屏详情内容试图
 */
public class VideoHeadView extends LinearLayout {

    private Context context = null;
    private TextView locationText = null;
    private TextView sexText = null;
    private TextView followText = null;
    private ProgressBar loadingBar;
    private BBFilterVideoView videoView = null;
    private SeekBar seekBar;
    private WhisperData data;
    private VideoPlayLayout playLayout = null;
    private BBImageView thumbView = null;
    private boolean prepared = false;
    private RelationService relationService;

    /**
     * Code-only constructor; it delegates so that all setup runs in the two-argument constructor.
     */
    public VideoHeadView(Context context) {
        this(context, null);
    }

    private void followUser() {
        if (data == null) {
            return;
        }
        // The model is marked as followed and the button hidden before the request is sent, so the
        // screen does not wait on the network.
        data.getUser().userFollow.hasFollow = 1;
        followText.setVisibility(View.GONE);
        BdUtilHelper.showToast(context, "已关注");
        relationService.flAdd(data.getUser().userBase.getUId())
                .subscribe(d -> { }, e -> { });
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.video_head_layout, this);

        playLayout = findViewById(R.id.play_view);
        videoView = findViewById(R.id.video_view2);
        seekBar = findViewById(R.id.seekBar);
        locationText = findViewById(R.id.whisper_location);
        followText = findViewById(R.id.whisper_add_shadow);
        sexText = findViewById(R.id.whisper_sex);
        thumbView = findViewById(R.id.thumb);

        sexText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    WhisperRouter.INSTANCE
                            .showStagWhisper(VideoHeadView.this.getContext(), data.getUser().userBase.getStag(), data.getUser().userBase.getStagUsedNum());
                }
            }
        });

        // Seeking to 0 and starting again on completion makes the video loop.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                videoView.seekTo(0);
                videoView.start();
            }
        });
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser();
            }
        });

        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (!prepared) {
                    prepared = true;
                }
                hideLoading();
            }
        });
        // seekListener is a field initializer, and Java runs those before the constructor body, so
        // it is already set when the constructor calls initViews.
        seekBar.setOnSeekBarChangeListener(seekListener);

    }


    public VideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
        initViews();
    }

    public void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // The bar's progress is passed to seekTo unchanged, so its range must be in the
            // player's position units. The seek only happens while the video plays; dragging on a
            // paused video moves the bar alone.
            int curPos = bar.getProgress();
            if (videoView != null && videoView.isPlaying()) {
                videoView.seekTo(curPos);
            }
        }

    };


    public void setData(WhisperData data) {
        this.data = data;
        playLayout.setData(data);

        // The location is shown only when it is non-empty and not the literal "火星"; both other
        // cases set empty text, so a reused view shows no earlier value.
        if (StringHelper.isNotEmpty(this.data.getUser().userBase.getPosition())
                && !"火星".equals(this.data.getUser().userBase.getPosition())) {
            locationText.setText(this.data.getUser().userBase.getPosition());
        } else {
            locationText.setText("");
        }

        //不能关注自己
        if ((this.data.getUser().isSelf != 0) || this.data.getTType() == 6) {
            followText.setVisibility(GONE);
        } else {
            //未关注用户，展示关注
            if (this.data.getUser().userFollow != null && this.data.getUser().userFollow.getHasFollow() == 0){
                followText.setVisibility(VISIBLE);
            }else{
                followText.setVisibility(GONE);
            }

        }

        // Type 6 sets a fixed badge background and does not set text. Other types show the stag
        // text with an icon chosen by sex, or hide the badge when the stag is empty.
        if (data.getTType() == 6) {
            sexText.setBackgroundResource(R.drawable.icon_card_gf);
            sexText.setVisibility(VISIBLE);
        } else {
            if (StringHelper.isNotEmpty(data.getUser().userBase.getStag())) {
                if (UserHelper.INSTANCE.isMale(data.getUser().userBase.getSex())) {
                    sexText.setBackgroundResource(R.drawable.icon_boy_xh_16);
                } else {
                    sexText.setBackgroundResource(R.drawable.icon_girl_xh_16);
                }
                sexText.setText(data.getUser().userBase.getStag());
                sexText.setVisibility(VISIBLE);
            } else {
                sexText.setVisibility(GONE);
            }
        }


        BBImageLoader.loadImage(thumbView, data.getPicUrl());
    }
}
