/*
 * Holds a constant path string for topics.
 */
package cn.peldarel.baobao.discovery.topic;

public class TopicConfig {

    public static final String ADDRESS_TOPIC = "t/all";

}
