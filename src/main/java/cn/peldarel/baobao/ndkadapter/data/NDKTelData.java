/*
 * Serializable record with three public int fields (twType, cId, status) and two strings, sig and
 * uId.
 */
package cn.peldarel.baobao.ndkadapter.data;

import java.io.Serializable;

public class NDKTelData implements Serializable {
    private static final long serialVersionUID = -9138614839003869966L;
    public int twType;
    public String sig;
    public int cId;
    public String uId;
    public int status;
}
