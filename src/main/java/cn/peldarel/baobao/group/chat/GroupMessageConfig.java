/*
 * Constants for group chat. They cover paging directions, message type codes, send and read
 * states, vote and operation codes, message row types and group setting values. The read-status
 * flags, the setting bits and the message-status values are single bits each. That lets several
 * share one int, combined with OR and tested with AND.
 */
package cn.peldarel.baobao.group.chat;

public class GroupMessageConfig {

    /**
     * Paging directions: 0 loads the latest messages, 1 the next page, 2 the previous page.
     */
    public final static int LOAD_RECENT = 0;

    public final static int LOAD_NEXT = 1;

    public final static int LOAD_PRE = 2;

    /**
     * Time rows use -1, outside the 100 to 117 range that every other message type code here uses.
     */
    public final static int G_TIME = -1;

    public final static int G_NOTICE = 100;

    public final static int G_NORMAL = 101;

    public final static int G_PIC = 102;

    public final static int G_PIC_NEW = 103;

    public final static int G_VOICE = 104;

    public final static int G_FACE = 105;

    public final static int G_SUMMON = 106;

    public final static int G_SUMMON_REQ = 107;

    public final static int G_SUMMON_RSP = 108;

    public final static int G_AT = 109;

    public final static int G_VOTE = 110;

    public final static int G_MOLEST_HOST = 111;

    public final static int G_NEW_MEM = 112;

    public final static int G_NEW_MEM_REQ = 113;

    public final static int G_MOLEST_NEW_MEMBER = 114;

    // 被踢掉后修改字
    public final static int G_ZXH = 115;

    // 申请进群
    public final static int G_APPLY = 116;

    // 自定义消息ack
    public final static int G_ACK = 117;

    /**
     * Request path for sending a group message, relative like the paths in GroupConfig.
     */
    public final static String GROUP_SEND = "g/send";

    // 被at
    public final static int GROUP_MESSAGE_STATUS_AT = 1;

    // 申请加入房间
    public final static int GROUP_MESSAGE_STATUS_APPLY = 2;

    // 点名
    public final static int GROUP_MESSAGE_STATUS_CALL = 4;

    /**
     * Send states 0, 1 and 2 are plain sequential values, not bits, so they are compared whole.
     */
    public final static int SEND_STATUS_SUCC = 0;

    public final static int SEND_STATUS_UPLOAD = 1;

    public final static int SEND_STATUS_HTTP = 2;

    /**
     * Read flags are the distinct bits 0x01 to 0x10; for example, voice read plus vote gives
     * 0x01|0x08 = 0x09.
     */
    public final static int READ_STATUS_VOICE_READ = 0x01;

    public final static int READ_STATUS_IMAGE_READ = 0x02;

    public final static int READ_STATUS_HAS_ADD = 0x04;

    public final static int READ_STATUS_HAS_VOTE = 0x08;

    // 已处理申请
    public final static int READ_STATUS_HAS_VOTE_AGREE = 0x10;

    /**
     * The value with no read flag set.
     */
    public final static int READ_STATUS_DEFALUT = 0x00;

    /**
     * Upper counts for stored group messages, 5000, and for applications, 200.
     */
    public final static int MAX_GROUP_MSG = 5000;

    public final static int MAX_GROUP_APPLY = 200;

    /**
     * Vote actions: 0 starts a vote, 1 agrees and 2 disagrees.
     */
    public final static int VOTE_SPON = 0;

    public final static int VOTE_AGREE = 1;

    public final static int VOTE_DISAGREE = 2;

    public final static int GROUP_MESSAGE_OP_AT = 0;

    public final static int GROUP_MESSAGE_OP_CHAT = 1;

    public final static int GROUP_MESSAGE_OP_KICK = 2;

    public final static int GROUP_MESSAGE_REPORT = 6;

    /**
     * Row types for message lists, from 0 for content to 5 for resend.
     */
    public final static int GROUP_MESSAGE_TYPE_CONTENT = 0;

    public final static int GROUP_MESSAGE_TYPE_HEAD = 1;

    public final static int GROUP_MESSAGE_TYPE_TX_NEW_MEMBER = 2;

    // 同意投票
    public final static int GROUP_MESSAGE_TYPE_VOTE_AGREE = 3;

    // 不同意投票
    public final static int GROUP_MESSAGE_TYPE_VOTE_DISAGREE = 4;

    public final static int GROUP_MESSAGE_TYPE_RESEND = 5;

    // 免费禁言
    public final static int GROUP_SETTING_F_OFF = 0xA8;

    // 免费两标
    public final static int GROUP_SETTING_F_SL = 0xA0;

    // 免费不禁言也不两标
    public final static int GROUP_SETTING_F_ON = 0x00;

    // 语音通知
    public final static int GROUP_SETTING_BIT_SOUND = 0x20;

    /**
     * The setting bits are 0x08 here, 0x20 for sound and 0x80 for VER. The preset 0xA8 equals all
     * three (0x80|0x20|0x08), and 0xA0 equals VER|SOUND without this bit.
     */
    public final static int GROUP_SETTING_BIT_ON = 0x08;

    public final static int GROUP_SETTING_BIT_VER = 0x80;

    // 房间消息状态
    public final static int GROUP_STATUS_LOCAL_DELETE = 1;

    /**
     * The message-status values 1 and 8 are distinct bits, so both can be set in one int.
     */
    public final static int GROUP_STATUS_NO_SEND = 8;
}
