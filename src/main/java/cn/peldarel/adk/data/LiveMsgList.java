/*
 * Serializable, cloneable list of live messages with a count; it starts at 0 with an empty list.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class LiveMsgList implements Serializable ,Cloneable{
    public int msgNum =0;
    public LinkedList<LiveMsgData> msg = new LinkedList<>();

    /**
     * Object.clone makes a shallow copy, so the copy shares the same msg list; it returns null
     * only if cloning throws.
     */
    @Override
    public LiveMsgList clone() {

        LiveMsgList o=null;
        try{
            o=(LiveMsgList)super.clone();
        }catch(CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return o;
    }
}
