/*
 * Holds a single int certification status code and no other state.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class CertInfoBaobao implements Serializable{
    public int certStatus;
}
