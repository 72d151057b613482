/*
 * Serializable holder for an int rtpDatalen and a byte array rtpData.
 */
package cn.peldarel.baobao.ndkadapter.data;

import java.io.Serializable;

public class NDKRTPData implements Serializable {
    private static final long serialVersionUID = -6079283846061014450L;
    public int rtpDatalen;
    public byte[] rtpData;
}
