/*
 * A group chat message that extends BaseMsgData with a sender profile. Gson converts it to and
 * from JSON. It supplies image URLs for loading, with the sender portrait first and then whatever
 * the base class lists.
 */
package cn.peldarel.baobao.group.data;

import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.data.BaseMsgData;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupMsgData extends BaseMsgData implements ImageDataProvider,Serializable{

    public String rId;
    public UserProfileData msgUser;
    //deprecated
    @Deprecated
    public int iSelf;
    @Deprecated
    public GroupMsgUserInfo userInfo;
    
    public GroupMsgData(){
    }
    
    /**
     * Returns null when Gson throws, after printing the stack trace.
     */
    public static GroupMsgData parserFromJson(String str) {
        GroupMsgData m = null;
        try {
            m = new Gson().fromJson(str,
                    GroupMsgData.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return m;
    }
    
    public String toJson() {
        return new Gson().toJson(this);
    }
    
    @Override
    public void mergeData(BaseMsgData data) {
    	if(data != null){
    		super.mergeData(data);
        	// data must be a GroupMsgData for this cast. The base merge has already run by the
        	// time the cast is made.
        	msgUser = ((GroupMsgData)data).msgUser;
    	}
    }

    @Override
    public LinkedList<String> getImageUrls() {
        LinkedList<String> strs = new LinkedList<String>();
        // The portrait is added only when msgUser exists and its portrait URL is not empty.
        if (msgUser != null) {
            if (StringHelper.isNotEmpty(msgUser.userBase.portraitUrl)) {
                strs.add(msgUser.userBase.portraitUrl);
            }
        }
        // A null result from the base class adds nothing; otherwise its URLs follow the portrait.
        if (super.getImageUrls() != null) {
            strs.addAll(super.getImageUrls());
        }
        return strs;
    }

    @Override
    public SuffixData getSuffixData() {
        // The suffix setting comes from LoadImageHelper for key 4.
        return LoadImageHelper.getSuffixData(4);
    }

    @Override
    public DisplayImageOptions getDispOption() {
        return null;
    }
    
    public String getVideoThumnailPath() {
      // Returns the inherited thumnail field unchanged.
      return thumnail;  
    }

}
