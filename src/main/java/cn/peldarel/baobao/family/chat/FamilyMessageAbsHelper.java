/*
 * Turns a family chat message into a one-line preview. Types 102 and 106 get an image label and
 * 103 a voice label. Type 108 gets the red-packet prefix string plus the parsed content. Types 109
 * to 111 take one text field out of the JSON content, and any other type uses content as it is.
 */
package cn.peldarel.baobao.family.chat;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.MarketingContent;
import cn.peldarel.adk.data.MsgLiveBtnData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.json.BBJsonUtil;

public class FamilyMessageAbsHelper {
    public static String getMessageAbstract(FamilyMsgData data) {
        if(data == null){
            return null;
        }
        String ab = null;
        switch (data.mType) {
            case 102:
            case 106:
                ab = "[图片]";
                break;
            case 103:
                ab = "[语音]";
                break;
            case 108:
                // Empty content gives only the prefix. Otherwise the parsed content is appended
                // after it.
                if (!StringHelper.isNotEmpty(data.content)) {
                    ab = TbadkApplication.getAppContext().getString(R.string.red_outter_abs);
                } else {
                    RedContent red = BBJsonUtil.fromJson(data.content, RedContent.class);
                    ab = TbadkApplication.getAppContext().getString(R.string.red_outter_abs) + red.content;
                }
                break;
            case 109:
                // As in cases 110 and 111, the parsed result is checked for null here.
                RedContent rc = BBJsonUtil.fromJson(data.content, RedContent.class);
                if(rc != null){
                    ab = rc.content;
                }
                break;
            case 110:
                MsgLiveBtnData content = BBJsonUtil.fromJson(data.content, MsgLiveBtnData.class);
                if(content != null){
                    ab = content.text;
                }
                break;
            case 111:
                MarketingContent marketing = BBJsonUtil.fromJson(data.content, MarketingContent.class);
                if(marketing != null){
                    ab = marketing.text;
                }
                break;
            default:
                ab = data.content;
                break;
        }
        // A missing text becomes "". Null is returned only for null data. For example, a type 110
        // whose JSON has no text field yields "".
        return ab != null ? ab : "";
    }
}
