/*
 * Builds the delete-item HTTP request for command 1012005, the command ShadowAssistantActivity's
 * delete listener handles. It adds an fId only for a non-empty id and holds a unique id that the
 * caller can read back.
 */
package cn.peldarel.baobao.shadow.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class ShadowDeleteItemRequestMessage extends BBBaseHttpMessage {

    public static final String FID = "fId";
    int mUniqueID = 0;

    public ShadowDeleteItemRequestMessage(){
        super(1012005);
    }

    public void setDeleteItemRequestParam(String fid){
        // A null or empty fid returns early, so the request is left without an fId param.
        if(null==fid || fid.length()==0){
            return;
        }
        addParam(FID,fid);
    }

    public void setUniqueID(int id){
        mUniqueID = id;
    }

    public int getuniqueID(){
        return mUniqueID;
    }


}
