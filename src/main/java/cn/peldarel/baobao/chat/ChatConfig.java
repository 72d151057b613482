/*
 * Holds the chat URL in a global mutable field, null until set.
 */
package cn.peldarel.baobao.chat;

/**
 * 聊天配置
 */
public class ChatConfig {

    public static String chatUrl;
}
