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
     * Each enqueue starts processing at once, so items are taken in order but their uploads
     * overlap.
     */
    public void enqueue(WhisperData whisperData) {
        queue.add(whisperData);
        this.processNext();
    }

    public void processNext() {
        if(queue.size() == 0) {
            return;
        }
        // The item is removed before its uploads finish; a failed upload is dropped silently and
        // never retried.
        WhisperData whisper = queue.removeFirst();

        // A user photo item uploads the original picture as type 1 as well as the fake picture as
        // type 0.
        if(whisper.getMIsUserPhoto() && whisper.getOriginalPic() != null) {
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
                }
            });
        }

        if(whisper.getFakePic() != null) {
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
                }
            });
        }
    }

    private void sendSubmit(UpPicData upPicData, int type, WhisperData data) {
        // A result with an error sends nothing, so that item is never submitted.
        if(upPicData.getHasError()) {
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
