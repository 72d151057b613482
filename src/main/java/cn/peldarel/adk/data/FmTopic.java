package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Holds the name of a single topic.
 */
public class FmTopic implements Serializable {
    public String topicName;

}
