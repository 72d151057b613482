/*
 * Plays back a locally recorded video so the user can preview it, pause or play it, share it,
 * record again, or add it to the system media library. The file path and share data come from the
 * LivingPreviewData intent payload. A thumbnail covers the VideoView until the first play.
 * progressUpdater refreshes the progress bar while the video plays, and onPause and onResume store
 * and restore the position and the playing state. The recordSaved flag links the title-bar save
 * action to onDestroy: if the record was not saved, the file is deleted when the activity is
 * destroyed.
 */
package cn.peldarel.baobao.live;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.live.data.LivingPreviewData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.FileHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.share.CommonShareDialog;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class LivingPreviewActivity extends BaseActivity implements
        android.view.View.OnClickListener {

    private VideoView videoView = null;
    private TitleBar titleBar = null;
    private View reRecordButton = null;
    private View shareButton = null;
    private ImageView playStatusView = null;
    private LivingPreviewData previewData = null;
    private ImageView previewImage = null;
    private ProgressBar progressBar = null;
    /**
     * Set at most once by the title-bar right action. It blocks a second media-library insert and
     * decides whether onDestroy deletes the file.
     */
    private boolean recordSaved = false;
    
    /**
     * Written in onPause and read in onResume. Before the first pause, the saved position is 0 and
     * wasPlaying is false, so the first resume seeks to the start and does not autoplay.
     */
    private int savedPosition = 0;
    private boolean wasPlaying = false; //是否是正在播放的状态
    /**
     * Timestamp of the last touch-down on the video, used to tell a short tap from a long press.
     */
    private long touchDownTime = 0l;

    private View noVideoLayout = null;
    
    /**
     * Maps the play position onto the bar's range. For example, with max 100, position 4500 ms and
     * duration 9000 ms, the progress is 4500 * 100 / 9000 = 50. The task reschedules itself only
     * while the video plays, so it stops after one last update once playback pauses or completes.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int curPos = videoView.getCurrentPosition();
            int duration = videoView.getDuration();

            progressBar.setProgress(curPos * progressBar.getMax() / duration);
            
            if(videoView.isPlaying()) {
                // Removing before posting keeps only one pending copy of the updater, even when it
                // was also posted from onClick.
                videoView.removeCallbacks(progressUpdater);
                videoView.postDelayed(progressUpdater, 50);
                playStatusView.setImageResource(0);
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_preview_activity);

        videoView = findViewById(R.id.video_view);
        titleBar = findViewById(R.id.title_bar);
        reRecordButton = findViewById(R.id.re_record);
        shareButton = findViewById(R.id.share);
        previewImage = findViewById(R.id.preview);
        playStatusView = findViewById(R.id.play_status);
        noVideoLayout = findViewById(R.id.no_video_layout);
        progressBar = findViewById(R.id.video_progress);

        playStatusView.setOnClickListener(this);
        reRecordButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        titleBar.showRightText();
        
        // When toBack is set, the whole task moves to the background, but the rest of the setup
        // below still runs.
        previewData = (LivingPreviewData) getIntentData();
        if (previewData.toBack) {
            moveTaskToBack(true);
        }
        videoView.setVideoPath(previewData.local_path);

        // Completion restores the play icon and shows the overlay, the same visible state as a
        // manual pause.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                playStatusView
                        .setImageResource(R.drawable.but_zhibo_srm_play);
                ViewHelper.showWithAnimation(noVideoLayout, R.anim.alpha_show);
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.broadcast_hot_end,
                null);
        final Dialog dialog = DialogHelper.createDialog(this, view, Gravity.CENTER,
                false);
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        
        titleBar.setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guards against inserting the same file into the media library twice on repeated
                // taps.
                if(recordSaved) {
                    return;
                }
                recordSaved = true;
                BdUtilHelper.showToast(LivingPreviewActivity.this, getResources().getString(R.string.save_record) + previewData.local_path);
                saveToMediaStore(new File(previewData.local_path));
            }
            
        });

        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(previewData.local_path,
                MediaStore.Images.Thumbnails.MINI_KIND);
        previewImage.setImageBitmap(bitmap);

        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves playback to 100 ms into the clip once 300 ms have passed after setup.
                videoView.seekTo(100);
            }
        }, 300);
        
        videoView.setOnTouchListener(new android.view.View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) { 
                case MotionEvent.ACTION_DOWN: 
                    touchDownTime = System.currentTimeMillis();
                    break; 
                case MotionEvent.ACTION_UP: 
                    if((System.currentTimeMillis() - touchDownTime) < 600 && videoView.isPlaying() && videoView.canPause()) {
                        videoView.pause();
                        playStatusView.setImageResource(R.drawable.but_zhibo_srm_play);
                        ViewHelper.showWithAnimation(noVideoLayout, R.anim.alpha_show);
                    }
                    break; 
                }
                return true;
            }
        });
    }
    
    @Override
    public void onDestroy() {
        // Playback stops before the superclass teardown. An unsaved record is then deleted in an
        // AsyncHelper task whose result is ignored.
        videoView.stopPlayback();
        super.onDestroy();
        if(!recordSaved) {
            AsyncHelper.executeTask(new AsyncHelper.BDTask() {
                
                @Override
                public void onResult(Object result) {
                    
                }
                
                @Override
                public Object compute() {
                    FileHelper.deleteFile(new File(previewData.local_path));
                    return null;
                }
            });
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        videoView.seekTo(savedPosition);
        if(wasPlaying) {
            videoView.start();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The playing state is read before pause() is called, because after the pause isPlaying
        // would report false.
        wasPlaying = videoView.isPlaying();
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onClick(View v) {
        if (v == playStatusView) {
            if (videoView.isPlaying()) {
                if (videoView.canPause()) {
                    videoView.pause();
                    playStatusView
                            .setImageResource(R.drawable.but_zhibo_srm_play);
                    ViewHelper.showWithAnimation(noVideoLayout, R.anim.alpha_show);
                }
            } else {
                // Before starting playback, the updater is rescheduled 100 ms ahead, and the
                // thumbnail's bitmap is dropped and its view hidden so the video surface shows.
                videoView.removeCallbacks(progressUpdater);
                videoView.postDelayed(progressUpdater, 100);
                previewImage.setImageBitmap(null);
                previewImage.setVisibility(View.GONE);
                videoView.start();
                playStatusView.setImageResource(0);
                ViewHelper.hideWithAnimation(noVideoLayout, R.anim.alpha_hide);
            }
        } else if (v == shareButton) {
            shareVideo();
        } else if (v == reRecordButton) {
            // The recorder is opened again with the code -3, and this preview is closed. Closing
            // it runs onDestroy, which deletes the file unless it was saved.
            LiveRouter.INSTANCE.startLive(this, -3);
            this.finish();
        }
    }

    private void shareVideo() {
        CommonShareDialog.show(this, previewData.share, 0);
    }
    
    /**
     * Registers the existing file by its absolute path in the external video collection, always
     * with the type video/mp4. The result is the new row's Uri, which ContentResolver.insert can
     * return as null.
     */
    public Uri saveToMediaStore(File file) {
        ContentValues value = new ContentValues(3);
        value.put(MediaStore.Video.Media.TITLE, file.getName());
        value.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        value.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value);
        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                // For share result 51, a missing "data" extra counts as the default 1, so it is
                // logged as a completed share just like an explicit 1.
                case 51:
                    int shareCode = data.getIntExtra("data", 1);
                    if(shareCode == 1) {
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "live_hot_share_done");
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
