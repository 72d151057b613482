/*
 * Abstract base for chat and group messages: server and local ids, times, content and media
 * fields, and send and read state. How content is read depends on the use: getImageUrls passes it
 * as an image address for picture types, getVoiceModel uses it as a voice id, and getQuestion and
 * getEvaluateData parse it as JSON and cache the result. The bitmaps and the voice model are
 * transient, so they are lost when the message is serialized. isSelf dispatches on the concrete
 * subclass.
 */
package cn.peldarel.baobao.data;

import android.graphics.Bitmap;

import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.chat.msg.data.PunchContentData;
import cn.peldarel.baobao.group.data.GroupMsgData;
import cn.peldarel.baobao.questions.data.QuestionData;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public abstract class BaseMsgData implements ImageDataProvider, Serializable {

    public long mId;
    public long time;
    public String content;
    public int duration;
    public String expression;
    public int status;
    public String thumnail; // 本地视频地址
    public int width;
    public int height;
    public String mExterhPath;// 本地图片地址
    public int playTimes;// 录音回数
    public int contentTimeOut; // 消息显示时间，单位秒
    public int msgLock;
    public int is18Tw;
    public boolean hasBlur = false;// 是否有被滤镜的头像
    public int mType;
    public String exprUrl = null;

    /**
     * Transient, so it is lost on serialization; getVoiceModel recreates it lazily.
     */
    public transient VoiceData mVoiceModel;

    public transient Bitmap mPicBM;

    private transient Bitmap cachedBitmap = null;

    public boolean picUploading;// 是否正在上传

    public long localMId;

    public int sendStatus = 0;// 发送状态

    public int readStatus = 0;// 是否被阅读过

    public long mTimeStamp = TimeHelper.currentTimeMillis();

    public PunchContentData mPunchContent;// 气泡的属性

    public int mQid = 0; // 问题ID
    public int mHasAnswer = 0;// 0为还没有回答，1为本人回答过，2为不是真心话大冒险

    public String bubbleId;
    public int coin;
    public int num;

    /**
     * Copies only content, ids, time, thumnail and playTimes from the other message; type, status
     * and the extension-backed fields stay as they were. A null argument is ignored.
     */
    public void mergeData(BaseMsgData mMsgData) {
        if (mMsgData != null) {
            this.content = mMsgData.content;
            this.mId = mMsgData.mId;
            this.time = mMsgData.time;
            this.thumnail = mMsgData.thumnail;
            this.playTimes = mMsgData.playTimes;
            this.localMId = mMsgData.localMId;
        }
    }

    /**
     * A group message answers from msgUser.isSelf and a chat message from iSelf, where any
     * non-zero value means true. A group message without msgUser, or any other subclass, gives
     * false.
     */
    public boolean isSelf() {
        boolean self = false;
        if (this instanceof GroupMsgData) {
            if (((GroupMsgData) this).msgUser != null) {
                return ((GroupMsgData) this).msgUser.isSelf == 0 ? false
                        : true;
            }
        } else if (this instanceof MsgData) {

            return ((MsgData) this).iSelf == 0 ? false : true;
        }
        return self;
    }

    public LinkedList<String> getImageUrls() {
        // Only types 2, 7, 17 and 24 carry an image; every other type returns null. While
        // picUploading is true the list is empty rather than null, so nothing loads but callers
        // still see an image message.
        if (mType == 2 || mType == 7 || mType == 17 ||
                        mType == 24) {
            LinkedList<String> urls = new LinkedList<String>();
            if (!picUploading) {
                urls.add(content);
            }
            return urls;
        }
        return null;
    }

    public SuffixData getSuffixData() {
        return LoadImageHelper.getSuffixData(4);
    }

    public DisplayImageOptions getDispOption() {
        return null;
    }

    /**
     * Built once from duration and content and then cached; later changes to either field are not
     * reflected while mVoiceModel is set.
     */
    public VoiceData getVoiceModel() {
        if (mVoiceModel == null) {
            mVoiceModel = new VoiceData();
            mVoiceModel.duration = duration;
            mVoiceModel.voiceId = content;
        }
        return mVoiceModel;
    }

    public long getKey() {

        // Puts localMId in the high 32 bits and adds time. Example: localMId 3 and time 1000 give
        // 3·2^32 + 1000 = 12884902888. Two keys are guaranteed distinct only while time stays
        // below 2^32.
        return ((long) localMId << 32) + time;
    }

    public QuestionData mQuestion;

    public QuestionData getQuestion() {
        // Parsed lazily. A failed parse leaves null, so the next call tries again; a successful
        // result is reused even if content changes later.
        if (mQuestion == null) {
            Gson gson = new Gson();
            try {
                mQuestion = gson.fromJson(content, QuestionData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mQuestion;
    }

    private DareEvaluateData mEvaluateData;

    /**
     * Same lazy parse as getQuestion, but failures are swallowed without printing a trace.
     */
    public DareEvaluateData getEvaluateData() {
        if (mEvaluateData == null) {
            Gson gson = new Gson();
            try {
                mEvaluateData = gson.fromJson(content, DareEvaluateData.class);
            } catch (Exception e) {
            }
        }
        return mEvaluateData;
    }

    /**
     * JSON shape of an evaluation prompt: a title, two button labels, and one message paired with
     * each button.
     */
    public static class DareEvaluateData implements Serializable {

        public String title;

        public String zanButtonText;

        public String caiButtonText;

        public String zanMsg;

        public String caiMsg;
    }
}
