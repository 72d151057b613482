/*
 * Chat message that keeps an ext object, MsgExtData, alongside its own copies of the same values
 * (duration, expression, thumbnail, question id, coin, num and others) inherited from BaseMsgData.
 * parserExt fills mExt from a JSON string and copies its values onto the message. getExt and
 * getExtString go the other way: they push the message's current values into mExt before returning
 * or serializing it, so edits made to the message fields are what gets saved.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.json.BBJsonUtil;

public class MsgData extends BaseMsgData {

    private static final long serialVersionUID = 868064046891821529L;
    public User user;
    public int iSelf;           // 为我自己发的送,

    public FateData mFate;

    /**
     * Starts non-null, and parserExt always leaves it non-null.
     */
    public MsgExtData mExt = new MsgExtData();


    /**
     * isShown and msgLock are not copied here, so they keep whatever parserExt last read.
     */
    public MsgExtData getExt(){
        if(mExt == null) {
            mExt = new MsgExtData();
        }

        mExt.duration = this.duration;
        mExt.expression = this.expression;
        mExt.contentTimeOut = this.contentTimeOut;
        mExt.exprUrl = this.exprUrl;
        mExt.mHasAnswer = this.mHasAnswer;
        mExt.thumnail = this.thumnail;
        mExt.playTimes = this.playTimes;
        mExt.mQid = this.mQid;
        mExt.bubbleId = this.bubbleId;
        mExt.coin = this.coin;
        mExt.num = this.num;
        return mExt;
    }

    /**
     * Unlike getExt, a null mExt gives null here rather than a new object.
     */
    public String getExtString(){
        if(mExt != null) {
            // 同步ext 到ext
            mExt.contentTimeOut = this.contentTimeOut;
            mExt.duration = this.duration;
            mExt.expression = this.expression;
            mExt.exprUrl = this.exprUrl;
            mExt.mHasAnswer = this.mHasAnswer;
            mExt.thumnail = this.thumnail;
            mExt.playTimes = this.playTimes;
            mExt.mQid = this.mQid;
            mExt.bubbleId = this.bubbleId;
            mExt.coin = this.coin;
            mExt.num = this.num;
            return BBJsonUtil.toJson(mExt);
        }
        return null;
    }

    public String getVideoThumnailPath() {
        if(mExt == null){
            return null;
        }
        return mExt.thumnail;
    }



    /**
     * If fromJson throws, mExt keeps its previous object; a null result is replaced by a fresh
     * default MsgExtData.
     */
    public void parserExt(String ext) {

        // 首先存所有的 ext
        try {
            mExt = BBJsonUtil.fromJson(ext, MsgExtData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mExt == null) {
            mExt = new MsgExtData();
        }
        duration = mExt.duration;
        expression = mExt.expression;
        this.contentTimeOut = mExt.contentTimeOut;
        exprUrl = mExt.exprUrl;
        mHasAnswer = mExt.mHasAnswer;
        thumnail = mExt.thumnail;
        playTimes = mExt.playTimes;
        mQid = mExt.mQid;
        bubbleId = mExt.bubbleId;
        // A false isShown leaves readStatus as it was.
        if(mExt.isShown) {
            readStatus=100;
        }
        coin = mExt.coin;
        this.num = mExt.num;
    }

    /**
     * Returns nothing; if parsing fails, mFate keeps its previous value.
     */
    public void getFate() {
        try {
            mFate = BBJsonUtil.fromJson(content,
                    FateData.class);
        } catch (Exception e) {

        }
    }

    /**
     * Writes into mExt and the message's own thumnail, so it throws if mExt is null, and a later
     * getExt or getExtString keeps the new path.
     */
    public void setVideoThumnailPath(String thumnailPath){
        mExt.thumnail = thumnailPath;
        this.thumnail = thumnailPath;
    }
}
