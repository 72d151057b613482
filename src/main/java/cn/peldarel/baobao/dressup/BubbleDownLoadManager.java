/*
 * Process-wide singleton that starts one image download per call through BBDownload and avoids
 * duplicates by absolute path. The running set, guarded by its own lock, holds the paths in
 * flight. Both the success and the error callback remove the path, so a later call can retry while
 * the file is still missing.
 */
package cn.peldarel.baobao.dressup;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.utils.BBDownload;
import cn.peldarel.baobao.dressup.bubble.BubbleConfig;
import cn.peldarel.baobao.dressup.bubble.BubbleDownloadItem;

/**
 * Downloads the images of chat bubbles into bubbleDir/&lt;bubbleId&gt;/, the left-side item as
 * BubbleConfig.leftImageName and the right-side one as BubbleConfig.rightImageName. A file that
 * is already there, or is being fetched, is not fetched again.
 */
public class BubbleDownLoadManager {

    /**
     * Built once at class load. bubbleId is appended straight after bubblePath, so any separator
     * between them has to come from bubblePath.
     */
    public static final String bubbleDir = TbadkApplication.getInst().getFilesDir().getAbsolutePath()
            + BubbleConfig.bubblePath;

    private static BubbleDownLoadManager mInstance = null;

    private final Set<String> running = new HashSet<>();

    public static synchronized BubbleDownLoadManager getInstance() {
        if (mInstance == null) {
            mInstance = new BubbleDownLoadManager();
        }
        return mInstance;
    }

    private BubbleDownLoadManager() {
    }

    public void download(BubbleDownloadItem item) {
        if (item == null || item.bubbleId == null || item.bubbleItem == null || item.bubbleItem.bubbleUrl == null) {
            return;
        }
        // Any position other than POSITION_LEFT gets the right-side image name.
        String name = item.bubbleItem.bubblePosition == BubbleManager.POSITION_LEFT
                ? BubbleConfig.leftImageName : BubbleConfig.rightImageName;
        final File file = new File(bubbleDir + item.bubbleId + "/" + name);
        final String key = file.getAbsolutePath();
        // The existence check and the add happen under one lock, so two concurrent calls for the
        // same path cannot both start a download.
        synchronized (running) {
            if (file.exists() || running.contains(key)) {
                return;
            }
            running.add(key);
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        BBDownload.INSTANCE.downloadFile(file, item.bubbleItem.bubbleUrl, null).subscribe(result -> {
            synchronized (running) {
                running.remove(key);
            }
        }, error -> {
            synchronized (running) {
                running.remove(key);
            }
        });
    }
}
