/*
 * Serializable chat message with server and local ids, sender side, type, time, text, image size,
 * delivery and read state, sender profile, an optional link share and question options. toString
 * prints most fields for logging but leaves out the user, link share, link URL, gId and zId.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class IMMsgData implements Serializable {

    public long mId;
    public long localMId;
    public int isSelf;  // 0-表示对方,1-表示自己
    public int mType;
    public int time;
    public String content;
    public int width;
    public int height;
    public int status;
    public UserProfileData user;
    public LinkShare linkShare;
    public String linkUrl;
    public String yUId;
    public int isRead;
    public int qType;
    public int qId;
    /**
     * Starts null, and toString then prints null for it.
     */
    public LinkedList<TruthChatData> options;

    public int gId;
    public int zId;

    /**
     * 本地发送的图片需要先找本地路径
     */
    public String localpath;

    @Override
    public String toString() {
        // Each option prints through TruthChatData.toString, because the list's own toString calls
        // it for each element.
        return "IMMsgData{" + "mId=" + mId + ", localMId=" + localMId + ", isSelf=" + isSelf + ", mType=" + mType + ", time=" + time + ", content='" + content + '\'' + ", width=" + width + ", height=" + height + ", status=" + status + ", localpath='" + localpath + '\'' + ", yUId='" + yUId + '\'' + ", isRead=" + isRead + ", qId=" + qId + ", qType=" + qType + ", options=" + options + '}';
    }
}
