/*
 * Uploads a local video to the server in 100 KiB blocks, one HTTP message per block, then turns
 * the finished upload into a WhisperData that is put on the submit queue. uploadVideoBlock reads
 * the whole file into memory, works out the block count and MD5, and sends one block tagged with
 * requestTag. uploadListener handles each response for command 1007007 that carries that tag. It
 * sends the block the server names next, builds the post on a background task once the server
 * reports completion, or reports failure. fileContent, totalFileSize, totalBlockCount and videoMd5
 * are shared between these calls and describe one file at a time; requesting block 0 reloads them.
 * An optional panel bound through bindView shows the result and is hidden one second after success
 * or failure.
 */
package cn.peldarel.baobaoplayer.upload;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.FileHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.msg.message.UploadVideoResMessage;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.submit.SubmitQueue;
import cn.peldarel.baobaoplayer.R;
import cn.peldarel.baobaoplayer.VideoModuleInterface;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class SendVideoQueueManager {
    /**
     * Keyed by SendData.getUniqueId(); handleUploadError removes the failed upload's entry.
     */
    private LinkedHashMap<Long, SendData> sendDataMap = null;
    /**
     * Stamped on every outgoing message by sendMessage, so uploadListener can drop responses to
     * 1007007 requests sent by anyone else.
     */
    private int requestTag = UniqueIdGenerator.getInstance().generateId();
    /**
     * Whole file contents, kept between block calls so each later block is sliced from the same
     * buffer instead of rereading the file.
     */
    protected byte[] fileContent = null;
    /**
     * Number of 100 KiB blocks for the cached file, computed once when the file is read.
     */
    protected int totalBlockCount = 0;
    protected int totalFileSize = 0;
    /**
     * Hex MD5 of the whole file, sent unchanged with every block.
     */
    protected String videoMd5 = null;

    private ProgressBar progressBar = null;
    private TextView statusText = null;
    private View panelView = null;

    private static SendVideoQueueManager instance;

    /**
     * Creates the single instance on first call, and with it the listener registration in the
     * constructor.
     */
    public static SendVideoQueueManager getInstance() {
        if (instance == null) {
            instance = new SendVideoQueueManager();
        }
        return instance;
    }

    private SendVideoQueueManager() {
        sendDataMap = new LinkedHashMap<>();

        // The listener is tied to the singleton, so responses are handled whether or not a panel
        // has been bound.
        MessageManager.getInstance().registerListener(uploadListener);

        CommonService commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
    }

    /**
     * The view must contain R.id.progress_bar and R.id.text; a later call replaces the previous
     * panel, and code that touches the panel checks panelView for null first.
     */
    public void bindView(View view) {
        panelView = view;
        progressBar = view.findViewById(R.id.progress_bar);
        statusText = panelView.findViewById(R.id.text);
    }

    public void hidePanel() {
        ViewHelper.hideView(panelView);
    }

    /**
     * Returns false for an empty name, an unreadable file or an empty file, and otherwise sends
     * block blockNum (zero-based) and returns true. For example, a 256000-byte file gives 3
     * blocks, and block 2 starts at 204800 and carries 51200 bytes.
     */
    public boolean uploadVideoBlock(String filename, int blockNum, SendData data) {
        if (filename == null || filename.length() == 0) {
            return false;
        }
        // clear data
        if (blockNum == 0 && fileContent != null) {
            fileContent = null;
        }
        if (fileContent == null) {
            fileContent = FileHelper.readFileBytes(filename);
            if (fileContent == null) {
                return false;
            }
            totalFileSize = fileContent.length;
            // A block is 102400 bytes. 204800 bytes gives exactly 2 blocks, 204801 gives 3, and
            // anything up to 102400 bytes, including zero, counts as 1 block.
            if (totalFileSize > 100 * 1024) {
                totalBlockCount = totalFileSize / (100 * 1024) + (totalFileSize % (100 * 1024) == 0 ? 0 : 1);
            } else {
                totalBlockCount = 1;
            }
            // The bar's range is in bytes; it is reset here and only set again when the upload
            // completes or fails.
            if (progressBar != null && fileContent.length > 0) {
                progressBar.setMax(fileContent.length);
                progressBar.setProgress(0);
            }
            videoMd5 = Md5.md5ToHex(fileContent, false);
            BdLog.debug("##### upload video totalsize=" + totalFileSize + "totalBlockCount=" + totalBlockCount
                    + "videomd5=" + videoMd5);
        }

        // A file read as zero bytes stops here, so no message is sent for it.
        if (fileContent == null || fileContent.length == 0) {
            return false;
        }
        // The server-side block number sent below is one-based, while blockNum and offset are
        // zero-based.
        int offset = blockNum * (100 * 1024);
        BdLog.debug("##### upload video totalsize=" + totalFileSize + "totalBlockCount=" + totalBlockCount
                + "index=" + blockNum);
        byte[] blockData;

        // The last block is shorter when the file size is not a multiple of 102400, so only the
        // remaining bytes are copied.
        if (offset + (100 * 1024) > fileContent.length) {
            int size = fileContent.length - offset;
            blockData = new byte[size];
            System.arraycopy(fileContent, offset, blockData, 0, size);
        } else {
            blockData = new byte[(100 * 1024)];
            System.arraycopy(fileContent, offset, blockData, 0, (100 * 1024));
        }

        // The command id matches uploadListener's, and the extra carries the SendData so the
        // response can recover which upload it belongs to.
        BBBaseHttpMessage mtmp = new BBBaseHttpMessage<>(1007007);
        mtmp.setExtra(data);
        mtmp.addParam("type", 1);
        mtmp.addParam("videoFile", blockData);
        mtmp.addParam("fileTotalSize", totalFileSize);
        mtmp.addParam("blockCount", totalBlockCount);
        mtmp.addParam("currBlockNum", blockNum + 1);
        mtmp.addParam("md5", videoMd5);
        mtmp.addParam("uId", BBAccount.INSTANCE.getActiveUid());
        String apiVersion = PackageInfoMananger.getInstance().getVersion();
        mtmp.addParam("apiVersion", apiVersion == null ? "" : apiVersion);
        // Sent through sendMessage so the tag checked by uploadListener is set.
        sendMessage(mtmp);

        return true;
    }


    /**
     * Drives the block chain: each response either triggers the next block, finishes the upload,
     * or ends it with an error.
     */
    private HttpMessageListener uploadListener = new HttpMessageListener(1007007) {
        @Override
        public void onMessage(HttpResponsedMessage httpResponsedMessage) {
            // Responses without an original message, or with another tag, belong to other senders
            // and are ignored.
            if (httpResponsedMessage.getOrginalMessage() == null || httpResponsedMessage.getOrginalMessage().getTag() != requestTag) {
                return;
            }
            UploadVideoResMessage msg = (UploadVideoResMessage) httpResponsedMessage;
            final SendData sendData = (SendData) httpResponsedMessage.getOrginalMessage().getExtra();
            if (msg.hasError()) {
                handleUploadError(sendData);
            } else {
                // A finished status of 1 means the server has the whole file; any other status
                // means more blocks are expected.
                if (msg.getFinishedStatus() == 1) {// succeed
                    BdLog.debug("#######upload group video finished!!!!");
                    String url = msg.getData();
                    // An empty URL ends processing here without calling handleUploadError, so the
                    // panel is not updated.
                    if (url == null || url.length() == 0) {
                        BdLog.debug("==================Chat Upload group video URL error===============");
                        return;
                    }
                    sendData.videoUrl = url;
                    // compute builds the post and onResult receives its return value, with null
                    // meaning failure.
                    AsyncHelper.executeTask(new AsyncHelper.BDTask<WhisperData>() {
                        @Override
                        public WhisperData compute() {
                            WhisperData whisperData = new WhisperData();
                            try {
                                // If the platform cannot produce a thumbnail, Glide decodes the
                                // file into a bitmap of up to 600x600; get() blocks until that
                                // bitmap is ready.
                                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(sendData.filePath, 2);
                                if (bitmap == null) {
                                    RequestBuilder<Bitmap> builder = Glide.with(VideoModuleInterface.getInstance().getContext()).asBitmap();
                                    builder.load(sendData.filePath);
                                    bitmap = builder.submit(600, 600).get();
                                }
                                whisperData.setFakePic(bitmap);
                                whisperData.setPicColor(BBBitmapHelper.getPicColor(bitmap));
                                whisperData.setWType(6);
                                // The video key is the same URL the server returned and that was
                                // stored in sendData.videoUrl.
                                whisperData.setVideoKey(msg.getData());

                                JSONObject videoInfo = new JSONObject();
                                // Width and height are fixed at 480x640 and not measured from the
                                // file.
                                videoInfo.put("width", 480);
                                videoInfo.put("height", 640);
                                videoInfo.put("is_record", sendData.isRecord);
                                videoInfo.put("duration", sendData.duration);
                                whisperData.setVideoInfo(videoInfo.toString());
                            } catch (Exception e) {
                                // Any failure while building the post returns null, which onResult
                                // turns into handleUploadError.
                                e.printStackTrace();
                                return null;
                            } finally {
                                // The local file is deleted once the thumbnail has been read from
                                // it.
                                BdLog.debug("#### delete video file ret=" + FileHelper.deleteFile(sendData.filePath) + " filename=" + sendData.filePath);
                            }

                            // Only position, nickname, portrait and sex are copied from the active
                            // profile; with no profile the user stays blank, but it is still
                            // marked as self.
                            whisperData.setUser(new UserProfileData());
                            UserProfileData user = BBAccount.INSTANCE.getUserProfile();
                            if (user != null) {
                                whisperData.getUser().userBase.setPosition(user.userBase.getPosition());
                                whisperData.getUser().userBase.setNickName(user.userBase.getNickName());
                                whisperData.getUser().userBase.setPortraitUrl(user.userBase.getPortraitUrl());
                                whisperData.getUser().userBase.setSex(user.userBase.getSex());
                            }
                            whisperData.getUser().isSelf = 1;

                            return whisperData;
                        }

                        @Override
                        public void onResult(WhisperData whisperData) {
                            if (whisperData == null) {
                                handleUploadError(sendData);
                                return;
                            }
                            // Hands the completed post to SubmitQueue, which continues from here.
                            SubmitQueue.getInstance().enqueue(whisperData);
                            if (panelView != null) {
                                // This is set to the bar's max, which was set to the file size.
                                progressBar.setProgress(progressBar.getMax());
                                statusText.setText(R.string.video_upload_done);
                                // After showing the done text, the panel is hidden 1000 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        panelView.setVisibility(View.GONE);
                                    }
                                }, 1000);
                            }
                        }
                    });

                } else {
                    // The returned index is used directly as the next zero-based block number for
                    // uploadVideoBlock.
                    int blockNum = msg.getFinishedBlockIndex();
                    BdLog.debug("#######upload group video blockNum=" + blockNum);

                    // If uploadVideoBlock returns false, for example because the file cannot be
                    // read, the chain stops without calling handleUploadError.
                    if (uploadVideoBlock(sendData.filePath, blockNum, sendData)) {
                        BdLog.debug("====Chat Upload video error block=" + blockNum);
                    }
                }
            }
        }
    };

    /**
     * Sets the tag before handing the message over, because uploadListener ignores any response
     * whose original message has a different tag.
     */
    private void sendMessage(Message message) {
        message.setTag(requestTag);
        BBMessageCenterManager.getInstance().sendMessage(message);
    }

    /**
     * Drops the upload from sendDataMap and dispatches custom message 2017002 with the SendData to
     * UI listeners. If a panel is bound, it resets the bar, shows the error text and hides the
     * panel after 1000 ms.
     */
    private void handleUploadError(SendData sendData) {
        sendDataMap.remove(sendData.getUniqueId());
        CustomResponsedMessage customResponsedMessage = new CustomResponsedMessage<>(2017002, sendData);
        MessageManager.getInstance().dispatchResponsedMessageToUI(customResponsedMessage);
        if (panelView != null) {
            progressBar.setProgress(0);
            statusText.setText(R.string.video_upload_error);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panelView.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }
}
