/*
 * Carries the parameters of one call as plain public fields; toString prints all four fields,
 * quoting both string keys, and a null key prints as null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class AgrCallParam implements Serializable{
    public long vId;
    public int agrUId;
    public String agrRecKey;
    public String agrCnlKey;

    @Override
    public String toString() {
        return "AgrCallParam{" +
                "vId=" + vId +
                ", agrUId=" + agrUId +
                ", agrRecKey='" + agrRecKey + '\'' +
                ", agrCnlKey='" + agrCnlKey + '\'' +
                '}';
    }
}
