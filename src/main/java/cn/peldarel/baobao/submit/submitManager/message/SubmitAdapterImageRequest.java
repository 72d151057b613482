/*
 * Builds the request for command 1004001, the id SubmitStatic registers for the "se/pic" task.
 */
package cn.peldarel.baobao.submit.submitManager.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class SubmitAdapterImageRequest extends BBBaseHttpMessage{

    public static final String CONTENT = "content";
    public static final String POSITION= "position";
    public static final String POS_LO = "longitude";
    public static final String POS_LA = "latitude";
    public SubmitAdapterImageRequest() {
        super(1004001);
    }

    /**
     * Adds parameters only when content is non-empty. Position, longitude and latitude are then
     * each added only if non-empty. For example, content "" with position "x" adds nothing at all.
     */
    public void SetSubmitAdapterImageParam(String content,String position,String lo,String la){
        if(content!=null&&content.length()>0){
            addParam(CONTENT, content);
            if(position!=null&&position.length()>0){
                addParam(POSITION, position);
            }
            if(lo!=null&&lo.length()>0){
                addParam(POS_LO, lo);
            }
            if(la!=null&&la.length()>0){
                addParam(POS_LA, la);
            }
        }
    }
}
