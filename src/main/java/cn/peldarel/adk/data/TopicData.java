/*
 * Serializable topic reference holding its id and name.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class TopicData implements Serializable {
    public int tId;
    public String tName;
}
