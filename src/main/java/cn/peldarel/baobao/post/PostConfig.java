/*
 * Shared constants for the posting screen: draft markers, post state, content type, handling mode,
 * input tool type, emoji keys, voice upload path and edit-field status.
 */
package cn.peldarel.baobao.post;

public class PostConfig {
    /**
     * String markers distinguishing voice and text drafts.
     */
    public static final String POST_POST_STATE_DRAFT_VOICE = "VOICE";
    public static final String POST_POST_STATE_DRAFT_TEXT = "TEXT";

    /**
     * Post states, separating replies from the three chat kinds.
     */
    public static final int POST_STATE_REPLY = 0;
    public static final int POST_STATE_CHAT_NORMAL = 1;
    public static final int POST_STATE_CHAT_FRIEND = 2;
    public static final int POST_STATE_CHAT_GROUP = 3;

    /**
     * Content kind of a post, as passed where an operation type is expected.
     */
    public static final int POST_TYPE_TEXT = 0;
    public static final int POST_TYPE_PIC = 1;
    public static final int POST_TYPE_VOICE = 2;
    public static final int POST_TYPE_EXPRESS = 3;
    public static final int POST_TYPE_PHONE = 4;
    public static final int POST_TYPE_CALL_MEMBER = 5;
    public static final int POST_TYPE_TXQZ = 6;
    public static final int POST_TYPE_AT = 6;

    /**
     * Handling modes, numbered consecutively from 0.
     */
    public static final int POST_HANCLE_NORMAL = 0;    //普通
    public static final int POST_HANCLE_ZXH_18 = 1;    //18禁
    public static final int POST_HANCLE_ZXH_CLASSIC = 2;
    public static final int POST_HANCLE_GROUP_CALL = 3;//群聊
    public static final int POST_HANCLE_GROUP_TXQZ = 4;
    public static final int POST_HANCLE_GROUP_ZXH = 5;


    /**
     * Tool type values are not declared in numeric order; compare by constant, not by position.
     */
    public static final int POST_TOOL_TYPE_EMPTY = 0;
    public static final int POST_TOOL_TYPE_KEY = 4;
    public static final int POST_TOOL_TYPE_VOICE = 2;
    public static final int POST_TOOL_TYPE_FACE = 1;
    public static final int POST_TOOL_TYPE_ZXH = 3;
    public static final int POST_TOOL_TYPE_NONE = 5;


    /**
     * String keys for emoji being posted and returned.
     */
    public static final String POST_EMOJI = "post_emoji";
    public static final String BACK_EMOJI = "back_emoji";

    /**
     * Relative path for voice upload requests.
     */
    public static final String ADDRESS_UP_VOICE = "s/upvoice";
    /**
     * Whether the edit field holds text (0) or is empty (1).
     */
    public static final int POST_EDIT_BE_FILL = 0;
    public static final int POST_EDIT_BE_EMPTY = 1;
}
