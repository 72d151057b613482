/*
 * Adds a user profile, a fate record, a self flag and an extension record to the base chat
 * message; the extension travels as a JSON string. parserExt decodes that string with Gson and
 * copies its fields onto the inherited base fields. getExtString and getExt copy the base fields
 * back into the extension before encoding or returning it, so the base fields hold the live values
 * and the extension is their serialized form. getFate and getVcardUser parse the content string
 * into other shapes. getImageUrls puts the signed-in user's portrait in front of the base image
 * list when iSelf is non-zero.
 */
package cn.peldarel.baobao.chat.msg.data;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.data.BaseMsgData;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.LinkedList;

public class MsgData extends BaseMsgData implements ImageDataProvider, Serializable {

    private static final long serialVersionUID = 868064046891821529L;

    public UserProfileData mUserBase;
    public FateData mFate;
    public int iSelf;

    /**
     * Starts non-null so that getExtString and setVideoThumnailPath work before any parse;
     * parserExt replaces it.
     */
    public MsgExtData mExt = new MsgExtData();

    public int payFrom;

    /**
     * If parsing throws, the previous extension is kept. If Gson yields null, as it does for null
     * input, a fresh empty extension replaces it. Either way the base fields below are then
     * overwritten from whatever extension remains.
     */
    public void parserExt(String ext) {

        Gson gson = new Gson();
        try {
            mExt = gson.fromJson(ext, MsgExtData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mExt == null) {
            mExt = new MsgExtData();
        }
        duration = mExt.duration;
        expression = mExt.expression;
        contentTimeOut = mExt.contentTimeOut;
        exprUrl = mExt.exprUrl;
        mHasAnswer = mExt.mHasAnswer;
        thumnail = mExt.thumnail;
        playTimes = mExt.playTimes;
        mQid = mExt.mQid;
        msgLock = mExt.msgLock;
        bubbleId = mExt.bubbleId;
        // isShown can only raise readStatus to 100; a false value leaves the current read status
        // untouched.
        if (mExt.isShown) {
            readStatus = 100;
        }
        coin = mExt.coin;
        num = mExt.num;
    }

    /**
     * Returns null only when mExt has been set to null. Otherwise the base fields overwrite the
     * extension first, so the JSON reflects the current base values rather than what was last
     * parsed.
     */
    public String getExtString() {
        String extString = null;
        if (mExt != null) {
            mExt.contentTimeOut = contentTimeOut;
            mExt.duration = duration;
            mExt.expression = expression;
            mExt.exprUrl = exprUrl;
            mExt.mHasAnswer = mHasAnswer;
            mExt.thumnail = thumnail;
            mExt.playTimes = playTimes;
            mExt.mQid = mQid;
            mExt.msgLock = msgLock;
            mExt.bubbleId = bubbleId;
            mExt.coin = coin;
            mExt.num = num;
            Gson gson = new Gson();
            extString = gson.toJson(mExt);
        }
        return extString;
    }

    /**
     * Unlike getExtString, recreates a missing extension instead of returning null. It then syncs
     * the base fields into it and returns the shared instance, so a caller's edits to synced
     * fields are overwritten by the next sync.
     */
    public MsgExtData getExt() {
        if (mExt == null) {
            mExt = new MsgExtData();
        }
        mExt.duration = duration;
        mExt.expression = expression;
        mExt.contentTimeOut = contentTimeOut;
        mExt.exprUrl = exprUrl;
        mExt.mHasAnswer = mHasAnswer;
        mExt.thumnail = thumnail;
        mExt.playTimes = playTimes;
        mExt.mQid = mQid;
        mExt.msgLock = msgLock;
        mExt.bubbleId = bubbleId;
        mExt.coin = coin;
        mExt.num = num;
        return mExt;
    }

    /**
     * 获取小图地址，只有video有效
     */
    public String getVideoThumnailPath() {
        // Reads the extension, not the base thumnail field, so it can lag behind the base value
        // until getExt, getExtString or setVideoThumnailPath syncs the two.
        if (mExt == null) {
            return null;
        }
        return mExt.thumnail;
    }

    public void setVideoThumnailPath(String path) {
        // Writes both copies so the extension and the base field agree; mExt must not be null
        // here.
        mExt.thumnail = path;
        thumnail = path;
    }

    /**
     * Returns nothing: it stores the parsed content in mFate, and on malformed JSON it silently
     * leaves mFate as it was.
     */
    public void getFate() {
        Gson gson = new Gson();
        try {
            mFate = gson.fromJson(content, FateData.class);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when there is no signed-in user or profile, even if the base class has URLs.
     * Example: a type-2 picture message that is not uploading yields [portrait, content] with
     * iSelf 1 and [content] with iSelf 0.
     */
    public LinkedList<String> getImageUrls() {
        LinkedList<String> urls = new LinkedList<String>();
        if (AccountManager.getInstance().getUser() != null && AccountManager.getInstance().getUser().userBase != null) {
            String fUrl = AccountManager.getInstance().getUser().userBase.portraitUrl;
            if (iSelf != 0) {
                urls.add(fUrl);
            }
            // The base method builds a new list on each call, so it runs twice here; a null from
            // it, for a non-picture type, adds nothing.
            if (super.getImageUrls() != null) {
                urls.addAll(super.getImageUrls());
            }
        } else {
            return null;
        }
        return urls;
    }

    public SuffixData getSuffixData() {
        return LoadImageHelper.getSuffixData(4);
    }

    /**
     * Like getFate, stores the parsed profile rather than returning it; on failure mUserBase keeps
     * its prior value.
     */
    public void getVcardUser() {
        Gson gson = new Gson();
        try {
            mUserBase = gson.fromJson(content, UserProfileData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
