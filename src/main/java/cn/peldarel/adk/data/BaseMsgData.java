/*
 * Base class for serializable message data, holding public payload fields and getters that parse
 * the content string. getEvaluateData, getLuckyItem, getLuckyString and getQuestion each parse
 * content as JSON the first time they are called and cache the result in a field. A failed parse
 * leaves that field null, so the next call tries again. The bitmap and voice fields are transient
 * and come back null after Java deserialization. isSelf answers by checking which of three
 * subclasses this is.
 */
package cn.peldarel.adk.data;

import android.graphics.Bitmap;

import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseMsgData implements Serializable {
    public static class DareEvaluateData implements Serializable {
        public String title;
        public String zanMsg;
        public String caiMsg;
        public String zanButtonText;
        public String caiButtonText;
    }

    public long mId = 0;
    public long localMId = 0;
    public int mType;
    public int width;
    public int height;
    public String exprUrl = null;
    public String thumnail;
    public String content;
    public String expression;
    public String picKey;

    public int coin;
    public int duration;
    public int status;
    public int sendStatus = 0;
    public int playTimes;

    public int mExpressionID;

    public int is18Tw;
    public int num;

    public int readStatus = 0;

    public long time;
    public int contentTimeOut;

    /**
     * Transient, so Java serialization skips it.
     */
    public transient Bitmap mPicBM;
    public String mExterhPath;

    /**
     * Filled from TimeHelper.getServerTimeMillis() when the object is constructed.
     */
    public long mTimeStamp = TimeHelper.getServerTimeMillis();

    public int mQid = 0;
    public int mHasAnswer = 0;
    private DareEvaluateData mEvaluateData;
    public QuestionData mQuestion;
    public String bubbleId;

    public int mGiftId;

    public LuckyItem mLucky = null;
    public String mLuckyString = null;


    /**
     * Any exception from parsing is swallowed, so this returns null and parses again on the next
     * call.
     */
    public DareEvaluateData getEvaluateData() {
        if (mEvaluateData == null) {
            try {
                mEvaluateData = BBJsonUtil.fromJson(content,
                        DareEvaluateData.class);
            } catch (Exception ex) {
            }
        }
        return mEvaluateData;
    }

    /**
     * Runs only when content is non-empty. mLucky is assigned before "text" is read, so content
     * with "luckyItem" but no "text" leaves mLucky set, mLuckyString null, and a printed stack
     * trace.
     */
    public LuckyItem getLuckyItem() {
        if (mLucky == null && StringHelper.isNotEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);

                mLucky = BBJsonUtil.fromJson(jsonObject.getString("luckyItem"),
                        LuckyItem.class);

                mLuckyString = jsonObject.getString("text");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mLucky;
    }

    /**
     * Unlike getLuckyItem, it has no empty check; a failed parse is caught and printed, and null
     * is returned. A successful parse also overwrites mLucky.
     */
    public String getLuckyString() {

        if (mLuckyString == null) {
            try {
                JSONObject jsonObject = new JSONObject(content);

                mLucky = BBJsonUtil.fromJson(jsonObject.getString("luckyItem"),
                        LuckyItem.class);

                mLuckyString = jsonObject.getString("text");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mLuckyString;
    }


    /**
     * Parses the whole content string as QuestionData.
     */
    public QuestionData getQuestion() {
        if (mQuestion == null) {
            try {
                mQuestion = BBJsonUtil.fromJson(content, QuestionData.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mQuestion;
    }

    public transient VoiceData mVoiceData;

    /**
     * Built once from duration, content as the voice id, and mExterhPath. After that, only path is
     * refreshed on each call; duration and voiceId keep their first values.
     */
    public VoiceData getVoiceData() {
        if (mVoiceData == null) {
            mVoiceData = new VoiceData();
            mVoiceData.duration = duration;
            mVoiceData.voiceId = content;
            mVoiceData.path = mExterhPath;
        }
        mVoiceData.path = mExterhPath;
        return mVoiceData;
    }

    /**
     * A GroupMsgData or FamilyMsgData with a null user gives false, as does any other subclass.
     */
    public boolean isSelf() {
        if (this instanceof GroupMsgData) {
            GroupMsgData msg = (GroupMsgData) this;
            return msg.msgUser != null && msg.msgUser.isSelf != 0;
        } else if (this instanceof MsgData) {
            MsgData msg = (MsgData) this;
            return msg.iSelf != 0;
        } else if (this instanceof FamilyMsgData) {
            FamilyMsgData msg = (FamilyMsgData) this;
            return msg.user != null && msg.user.isSelf != 0;
        }
        return false;
    }

    /**
     * A null argument is ignored. Only these six fields are copied; every other field keeps its
     * value.
     */
    public void mergeData(BaseMsgData data) {
        if (data == null)
            return;
        content = data.content;
        mId = data.mId;
        time = data.time;
        thumnail = data.thumnail;
        playTimes = data.playTimes;
        localMId = data.localMId;
    }

    public boolean picUploading;

    /**
     * With time 5 and localMId 2, 2<<32 = 8589934592, and OR-ing 5 gives 8589934597. Any bits of
     * time above bit 31 fall in the same positions as localMId.
     */
    public long getKey() {
        // Bitwise OR: combines time with localMId shifted left by 32.
        return (time | (localMId << 32));
    }
}
