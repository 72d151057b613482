/*
 * Shows the head card of one whisper: an inline looping video with seek bar, thumbnail and loading
 * spinner, plus a location label, a tag badge and a follow button. setData fills the labels and
 * badge and hands the whisper to the VideoPlayLayout so it can size itself. startPlayback then
 * registers this view with VideoPlayHelper, which pauses any other playing view, loads the video
 * URL and starts a 150 ms polling loop. The loop, the prepared listener and the completion
 * listener share the videoView. pause, called through VideoPlayHelper, stops the video and clears
 * playing, and the polling loop ends on its next tick.
 */
package cn.peldarel.baobao.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobaoplayer.widget.BBFilterVideoView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.BBImageView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoHeadView extends LinearLayout implements VideoPlayHelper.IPlayable {
    private Context context;
    private TextView locationView = null;
    private TextView sexView = null;
    private Button addFollowButton = null;
    private BBFilterVideoView videoView = null;
    private VideoPlayLayout playLayout = null;
    private BBImageView thumbView = null;
    private RelationService relationService;
    private WhisperData whisper;
    private boolean prepared = false;
    /**
     * Gates progressUpdater: it is true from startPlayback until stopPlayback, and once it is
     * false the next tick posts nothing more.
     */
    private boolean playing;
    /**
     * Created lazily by showLoading and added inside playLayout, so it stays null until the first
     * playback starts.
     */
    private ProgressBar loadingBar;

    private SeekBar seekBar;

    public VideoHeadView(Context context) {
        this(context, null);
    }

    public VideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Built once per view from the shared Retrofit client; only followUser uses it.
        relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root makes the layout's children children of this
        // LinearLayout, so every findViewById below depends on this call coming first.
        LayoutInflater.from(context).inflate(R.layout.video_head_layout, this);

        playLayout = findViewById(R.id.play_view);
        videoView = findViewById(R.id.video_view2);
        seekBar = findViewById(R.id.seekBar);
        locationView = findViewById(R.id.whisper_location);
        addFollowButton = findViewById(R.id.whisper_add_shadow);

        sexView = findViewById(R.id.whisper_sex);

        thumbView = findViewById(R.id.thumb);

        // Tapping the badge opens RelateActivity with the tag and its use count; taps before
        // setData are ignored because whisper is still null.
        sexView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whisper != null) {
                    RelateActivity.start(getContext(), whisper.user.userBase.stag, whisper.user.userBase.stagUsedNum);
                }
            }
        });

        // Rewinds and restarts on completion, so the video loops until stopPlayback.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                videoView.seekTo(0);
                videoView.start();
            }
        });

        addFollowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser();
            }
        });

        // Hides the spinner that startPlayback showed; this runs every time the player reports
        // prepared.
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (!prepared) {
                    prepared = true;
                }
                hideLoading();
            }
        });
        seekBar.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Progress values share units with getDuration, because the polling loop sets the bar's max
     * from it.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek is applied only when the finger is released and only while the video plays;
            // a drag made while stopped is overwritten by the next poll.
            int progress = seekBar.getProgress();
            if (videoView != null) {
                if (videoView.isPlaying()) {
                    videoView.seekTo(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }

    };

    /**
     * Updates optimistically: it marks the local data as followed, hides the button and shows a
     * toast before the request is sent. Success and error are both ignored, so the local state
     * stays "followed" whatever the server answers.
     */
    private void followUser() {
        if (whisper == null)
            return;
        whisper.user.userFollow.hasFollow = 1;
        addFollowButton.setVisibility(View.GONE);
        BdUtilHelper.showToast(context, "已关注");
        relationService.flAdd(whisper.user.userBase.uId).subscribe(d -> { }, e -> { });
    }

    /**
     * Expects data.user and data.user.userBase to be non-null, since they are read without checks.
     */
    public void setData(WhisperData data) {
        whisper = data;
        playLayout.setData(whisper);
        // Shows the position only when it is non-empty and not the literal compared here;
        // otherwise the text is cleared so a reused view does not keep an old location.
        if (StringHelper.isNotEmpty(whisper.user.userBase.position)&&!"火星".equals(whisper.user.userBase.position)) {
            locationView.setText(whisper.user.userBase.position);
        } else {
            locationView.setText("");
        }

        // The button shows only for another user's whisper whose tType is not 6, when follow info
        // exists and hasFollow is 0. For example, isSelf=0, tType=1 and hasFollow=1 give GONE.
        if (data.user.isSelf == 0&&data.tType!=6) {
            if(data.user.userFollow!=null&&data.user.userFollow.hasFollow==0) {
                addFollowButton.setVisibility(View.VISIBLE);
            }else{
                addFollowButton.setVisibility(View.GONE);
            }
        } else {
            addFollowButton.setVisibility(View.GONE);
        }

        // tType 6 takes a fixed icon and keeps the current text. Otherwise a non-empty stag picks
        // the icon for sex "1" or, for any other value, the second icon, and shows the stag as the
        // text. With no stag the badge is hidden.
        if(data.tType==6){
            sexView.setBackgroundResource(R.drawable.icon_card_gf);
            sexView.setVisibility(View.VISIBLE);
        }else if (StringHelper.isNotEmpty(data.user.userBase.stag)) {
            if ("1".equals(data.user.userBase.sex)) {
                sexView.setBackgroundResource(R.drawable.icon_boy_xh_16);
            } else {
                sexView.setBackgroundResource(R.drawable.icon_girl_xh_16);
            }
            sexView.setText(data.user.userBase.stag);
            sexView.setVisibility(View.VISIBLE);
        }else{
            sexView.setVisibility(View.GONE);
        }

        BBImageLoader.loadImage(thumbView, data.picUrl);

    }

    public void startPlayback() {

        // Without a whisper or a video URL nothing is registered or started.
        if (whisper == null || !StringHelper.isNotEmpty(whisper.videoUrl))
            return;

        // Must come before starting, so that a different view registered earlier is paused first.
        VideoPlayHelper.setPlayable(this);

        // The thumbnail covers the video until the polling loop sees a position above zero.
        thumbView.setVisibility(View.VISIBLE);
        showLoading();
        videoView.setVideoURI(Uri.parse(whisper.videoUrl));
        seekBar.setMax(videoView.getDuration());
        playing = true;

        videoView.setKeepScreenOn(true);
        videoView.start();

        // Starts the polling loop on the UI thread; it keeps itself going while playing is true.
        post(progressUpdater);
    }

    // Polls the player to update the seek bar, loop at the end and toggle the thumbnail
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            seekBar.setMax(videoView.getDuration());
            seekBar.setProgress(videoView.getCurrentPosition());
            // Rescheduled before the loop and thumbnail checks, so those checks also run every 150
            // ms while playing.
            postDelayed(this, 150);

            // The duration > 0 guard keeps a video that is not loaded yet (position 0 == duration
            // 0) from being rewound over and over.
            if (videoView.getDuration() > 0 && videoView.getCurrentPosition() == videoView.getDuration()) {
                videoView.seekTo(0);
                videoView.start();
            }

            // Shows the thumbnail again whenever the position returns to 0, for example just after
            // a rewind.
            if (videoView.getCurrentPosition() > 0) {
                thumbView.setVisibility(View.GONE);
            } else {
                thumbView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * playing is cleared only when videoView exists; that is what ends the polling loop.
     */
    protected void stopPlayback() {
        if (videoView != null) {
            videoView.stopVideo();
            playing = false;
        }
    }

    @Override
    public void pause() {
        stopPlayback();
    }

    public void showLoading() {
        if (loadingBar == null) {
            loadingBar = new ProgressBar(context);
            loadingBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE. The rule works because playLayout is a RelativeLayout and
            // the loading bar gets these params.
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            playLayout.addView(loadingBar, lp);
        }
        loadingBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }
}
