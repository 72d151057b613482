/*
 * Holds an int certification status code together with a related text string.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class CertInfoAli implements Serializable{
    public int certStatus;
    public String aliInfoStr;
}
