/*
 * Lets the user preview a picked video in a loop, try filters and background music on it, and
 * export the result. onCreate starts playback after a short delay, caps the working duration at 30
 * seconds and starts progressRunnable. That runnable polls the video every 100 ms to move the seek
 * bar and to restart playback past 30 s. Filter and music choices are kept in selectedFilter and
 * selectedMusic, and exportVideo feeds them, with the source URI, into a MediaMixer whose listener
 * queues the output file for sending and closes the screen. Lifecycle callbacks pause, resume and
 * release the video view and the music player together.
 */
package cn.peldarel.baobaoplayer.edit;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringUtils;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobaoplayer.BaseActivity;
import cn.peldarel.baobaoplayer.R;
import cn.peldarel.baobaoplayer.audio.AudioManager;
import cn.peldarel.baobaoplayer.common.PlayerRecyclerViewTable;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.baobaoplayer.databinding.ActivityVideoEditBinding;
import cn.peldarel.baobaoplayer.databinding.LayoutFilterThumbBinding;
import cn.peldarel.baobaoplayer.filter.FilterConfig;
import cn.peldarel.baobaoplayer.filter.data.FilterData;
import cn.peldarel.baobaoplayer.filter.helper.MagicFilterFactory;
import cn.peldarel.baobaoplayer.filter.helper.MagicFilterType;
import cn.peldarel.baobaoplayer.filter.widget.FilterTypeHelper;
import cn.peldarel.baobaoplayer.media.MediaMixer;
import cn.peldarel.baobaoplayer.upload.SendData;
import cn.peldarel.baobaoplayer.upload.SendVideoQueueManager;
import cn.peldarel.baobaoplayer.util.FileUtil;
import cn.peldarel.baobaoplayer.widget.recyclerview.CommonDataConverter;
import cn.peldarel.baobaoplayer.widget.recyclerview.CommonRecyclerViewAdapter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoEditActivity extends BaseActivity {
    private Handler handler = new Handler();
    private ActivityVideoEditBinding binding = null;
    private MediaPlayer musicPlayer = null;
    private Uri videoUri = null;
    /**
     * Working duration in ms, capped at 30000; 0 means it is not known yet, which progressRunnable
     * and the seek handler both check.
     */
    private int videoDuration = 0;
    private FilterData selectedFilter = null;
    /**
     * Position in ms saved on pause and used for the seek on resume and on the delayed first
     * start.
     */
    int seekPosition = 0;
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoDuration > 0) {
                // Seek bar progress in thousandths of the duration: at 15000 ms of a 30000 ms
                // video this gives 500.
                int progress = binding.videoView.getCurrentPosition() * 1000 / videoDuration;
                binding.seekBar.setProgress(progress);
                // Playback past 30 s is never shown; the preview wraps back to the start.
                if (binding.videoView.getCurrentPosition() >= 30 * 1000) {
                    binding.videoView.seekTo(0);
                    binding.videoView.start();
                }
            } else {
                // The duration was not ready yet, so it is read again with the same 30 s cap.
                videoDuration = binding.videoView.getDuration();
                videoDuration = Math.min(30 * 1000, videoDuration);
            }
            // The runnable reschedules itself every 100 ms until removeCallbacks on the video view
            // stops it.
            binding.videoView.postDelayed(this, 100);
        }
    };

    private MusicData selectedMusic = null;
    private MediaMixer mediaMixer = null;
    /**
     * Named once per activity instance from the current time, so repeated exports reuse the same
     * file.
     */
    private File outputFile = FileUtil.getFile(
        "output_" + System.currentTimeMillis() + ".mp4");
    private MediaMixer.IBBMediaMuxterPrgressListener progressListener
        = new MediaMixer.IBBMediaMuxterPrgressListener() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onComplete() {
            // Posting on the view runs the hand-off on the UI thread, after a 300 ms delay.
            binding.videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();

                    File file = outputFile;
                    SendData data = new SendData();
                    data.duration = videoDuration;
                    data.path = file.getAbsolutePath();
                    // intentData.data is cast to Boolean and becomes flag 1 or 0.
                    data.flag = (Boolean) intentData.data ? 1 : 0;
                    SendVideoQueueManager.getInstance().add(data);
                    setResult(Activity.RESULT_OK);
                    finish();
                    EventBusMessage msg = new EventBusMessage(6009, VideoEditActivity.this);
                    msg.arg = 1;
                    EventBus.getDefault().post(msg);
                }
            }, 300);
        }

        @Override
        public void onError(Exception e) {
            // Posting runs hideLoading and the toast on the UI thread, whichever thread reports
            // the error.
            binding.videoView.post(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    BdUtilHelper.showToast(VideoEditActivity.this, "出错了");
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_edit);
        binding.seekBar.setPadding(0, 0, 0, 0);
        binding.setHandler(this);
        binding.videoView.setKeepScreenOn(true);

        videoUri = intentData.uri;
        setupFilterList();
        // Playback begins 300 ms after setup, and the seek to seekPosition (0 on the first run)
        // follows start.
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setVideoURI(videoUri);
                binding.videoView.start();
                binding.videoView.seekTo(seekPosition);
                videoDuration = binding.videoView.getDuration();
                // Longer videos are cut to 30 s: the user sees a notice and a one-second loading
                // overlay, and videoDuration is capped so the seek bar and SendData both use
                // 30000.
                if (videoDuration > 30 * 1000) {
                    BdUtilHelper.showToast(VideoEditActivity.this, getString(R.string.cutting));
                    showLoading();
                    videoDuration = Math.min(30 * 1000, videoDuration);
                    binding.videoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    }, 1000);
                }
                // Polling starts only here, after the video URI has been set.
                setupSeekBar();
            }
        }, 300);

        // loop the video and the background music together
        binding.videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                binding.videoView.seekTo(0);
                binding.videoView.start();
                if (musicPlayer != null) {
                    musicPlayer.seekTo(0);
                    musicPlayer.start();
                }
            }
        });
    }

    private void setupFilterList() {
        binding.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView.ItemAnimator itemAnimator = binding.filterList.getItemAnimator();
        // Change animations are turned off so the full refresh on each filter tap redraws items in
        // place.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        List<FilterData> dataList = new LinkedList<>();
        for (MagicFilterType type : FilterConfig.FILTER_TYPES) {
            FilterData data = new FilterData();
            data.type = type;
            data.thumbRes = FilterTypeHelper.getThumbRes(type);
            data.name = getResources().getString(
                FilterTypeHelper.getNameRes(type));
            dataList.add(data);
        }

        // The first filter is the default; FilterConfig.FILTER_TYPES must not be empty, or get(0)
        // throws.
        selectedFilter = dataList.get(0);
        selectedFilter.selected = true;
        LinkedList<BaseItemData> originList = new LinkedList<>();
        List<BaseItemData> itemDataList = CommonDataConverter.convert(R.layout.layout_filter_thumb, dataList);
        PlayerRecyclerViewTable table = new PlayerRecyclerViewTable();
        final CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(table, originList);
        adapter.addData(itemDataList);

        binding.filterList.setAdapter(adapter);

        table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tapped item's binding and data from the view's tags.
                LayoutFilterThumbBinding holder = (LayoutFilterThumbBinding) v.getTag(R.id.tag_holder);
                FilterData filterData = (FilterData) v.getTag(R.id.tag_data);
                // The old selection is cleared before switching, so only the tapped item stays
                // marked; notifyDataSetChanged then redraws the deselected item too.
                selectedFilter.selected = false;
                selectedFilter = filterData;
                filterData.selected = true;
                holder.setData(filterData);
                adapter.notifyDataSetChanged();
                // The preview takes the new filter at once, while export reads selectedFilter
                // later.
                binding.videoView.setFilter(filterData.type);
            }
        });
        
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onDone(View view) {
        exportVideo();
    }

    public void onSelectMusic(View view) {
        // The router emits the picker's result, and its MusicData replaces any current background
        // music.
        MainRouter.INSTANCE.selectMusic(this)
                .subscribe(new Consumer<BBResult>() {
                    @Override
                    public void accept(BBResult bbResult) throws Exception {
                        handleResult((BBResult<MusicData>) bbResult);
                    }

                    public void handleResult(BBResult<MusicData> result) throws Exception {
                        setBackgroundMusic(result.getData());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();

        // The position is saved only when the view can pause; otherwise onResume reuses the last
        // saved value.
        if (binding.videoView.canPause()) {
            seekPosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
        }

        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts from the saved position only if it is stopped.
        if (!binding.videoView.isPlaying()) {
            binding.videoView.seekTo(seekPosition);
            binding.videoView.start();
        }

        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        }
    }

    private void setupSeekBar() {
        // Runs the first poll now; the poll then keeps rescheduling itself.
        runOnUiThread(progressRunnable);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops during a drag so the loop does not move the thumb under the
                // finger.
                binding.videoView.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Maps thousandths back to ms: progress 250 on a 20000 ms video seeks to 5000.
                int currentPosition = videoDuration * progress / 1000;
                binding.videoView.seekTo(currentPosition);
                if (musicPlayer != null && videoDuration > 0) {
                    // The modulo keeps the music offset below videoDuration; it is skipped while
                    // the duration is still unknown.
                    int musicPosition = progress * videoDuration / 1000 % videoDuration;
                    musicPlayer.seekTo(musicPosition);
                }
                // Polling resumes after the seek.
                runOnUiThread(progressRunnable);
            }
        });
    }


    private void setBackgroundMusic(MusicData musicData) {
        // Any earlier player is stopped and released first, and errors from stop or release are
        // swallowed.
        if (musicPlayer != null) {
            try {
                //如果当前已选择音乐，则释放
                musicPlayer.stop();
                musicPlayer.release();
                musicPlayer = null;
            } catch (Exception e) {
            }
        }

        // Cleared first so that an empty or failed choice leaves no music selected for export.
        selectedMusic = null;
        // An empty localPath means no music: the method returns with the old player already
        // released.
        if (StringUtils.isEmpty(musicData.localPath)) {
            return;
        }

        try {
            // Type 2 music is opened from the app's assets by descriptor; any other type is
            // treated as a file path.
            if (musicData.type == 2) {
                AssetFileDescriptor afd = getAssets().openFd(musicData.localPath);
                musicPlayer = AudioManager.getInstance().createPlayer(afd);
            } else {
                musicPlayer = AudioManager.getInstance().createPlayer(musicData.localPath);
            }
            selectedMusic = musicData;
            // Looping keeps the track playing under the looping video.
            musicPlayer.setLooping(true);
            // Rewinds the video so it and the new track line up from the start.
            binding.videoView.seekTo(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void exportVideo() {
        Uri videoUri = intentData.uri;
        File outputFile = this.outputFile;
        // Deletes any earlier export and creates an empty file; a failed createNewFile is only
        // logged, and the mixer still receives the path.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaMixer = new MediaMixer();
        mediaMixer.setVideoUri(videoUri);
        mediaMixer.setOutputFile(outputFile);

        try {
            // With no music chosen, selectedMusic is null; the exception from this dereference is
            // caught and logged, and export goes on without setMusic.
            if (selectedMusic.type == 2) {
                AssetFileDescriptor afd = getAssets().openFd(selectedMusic.localPath);
                mediaMixer.setMusic(afd);
            } else {
                mediaMixer.setMusic(Uri.fromFile(new File(selectedMusic.localPath)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // selectedFilter holds the default or the last tapped filter.
        mediaMixer.setFilter(MagicFilterFactory.createFilter(selectedFilter.type));

        mediaMixer.setProgressListener(progressListener);
        try {
            // The loading overlay is shown only once start returns, and the listener hides it on
            // completion or error.
            mediaMixer.start();
            showLoading();
        } catch (Throwable throwable) {
            BdUtilHelper.showToast(this, "出错了");
            throwable.printStackTrace();
        }

    }

    public void onBack(View view) {
        // Leaving asks for confirmation; only on confirm does the activity set a cancelled result
        // and finish.
        DialogHelper.showConfirmDialog(this, getResources().getString(R.string.video_eidt_cancel), new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.release();
            musicPlayer = null;
        }
        binding.videoView.release();
        // Resets the saved picker page and index to 0 when the editor closes.
        resetMusicPreferences();
    }

    private void resetMusicPreferences() {
        SharedPreferenceHelper.putInt("last_select_music_page", 0);
        SharedPreferenceHelper.putInt("last_select_music_index", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the confirmation dialog instead of the default handling.
            onBack(null);
            return false;
        }
        try {
            return super.onKeyDown(keyCode, event);
        } catch (IllegalStateException e) {
            finish();
            return true;
        }
    }
}
