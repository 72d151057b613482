/*
 * Serializable option holding one content string. Its toString quotes the content and appears when
 * IMMsgData prints its options.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class TruthChatData implements Serializable {
    public String content;

    @Override
    public String toString() {
        return "TruthChatData{" +
                "content='" + content + '\'' +
                '}';
    }
}
