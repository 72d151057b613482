/*
 * Builds the HTTP request messages for a hit-peas game. Each builder sets its own command id and
 * sends the zid value as zId; nothing here sends the messages. Create sends the wager as goldNum.
 * The other builders send gameId, and score and settle also add a score.
 */
package cn.peldarel.baobao.live.hitpeas;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class HitPeasMessageBuilder {
    /**
     * Command id 1023040, with the wager carried under the key goldNum rather than a wager key.
     */
    public static BBBaseHttpMessage buildCreateMessage(long zid, long wager){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023040);
        message.addParam("zId", zid);
        message.addParam("goldNum", wager);
        return message;
    }

    public static BBBaseHttpMessage buildJoinMessage(long zid, long gameId){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023041);
        message.addParam("zId", zid);
        message.addParam("gameId", gameId);
        return message;
    }



    public static BBBaseHttpMessage buildOpenMessage(long zid, long gameId){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023043);
        message.addParam("zId", zid);
        message.addParam("gameId", gameId);
        return message;
    }

    /**
     * Score (1023044) and settle (1023046) send the same three params and differ only in command
     * id.
     */
    public static BBBaseHttpMessage buildScoreMessage(long zid, long gameId, long score){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023044);
        message.addParam("zId", zid);
        message.addParam("gameId", gameId);
        message.addParam("score", score);
        return message;
    }

    public static BBBaseHttpMessage buildSettleMessage(long zid, long gameId, long score){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023046);
        message.addParam("zId", zid);
        message.addParam("gameId", gameId);
        message.addParam("score", score);
        return message;
    }

    /**
     * Cancel uses 1023045 and carries only zId and gameId, like join and open.
     */
    public static BBBaseHttpMessage buildCancelMessage(long zid, long gameId){
        BBBaseHttpMessage message = new BBBaseHttpMessage<>(1023045);
        message.addParam("zId", zid);
        message.addParam("gameId", gameId);
        return message;
    }

}
