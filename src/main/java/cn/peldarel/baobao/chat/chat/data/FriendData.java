/*
 * Plain serializable record of three integer fields, with no behavior of its own.
 */
package cn.peldarel.baobao.chat.chat.data;

import java.io.Serializable;

public class FriendData implements Serializable
{

    private static final long serialVersionUID = -3316935437519870865L;
    
    public int cId;
    public int isFr;
    public int frId;

}
