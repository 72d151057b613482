package cn.peldarel.baobao.submit;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.util.UploadUtil;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

/**
 * Lazy singleton; getInstance has no locking, so it should be called from one thread.
 */
public class SubmitQueue {

    private static SubmitQueue instance;

    private LinkedList<WhisperData> queue;
    private SubmitQueue() {
        queue = new LinkedList<>();
    }

    public static SubmitQueue getInstance() {
        if(instance == null) {
            instance = new SubmitQueue();
        }
        return instance;
    }

    /**
     * Each enqueue starts processing every queued item at once, including any that a failed upload
     * put back, so items are taken in order but their uploads overlap.
     */
    public void enqueue(WhisperData whisperData) {
        queue.add(whisperData);
        while(queue.size() > 0) {
            this.processNext();
        }
    }

    public void processNext() {
        if(queue.size() == 0) {
            return;
        }
        // The item is removed before its uploads finish; a failed upload puts it back at the front
        // of the queue, to be taken again by a later call, which uploads only the pictures that
        // have no key yet.
        WhisperData whisper = queue.removeFirst();

        // A user photo item uploads the original picture as type 1 as well as the fake picture as
        // type 0.
        if(whisper.getMIsUserPhoto() && whisper.getOriginalPic() != null && StringUtils.isBlank(whisper.getRpic_key())) {
            UploadUtil.INSTANCE.uploadBitmap(whisper.getOriginalPic(),1).subscribe(new Consumer<UpPicData>()
            {
                @Override
                public void accept(UpPicData data) throws Exception
                {
                    sendSubmit(data, 1, whisper);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable e) throws Exception
                {
                    requeue(whisper);
                }
            });
        }

        if(whisper.getFakePic() != null && StringUtils.isBlank(whisper.pic_key)) {
            UploadUtil.INSTANCE.uploadBitmap(whisper.getFakePic(),0).subscribe(new Consumer<UpPicData>()
            {
                @Override
                public void accept(UpPicData data) throws Exception
                {
                    sendSubmit(data, 0, whisper);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable e) throws Exception
                {
                    requeue(whisper);
                }
            });
        }
    }

    private void requeue(WhisperData whisper) {
        if(!queue.contains(whisper)) {
            queue.addFirst(whisper);
        }
    }

    private void sendSubmit(UpPicData upPicData, int type, WhisperData data) {
        // A result with an error sends nothing and puts the item back in the queue.
        if(upPicData.getHasError()) {
            requeue(data);
            return;
        }
        // A retry may upload a picture whose first upload was still running; the second key is
        // ignored, so the post is sent once.
        if(StringUtils.isNotBlank(type == 1 ? data.getRpic_key() : data.pic_key)) {
            return;
        }
        // type 1 is the user's own photo, anything else the fake picture
        if(type == 1) {
            data.setRpic_key(upPicData.getPicKey());
        } else {
            data.pic_key = upPicData.getPicKey();
        }

        // With a user photo both uploads must finish; the first one to return stops here and the
        // second sends the request.
        if(data.getMIsUserPhoto() && (StringUtils.isBlank(data.pic_key) || StringUtils.isBlank(data.getRpic_key()))){
            return;
        }

        // No video parameters are added when their values are empty, keeping those keys out of the
        // request.
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1004002);
        msg.addParam("isTc", 0);
        msg.addParam("content", data.getContent());
        msg.addParam("picKey", data.pic_key);
        msg.addParam("rpicKey", data.getRpic_key());
        msg.addParam("picColor", data.picColor);
        msg.addParam("wType", data.getWType());
        msg.addParam("hide", 0);
        msg.addParam("tId", data.mTid);
        msg.addParam("seIndex", data.mIndex);
        msg.addParam("lifeTime", data.lifeTime);
        if (StringHelper.isNotEmpty(data.getVideoKey())) {
            msg.addParam("videoKey", data.getVideoKey());
        }


        if (StringHelper.isNotEmpty(data.getVideoInfo())) {
            msg.addParam("videoInfo", data.getVideoInfo());
        }
        // Needs a logged-in user; a null user or base here throws.
        msg.addParam("nicName", BBAccount.INSTANCE.getUser().userBase.getNickName());
        BBMessageCenterManager.getInstance().sendMessage(msg);
    }

}
