/*
 * Caches a message count as plain text: parserString reads the number and toString writes it back.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class RemindCacheData implements Serializable {

    private static final long serialVersionUID = 2812035192803208221L;

    public int remindNum = 0; // 当前的消息数

    /**
     * Null input or a non-numeric string leaves remindNum unchanged; for example, "abc" keeps 0.
     */
    public void parserString(String string) {
        if (string != null) {
            try {
                remindNum = Integer.parseInt(string);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public String toString() {
        return String.valueOf(remindNum);
    }

}
