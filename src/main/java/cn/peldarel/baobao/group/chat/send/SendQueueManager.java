/*
 * Drives outgoing personal, group and family chat messages through an optional file upload and
 * then an HTTP send, using bits of each message's sendStatus as the state. Each step ends by
 * posting a 2017001 custom message tagged with this manager's messageTag. The custom listener
 * reads the status back and starts either an upload (bit value 1) or the request (bit value 2).
 * The HTTP listener merges the server reply, zeroes the status and posts once more. Sends wait in
 * a map keyed by SendData until a reply or a failure removes them, and failures reach the UI as
 * 2017002.
 */
package cn.peldarel.baobao.group.chat.send;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.util.Md5;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.adk.data.SendMsgResData;
import cn.peldarel.adk.data.UpVoiceData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.chat.msg.message.SendMsgReqMessage;
import cn.peldarel.baobao.chat.msg.message.SendMsgResMessage;
import cn.peldarel.baobao.family.message.FamilySendMsgResponseMessage;
import cn.peldarel.baobao.family.message.FamilySendMsgRquestMessage;
import cn.peldarel.baobao.group.chat.message.GroupSendMsgResponseMessage;
import cn.peldarel.baobao.group.chat.message.GroupSendMsgRquestMessage;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.data.UpVideoData;
import cn.peldarel.common.util.UploadListener;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.devlib.image.BBImageLoader;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class SendQueueManager {
    /**
     * Created on the first getInstance call; the constructor is private, so that call is the only
     * way in.
     */
    private static SendQueueManager instance;
    /**
     * Sends awaiting a server reply, keyed by SendData.getKey(). enqueue adds entries, and each of
     * the three reply cases and onSendFailed remove them; enqueueFamilyMessage and updateChat
     * never add one.
     */
    private LinkedHashMap<Long, SendData> pendingSends = null;

    /**
     * Stamped on every message that goes out through sendMessage; both listeners drop any response
     * whose original message carries a different tag.
     */
    private int messageTag;

    private SendQueueManager() {
        pendingSends = new LinkedHashMap<>();

        // Generated once per instance, so the tag stays the same for the manager's whole life.
        messageTag = UniqueIdGenerator.getInstance().generateId();
        // The custom listener's command, 2017001, is fixed by its own constructor, so it needs no
        // id here.
        MessageManager.getInstance().registerListener(customListener);
        // One HTTP listener serves all six commands, and the switch in onMessage separates them
        // by cmd.
        MessageManager.getInstance().registerListener(1007002,httpListener);
        MessageManager.getInstance().registerListener(1007009,httpListener);
        MessageManager.getInstance().registerListener(1007008,httpListener);
        MessageManager.getInstance().registerListener(1007016,httpListener);
        MessageManager.getInstance().registerListener(1030011,httpListener);
        MessageManager.getInstance().registerListener(1014010,httpListener);
    }

    /**
     * Receives the answer to each notifySendStatus post and moves the send to its next step.
     */
    private CustomMessageListener customListener=new CustomMessageListener(2017001) {
        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            // Responses without an original message, with another tag, or with an error are
            // dropped without any failure notice.
            if (responsedMessage.getOrginalMessage()==null
                ||responsedMessage.getOrginalMessage().getTag()!= messageTag||responsedMessage.hasError()){
                return;
            }

            // Every 2017001 message this manager sends carries a SendData, so the cast holds for
            // tagged responses; a SendData without a message stops here.
            SendData sendData= (SendData) responsedMessage.getData();
            BaseMsgData msg=sendData.mMessage;
            if (msg ==null){
                return;
            }

            // Bit value 1 is tested first, so an upload always runs before the request. For
            // example, status 3 starts the upload; the upload clears bit 1, leaving 2, which sends
            // the request; the reply sets 0, which triggers neither branch.
            int sendStatus=msg.sendStatus;
            if((sendStatus& 1)!=0){
                dispatchByType(sendData);
            }else if((sendStatus& 2)!=0){
                sendRequest(sendData);
            }
        }

    };


    /**
     * Built with command 0; the real commands are bound to it in the constructor.
     */
    private HttpMessageListener httpListener=new HttpMessageListener (0) {
        @Override
        public void onMessage(HttpResponsedMessage message) {
            if (message.getOrginalMessage()==null
                ||message.getOrginalMessage().getTag()!= messageTag){
                return;
            }

            // The toast appears for any error, before the switch, so it also shows for commands
            // the switch does not handle.
            if(message.hasError()){
                BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(),message.getErrorString());
            }

            int cmd=message.getCmd();
            SendData sendData;
            // sendRequest attaches the SendData to each request with setData, which is how every
            // case below recovers it.
            BBBaseHttpMessage requestMsg= (BBBaseHttpMessage) message.getOrginalMessage();
            switch (cmd){
                case 1007002:
                case 1007008:
                case 1007009:
                case 1007016:{

                    sendData = (SendData) requestMsg.getData();
                    // On error the send is removed and reported as failed; no server data is
                    // merged.
                    if(message.hasError()){
                        onSendFailed(sendData);
                        return;
                    }
                    SendMsgResData resMesg=((SendMsgResMessage)message).getData();

                    // A gift reply is also posted on the EventBus as event 1013, carrying sayHello
                    // and the returned chat's message list, or null when no chat came back.
                    if(cmd==1007016){
                        EventBusMessage giftMessage = new EventBusMessage(1013);
                        giftMessage.data1 = resMesg.sayHello;
                        giftMessage.data2 = resMesg.chat != null ? resMesg.chat.getMsg() : null;
                        EventBus.getDefault().post(giftMessage);
                    }

                    // Zeroing the status ends the cycle: the notification at the end of this case
                    // reaches the custom listener with no bit set.
                    sendData.mMessage.sendStatus=0;

                    sendData.mPersonalChat.mergeData(resMesg.chat);
                    sendData.mPersonalChat.setBolRecommendExpress(false);
                    // A chat that existed only locally becomes a server chat once the reply
                    // carries one, and that chat is passed to the polling handler as a one-element
                    // list.
                    if(resMesg.chat!=null&&sendData.mPersonalChat.isLocalChat()){
                        sendData.mPersonalChat.setLocalChat(false);
                        LinkedList<ChatData> chatDatas=new LinkedList<>();
                        chatDatas.add(resMesg.chat);
                        PersonalMessageManager.getInstance().dealPollingData(chatDatas);
                    }
                    // Only the first message in the returned chat is merged into the local copy.
                    if(resMesg.chat!=null&&resMesg.chat.getMsg()!=null&&resMesg.chat.getMsg().size()>0){
                        BaseMsgData serverData=resMesg.chat.getMsg().get(0);
                        sendData.mMessage.mergeData(serverData);

                        // For 1007008 and 1007009 the server's content is copied over even after
                        // mergeData, and 1007009 also takes the current server time in seconds
                        // (milliseconds divided by 1000).
                        if(cmd==1007008){
                            sendData.mMessage.content=serverData.content;
                        }else if(cmd==1007009){
                            sendData.mMessage.content=serverData.content;
                            sendData.mMessage.time= TimeHelper.getServerTimeMillis()/1000;
                        }
                    }
                    // Types 1 and 24 are the personal types that carry an image, so their
                    // uploading flag is cleared here.
                    if(sendData.mMessage.mType== 1||sendData.mMessage.mType==24){
                        sendData.mMessage.picUploading=false;
                    }
                    // The entry is removed before the notification, so contains already reports
                    // false while the final status is being posted.
                    pendingSends.remove(sendData.getKey());
                    notifySendStatus(sendData);
                }
                break;
                case 1030011:{
                    sendData = (SendData) requestMsg.getData();

                    // The family reply data is read before the error check, unlike the personal
                    // and group cases.
                    FamilyChatData familyChatData = ((FamilySendMsgResponseMessage) message).getData();
                    if(message.hasError()){
                        onSendFailed(sendData);
                        return;
                    }
                    sendData.mMessage.sendStatus=0;
                    // The message is merged only when the reply has at least one message; the
                    // family chat is merged in either case.
                    if(familyChatData != null && familyChatData.msg != null && familyChatData.msg.size() > 0)
                        sendData.mMessage.mergeData(familyChatData.msg.getFirst());
                    sendData.mMessage.picUploading=false;
                    sendData.mFamilyChat.mergePollData(familyChatData);

                    // The family path removes its pending entry here, as the personal path above
                    // does.
                    pendingSends.remove(sendData.getKey());

                    notifySendStatus(sendData);
                }
                break;
                case 1014010:{
                    // A group send (g/send) answers with the group chat and the message as stored,
                    // which is merged in as for a family.
                    sendData = (SendData) requestMsg.getData();
                    if(message.hasError()){
                        onSendFailed(sendData);
                        return;
                    }
                    GroupChatData groupChatData = ((GroupSendMsgResponseMessage) message).getData();
                    sendData.mMessage.sendStatus=0;
                    if(groupChatData != null && groupChatData.msg != null && groupChatData.msg.size() > 0)
                        sendData.mMessage.mergeData(groupChatData.msg.getFirst());
                    sendData.mMessage.picUploading=false;
                    sendData.mGroupChat.mergePollData(groupChatData);
                    pendingSends.remove(sendData.getKey());

                    notifySendStatus(sendData);
                }
                break;
                default:{

                }
            }

        }
    };


    /**
     * 如果是有文件上传 需要根据msgtype 上传文件
     */
    private boolean dispatchByType(SendData sendData){
        BaseMsgData msg=sendData.mMessage;
        if(sendData.mMessage instanceof GroupMsgData){
            switch (msg.mType){
                case 102:
                case 103:
                    uploadImageData(sendData);
                    return true;
                case 104:
                    uploadVoice(sendData);
                    return true;
                case 118:
                    uploadBitmap(sendData);
                    return true;
            }
        }else if(sendData.mMessage instanceof FamilyMsgData){
            switch (msg.mType){
                case 102:
                case 106:
                    uploadImageData(sendData);
                    return true;
                case 103:
                    uploadVoice(sendData);
                    return true;
            }
        }else if(sendData.mMessage instanceof MsgData){
            switch (msg.mType){
                case 2:
                case 7:
                case 29:
                    uploadImageData(sendData);
                    return true;
                case 8:
                    uploadVoice(sendData);
                    return true;
                case 24:
                    uploadBitmap(sendData);
                    return true;
            }
        }
        return false;
    }

    /**
     * Removing the entry first means contains turns false before the UI hears of the failure
     * through 2017002.
     */
    private void onSendFailed(SendData sendData){
        pendingSends.remove(sendData.getKey());

        CustomResponsedMessage resMsg=new CustomResponsedMessage(2017002,sendData);
        MessageManager.getInstance().dispatchResponsedMessageToUI(resMsg);
    }

    /**
     * Declared to throw so it can be called from the Rx lambda in uploadVoice. On success only bit
     * value 1 is cleared, so any request bit still set sends the message next.
     */
    private void onVoiceUploaded(final SendData sendData, UpVoiceData voiceData) throws Exception {
        if (voiceData.getHasError()) {
            onSendFailed(sendData);
        } else {
            sendData.mMessage.sendStatus&=~1;
            sendData.mMessage.content=voiceData.getVoiceKey();
            notifySendStatus(sendData);
        }
    }

    /**
     * Shared by the image path and the bitmap path.
     */
    final void onPicUploaded(final SendData sendData, UpPicData picData){
        if (picData.getHasError()) {
            onSendFailed(sendData);
        } else {
            // Types 118 (group) and 24 (personal) come from uploadBitmap: the uploaded picture
            // becomes the thumbnail and a video upload follows, so bit value 1 stays set until
            // that video finishes.
            if(sendData.mMessage.mType== 118||sendData.mMessage.mType==24){
                sendData.mMessage.thumnail=picData.getPicKey();
                // The no-argument Handler binds to the calling thread's Looper, so the video
                // upload starts as a later message on that thread rather than inside the upload
                // callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        startVideoUpload(sendData);
                    }
                });
            }else{
                sendData.mMessage.sendStatus&=~1;
                sendData.mMessage.content=picData.getPicKey();
                notifySendStatus(sendData);
            }
        }
    }

    /**
     * Every outgoing message passes through here, which is what lets both listeners pick out their
     * own replies by tag.
     */
    private void sendMessage(Message msg) {
        msg.setTag(messageTag);
        BBMessageCenterManager.getInstance().sendMessage2( msg);
    }

    /**
     * Returns true once a request is sent; the custom listener ignores the result.
     */
    private boolean sendRequest(SendData data) {
        if (data == null)
            return false;
        else {
            // Type 2 is a family send, type 1 a group send and type 0 a personal send. Any other
            // type sends nothing and returns false.
            switch (data.type){
                case 1:{
                    GroupSendMsgRquestMessage msg=new GroupSendMsgRquestMessage(1014010);
                    msg.setData(data);
                    sendMessage(msg);
                }
                break;
                case 2:{
                    FamilySendMsgRquestMessage msg=new FamilySendMsgRquestMessage(1030011);
                    msg.setData(data);
                    // Zero means no source id, so the parameter is only added when it is set; the
                    // personal path below follows the same rule.
                    if(data.fromSingWId!=0){
                        msg.addParam("fromSingWId",data.fromSingWId);
                    }
                    sendMessage(msg);
                }
                break;
                case 0:{
                    BBBaseHttpMessage msg=null;
                    switch (data.mMessage.mType){
                        case 31:{
                            msg=new BBBaseHttpMessage<SendMsgResData>(1007008);
                            msg.addParam("localMId", data.mMessage.localMId);
                            // A chat id that cannot be read as a long is sent as 0.
                            msg.addParam("cId", JavaTypesHelper.toLong(data.mPersonalChat.getCId(),0L));
                            // Each personal command also names a socket command (1031, 1032),
                            // which the default message type leaves as set by SendMsgReqMessage.
                            msg.mSocketCmd=1031;
                        }
                            break;
                        case 32:{
                            msg=new BBBaseHttpMessage<SendMsgResData>(1007009);
                            msg.addParam("localMId", data.mMessage.localMId);
                            msg.addParam("cId", JavaTypesHelper.toLong(data.mPersonalChat.getCId(),0L));
                            // Type 32 reads the time of the referred message, so mReferMessage
                            // must be set for this type.
                            msg.addParam("dareSTime", data.mReferMessage.time);
                            msg.mSocketCmd=1032;
                        }
                            break;
                        case 49:{
                            msg=new BBBaseHttpMessage<SendMsgResData>(1007016);
                            msg.addParam("localMId", data.mMessage.localMId);
                            // A local chat has no server id yet, so the gift is addressed by the
                            // relation JSON and the other user's id instead of cId.
                            if(data.mPersonalChat.isLocalChat()){
                                msg.addParam("reJson",data.mPersonalChat.getRelateJson());
                                msg.addParam("yUId", data.mPersonalChat.getUser().userBase.getUId());
                            }else{
                                msg.addParam("cId", JavaTypesHelper.toLong(data.mPersonalChat.getCId(),0L));
                            }
                            msg.addParam("giftId", data.mMessage.mGiftId);
                            msg.addParam("yUId", data.mPersonalChat.getUser().userBase.getUId());
                            msg.addParam("giftNum", 1);
                            // The combo id is the current time in seconds, so two gift sends
                            // within the same second share it.
                            msg.addParam("comboId", System.currentTimeMillis()/1000);
                        }
                            break;
                        default:{
                            // Every other personal type, including types that needed an upload
                            // first, goes out as a plain send under 1007002.
                            msg=new SendMsgReqMessage(1007002);
                        }
                            break;
                    }
                    msg.setData(data);
                    if(data.fromSingWId!=0){
                        msg.addParam("fromSingWId",data.fromSingWId);
                    }
                    sendMessage(msg);
                }
                break;
                default:
                    return false;
            }
            return true;
        }
    }


    /**
     * Lazy creation without locking; the first call also registers all listeners through the
     * constructor.
     */
    public static SendQueueManager getInstance() {
        return instance == null ? instance = new SendQueueManager() : instance;
    }

    /**
     * Posts the SendData under 2017001 with this manager's tag; the result is always true.
     */
    private boolean notifySendStatus(SendData data) {
        CustomMessage msg = new CustomMessage<SendData>(2017001);
        msg.setData(data);
        sendMessage(msg);
        return true;
    }


    /**
     * Returns false, with no failure notice, when the message or its external path is missing.
     */
    public boolean uploadImageData(final SendData data){
        if (data.mMessage == null || data.mMessage.mExterhPath == null)
            return false;
        else {
            // A picture key that is already present is reused as the content, and only bit value 1
            // is cleared, so no upload happens.
            if(!TextUtils.isEmpty(data.mMessage.picKey)){
                data.mMessage.content=data.mMessage.picKey;
                data.mMessage.sendStatus&=~1;
                notifySendStatus(data);
                return true;
            }
            // The image is loaded at a target size of 400 by 400 before it is uploaded. Errors
            // from loading or uploading report the send as failed.
            BBImageLoader.INSTANCE.createBitmapObservable(TbadkApplication.getAppContext(),data.mMessage.mExterhPath, 400, 400)
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            UploadUtil.INSTANCE.uploadBitmap(bitmap, 2)
                                    .subscribe(new Consumer<UpPicData>() {
                                        @Override
                                        public void accept(UpPicData picData) throws Exception {
                                            onPicUploaded(data,picData);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            onSendFailed(data);
                                        }
                                    });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onSendFailed(data);
                        }
                    });
            return true;
        }
    }

    /**
     * Upload state shared by every video send on this manager: the file bytes, the block count,
     * the byte size and the MD5 hex digest of the file.
     */
    protected byte[] videoBytes = null;
    protected int totalBlockCount = 0;
    protected int totalVideoSize = 0;
    protected String videoMd5 = null;
    /**
     * Returns false for an empty path or an unreadable file. Index 0 starts over; any other index
     * reuses the cached bytes, whatever path is given.
     */
    public boolean uploadVideo(final String path, int index, final SendData data) {
        if (path == null || path.length() == 0)
            return false;
        else {
            if (index == 0 && videoBytes != null) {
                videoBytes = null;
            }
            if (videoBytes == null) {
                videoBytes = BdFileHelper.readFileBytes(path);
                if (videoBytes == null)
                    return false;
                totalVideoSize = videoBytes.length;
                // Blocks are 102400 bytes. For example, 250000 bytes gives 250000 / 102400 = 2
                // with a remainder, so 3 blocks; any size up to 102400 gives 1.
                if (totalVideoSize > 1024 * 100)
                    totalBlockCount = totalVideoSize / (1024 * 100) + (totalVideoSize % (1024 * 100) == 0 ? 0 : 1);
                else
                    totalBlockCount = 1;
                // The digest is computed once per file load, that is, at index 0 or when no bytes
                // are cached.
                videoMd5 = Md5.md5ToHex(videoBytes, false);
                BBLog.errorLog("##### upload video totalsize=" + totalVideoSize + "totalBlockCount="
                        + totalBlockCount + "videomd5=" + videoMd5);
            }
            if (videoBytes == null || videoBytes.length == 0)
                return false;
            BBLog.errorLog("##### upload video totalsize=" + totalVideoSize + "totalBlockCount="
                    + totalBlockCount + "index=" + index);
            // The block's byte offset: index 2 starts at 2 * 102400 = 204800, and the last block
            // holds only the bytes that remain.
            int blockIndex = index * 1024 * 100;
            if (blockIndex + 1024 * 100 > videoBytes.length) {
                byte[] dst = new byte[videoBytes.length - blockIndex];
                System.arraycopy(videoBytes, blockIndex, dst, 0, dst.length);
            } else {
                byte[] dst = new byte[1024 * 100];
                System.arraycopy(videoBytes, blockIndex, dst, 0, dst.length);
            }

            // The upload is given the whole path with 0, and the listener's result decides whether
            // the send finishes or goes on with another block.
            UploadUtil.INSTANCE.uploadVideoPath(path, 0, new UploadListener() {
                @Override
                public void onSuccess(UpVideoData mUpVideoData) {
                    if (mUpVideoData.getHasError()) {
                        onSendFailed(data);
                        return;
                    } else {
                        // A finished upload yields the video key as content, along with the path
                        // and duration, and clears bit value 1 so the request goes next.
                        if (mUpVideoData.isFinished() == 1) {
                            String videoKey = mUpVideoData.getVideoKey();
                            // An empty key is only logged; the status and the pending entry stay
                            // as they were.
                            if (videoKey == null || videoKey.length() == 0){
                                BBLog.errorLog("==================Chat Upload group video URL error===============");
                                return;
                            }
                            data.mMessage.content = videoKey;
                            data.mMessage.mExterhPath = path;
                            data.mMessage.duration=mUpVideoData.getDuration();
                            data.mMessage.sendStatus &= ~1;
                            notifySendStatus(data);
                        } else {
                            // An unfinished upload continues from the block count the server
                            // reports, through the same method and cached bytes.
                            int finishedBlockNum = mUpVideoData.getFinishedBlockNum();

                            BBLog.infoLog("#######upload group video blockNum="+finishedBlockNum+";path="+data.mMessage.mExterhPath);
                            if (uploadVideo(data.mMessage.mExterhPath, finishedBlockNum, data))
                                BBLog.errorLog("====Chat Upload video error block=" + finishedBlockNum);
                        }

                    }

                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(int errorCode, String errMsg) {
                    onSendFailed(data);
                }
            });
            return true;
        }
    }

    /**
     * Compresses the in-memory bitmap at quality 85 only to check that it yields bytes; the bitmap
     * itself is uploaded. The external path must still be set even though it is not read here.
     */
    public boolean uploadBitmap(final SendData data) {
        final BaseMsgData msgData = data.mMessage;
        if (msgData == null || msgData.mExterhPath == null)
            return false;
        else {
            byte[] camera = BdBitmapHelper.bitmapToBytes(msgData.mPicBM, 85);
            if (camera == null || camera.length == 0)
                return false;
            // Width and height are recorded on the message before the upload, so they are set even
            // if the upload fails.
            msgData.width=msgData.mPicBM.getWidth();
            msgData.height=msgData.mPicBM.getHeight();
            UploadUtil.INSTANCE.uploadBitmap(data.mMessage.mPicBM,2)
                    .subscribe(data2 ->  handlePicResult(data, data2), e -> onSendFailed(data));
            return true;
        }
    }

    /**
     * The file is read once only to reject a missing or empty voice file; the upload is given the
     * File and the message's duration.
     */
    public boolean uploadVoice(SendData data) {
        if (data.mMessage == null || data.mMessage.mExterhPath == null)
            return false;
        else {
            byte[] camera = BdFileHelper.readFileBytes(data.mMessage.mExterhPath);
            if (camera == null || camera.length == 0)
                return false;
            UploadUtil.INSTANCE.uploadVoice(new File(data.mMessage.mExterhPath), data.mMessage.duration)
                    .subscribe(data2 -> onVoiceUploaded(data, data2), e -> onSendFailed(data));
            return true;
        }
    }

    /**
     * Adds a send to the cycle: the first notification starts it, and the entry stays until a
     * reply or a failure removes it.
     */
    public void enqueue(SendData data) {
        if (data == null)
            return;

        // The notification is sent before the entry is added to the map.
        notifySendStatus(data);

        pendingSends.put(data.getKey(), data);
    }

    /**
     * Uses the same key as enqueue, so it is true from enqueue until a reply or failure for that
     * key.
     */
    public boolean contains(long uniqueMsgId){
        return pendingSends.containsKey(uniqueMsgId);
    }

    /**
     * A null chat does nothing. A null message is accepted, but the custom listener stops at it;
     * neither case adds a pending entry.
     */
    public void enqueueFamilyMessage(FamilyChatData familyChat, FamilyMsgData msgData){
        if(familyChat == null)
            return;

        // Type 2 selects the family request in sendRequest.
        SendData data = new SendData();
        data.type = 2;
        data.mMessage = msgData;
        data.mFamilyChat = familyChat;
        notifySendStatus(data);
    }

    /**
     * Always starts at block 0, which clears any cached video bytes.
     */
    private void startVideoUpload(SendData data) {
        uploadVideo(data.mMessage.mExterhPath, 0, data);
    }

    /**
     * Lets the Rx lambda in uploadBitmap reach onPicUploaded.
     */
    private void handlePicResult(final SendData data, UpPicData data2) throws Exception {
        onPicUploaded(data, data2);
    }

    /**
     * Saves a group chat, with its message when one is given, through the send task (2017001)
     * as enqueueFamilyMessage does for a family; the pending map is left alone.
     */
    public void updateChat(cn.peldarel.adk.data.GroupChatData groupChat, GroupMsgData msgData){
        // A null chat does nothing; type 1 selects the group request in sendRequest.
        if(groupChat == null)
            return;

        SendData data = new SendData();
        data.type = 1;
        data.mMessage = msgData;
        data.mGroupChat = groupChat;
        notifySendStatus(data);
    }
}
