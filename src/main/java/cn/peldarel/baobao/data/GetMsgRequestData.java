/*
 * Serializable holder of four public request values: uId, live, page and lastMId.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class GetMsgRequestData implements Serializable {

    private static final long serialVersionUID = 6526064293353167911L;

    public String uId;
    public int live;
    public int page ;
    public int lastMId;
}
