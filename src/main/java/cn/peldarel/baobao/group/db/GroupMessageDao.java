/*
 * Keeps each group's messages in a table of their own, group_message_<gId>, in the chat database.
 * A unique index on (g_mId, g_time) stops the same message being stored twice. Rows carry the full
 * GroupMsgData as JSON plus columns for ordering and filtering, and g_localMId is the local
 * autoincrement key used for paging and updates. Notices, type 116, are read only by
 * loadNoticeMessages, while loadMessages reads everything else. saveMessages inserts a batch in
 * one transaction, raises the unread count and trims the table. createMessageTable has to have run
 * for the group first, or inserts throw into DBStatusManager.
 */
package cn.peldarel.baobao.group.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.baobao.db.ChatDatabaseManager;
import cn.peldarel.baobao.db.DBStatusManager;

import java.util.LinkedList;

public class GroupMessageDao {

    /**
     * Example: gId 123 gives group_message_123.
     */
    public static String getTableName(long gId) {
        return "group_message_" + gId;
    }

    /**
     * Returns 1 only when an exception is caught; an unavailable database also returns 0. IF NOT
     * EXISTS makes repeat calls harmless.
     */
    public static synchronized int createMessageTable(long gId) {
        try {
            String tableName = getTableName(gId);

            SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db == null) {
                return 0;
            }

            db.execSQL("CREATE TABLE IF NOT EXISTS "
                    + tableName
                    + "(g_localMId INTEGER PRIMARY KEY autoincrement, g_mId BIGINT, g_mType INT, g_time BIGINT, g_content TEXT, g_width INT, "
                    + "g_height INT, g_iSelf INT, g_sendStatus INT, g_readStatus INT, g_extint INT, g_rId TEXT, g_extstr TEXT, g_group_msg_self_json TEXT);");
            // Index names share one namespace per database, so the group id is appended to keep
            // one index per table.
            String indexName = "g_i_message_unique" + gId;
            // A second row with the same g_mId and g_time raises a constraint error in
            // insertMessage, which leaves its result at -1 instead of storing a duplicate.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + indexName + " ON "
                    + tableName + "(g_mId,g_time)");
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
            return 1;
        }
        return 0;
    }

    public static synchronized LinkedList<GroupMsgData> loadNoticeMessages(long gId) {
        LinkedList<GroupMsgData> datas = new LinkedList<>();
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();

        String tableName = getTableName(gId);
        StringBuffer buffer = new StringBuffer(80);
        buffer.append("select * from ").append(tableName).append(" where ").append("g_mType=116");
        // Newest local id first.
        buffer.append(" ORDER BY g_localMId DESC ");
        String sql = buffer.toString();
        BdLog.d(sql);
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    GroupMsgData msgData = readMessage(cursor);
                    datas.add(msgData);
                }
            }
        } catch (Exception e) {
            // A group with no message table yet has no notices.
        } finally {
            CloseUtil.close(cursor);
        }

        return datas;
    }

    /**
     * Pages through non-notice messages newest first by g_localMId. FirstmId is a local id: with
     * back 1 the page holds rows below it, otherwise rows above it, and 0 or less starts from the
     * newest. Likewise, a step of 0 or less means no limit. Example: FirstmId 500, step 20 and
     * back 1 give ids 499 down to the 20th row below 500.
     */
    public static synchronized LinkedList<GroupMsgData> loadMessages(long gId, long FirstmId,
                                                                     int step, int back) {

        LinkedList<GroupMsgData> datas = new LinkedList<>();
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();

        String tableName = getTableName(gId);
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("select * from ").append(tableName).append(" where ").append("g_mType<>116");
        if (FirstmId > 0) {
            if (back == 1) {
                buffer.append(" AND g_localMId<").append(FirstmId);
            } else {
                buffer.append(" AND g_localMId>").append(FirstmId);
            }
        }
        buffer.append(" ORDER BY g_localMId DESC ");
        if (step > 0) {
            buffer.append(" limit ").append(step);
        }
        String sql = buffer.toString();
        BdLog.d(sql);
        Cursor cursor;
        try {
            cursor = db.rawQuery(sql, null);
        } catch (Exception e) {
            // A group not stored here yet (its chat opened from the group's page before any of
            // its messages came) has no message table, and so no messages.
            return datas;
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                GroupMsgData msgData = readMessage(cursor);
                if (msgData.msgUser == null) {
                    continue;
                }
                datas.add(msgData);
            }
        }
        CloseUtil.close(cursor);

        return datas;
    }

    /**
     * Same columns as fillValuesWithoutLocalId, except that g_localMId is always written, for
     * rewriting a row by its known id.
     */
    public static void fillValuesWithLocalId(ContentValues values, GroupMsgData msgData) {
        values.put("g_localMId", msgData.localMId);
        values.put("g_mId", msgData.mId);
        values.put("g_mType", msgData.mType);
        values.put("g_time", msgData.time);
        values.put("g_content", msgData.content);
        values.put("g_width", msgData.width);
        values.put("g_height", msgData.height);
        values.put("g_sendStatus", msgData.sendStatus);
        values.put("g_readStatus", msgData.readStatus);
        values.put("g_group_msg_self_json", msgData.toJson());
        values.put("g_rId", msgData.rId);
    }

    public static void fillValuesWithoutLocalId(ContentValues values, GroupMsgData msgData) {
        // Only an own message that already has a local id keeps it, so its stored row can be
        // replaced in place. Any other message gets an id assigned by the autoincrement.
        if (msgData.localMId > 0 && msgData.msgUser != null && msgData.msgUser.isSelf == 1) {
            values.put("g_localMId", msgData.localMId);
        }
        values.put("g_mId", msgData.mId);
        values.put("g_mType", msgData.mType);
        values.put("g_time", msgData.time);
        values.put("g_content", msgData.content);
        values.put("g_width", msgData.width);
        values.put("g_height", msgData.height);
        values.put("g_sendStatus", msgData.sendStatus);
        values.put("g_readStatus", msgData.readStatus);
        values.put("g_group_msg_self_json", msgData.toJson());
        values.put("g_rId", msgData.rId);
    }

    /**
     * Rebuilds a message from its JSON column and attaches the row's key, so the object can be
     * paged and updated by it.
     */
    public static GroupMsgData readMessage(Cursor cursor) {
        GroupMsgData data = null;
        String json = cursor.getString(cursor.getColumnIndex("g_group_msg_self_json"));
        if (json != null) {
            data = GroupMsgData.parserFromJson(json);
            if (data.mType == 115 || data.mType == 111 || data.mType == 114) {
                data.getQuestion();
            }
        }
        // Taken from the row, not the JSON, because a new message's JSON is written before
        // insertMessage learns its id.
        data.localMId = cursor.getInt(cursor.getColumnIndex("g_localMId"));
        // A row whose JSON has no user gets an empty User, so results of this method always have a
        // msgUser.
        if (data.msgUser == null) {
            data.msgUser = new User();
        }

        return data;
    }

    /**
     * Returns the new local id, or -1 on failure or a duplicate. For an own message that already
     * has a local id, it returns the id of the replaced row.
     */
    public static synchronized long insertMessage(long gId, GroupMsgData msgData) {
        long result = -1;
        if (msgData == null) {
            return result;
        }

        String tableName = getTableName(gId);
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        try {
            ContentValues values = new ContentValues();
            fillValuesWithoutLocalId(values, msgData);

            // replace deletes any row that conflicts on the key or the unique index, then inserts
            // this one. A resent own message therefore keeps its local id and its place in the
            // order.
            if (msgData.isSelf() && msgData.localMId > 0) {
                values.put("g_localMId", msgData.localMId);
                return (int) db.replace(tableName, null,
                        values);
            }

            result = (int) db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_FAIL);

            if (result != -1) {
                // Only a new row's id is copied back, so later updates and paging can address it.
                msgData.localMId = result;
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return result;
    }

    /**
     * Matches on g_localMId, so the message must already carry an id from insertMessage or
     * readMessage. Returns the number of changed rows, which is 0 when none matched.
     */
    public static synchronized long updateMessage(long gId, GroupMsgData msgData) {
        long result = -1;
        if (msgData == null) {
            return result;
        }

        String tableName = getTableName(gId);
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        try {
            ContentValues values = new ContentValues();
            fillValuesWithLocalId(values, msgData);
            result = db.update(tableName, values, "g_localMId=?",
                    new String[]{String.valueOf(msgData.localMId)});

            // update returns the changed row count, not a row id, so localMId is left as is.
            if (result < 0) {
                BdLog.e("updateGroupMessage error");
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return result;
    }

    /**
     * Empties the table but keeps the table and its index; errors, a missing table among them, are
     * only printed.
     */
    public static void clearMessages(long gId) {
        String tableName = getTableName(gId);
        try {
            StringBuffer sql = new StringBuffer(50);
            sql.append("DELETE FROM ").append(tableName);
            SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            db.execSQL(sql.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Above 5000 rows, keeps the newest 200 notices and the newest 4900 messages.
    private static void trimOldMessages(long gId) {
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        try {
            String tableName = getTableName(gId);

            StringBuffer countSql = new StringBuffer(50);
            countSql.append("SELECT COUNT(*) FROM ").append(tableName);
            BdLog.d(countSql.toString());
            Cursor cursor = db.rawQuery(countSql.toString(), null);
            // COUNT(*) counts notices and other messages together, so the 5000 threshold applies
            // to the whole table.
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            CloseUtil.close(cursor);
            if (count > 5000) {

                // OFFSET 200 finds the 201st newest notice, and only notices with a smaller id are
                // deleted. With 200 or fewer notices no row comes back, the id stays 0 and no
                // notice is deleted.
                long noticeLocalMId = 0;
                StringBuffer pStringBuffer = new StringBuffer(100);
                pStringBuffer.append("select * from ").append(tableName).append(" WHERE g_mType = 116");
                pStringBuffer.append(" ORDER BY g_localMId DESC ");
                pStringBuffer.append(" LIMIT 1 ");
                pStringBuffer.append(" OFFSET 200");

                String sql = pStringBuffer.toString();
                cursor = db.rawQuery(sql, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        GroupMsgData msgData = readMessage(cursor);
                        noticeLocalMId = msgData.localMId;
                    }
                }
                CloseUtil.close(cursor);
                StringBuffer noticeSql = new StringBuffer(50);
                if (noticeLocalMId > 0) {
                    noticeSql.append("DELETE FROM ").append(tableName).append(" WHERE " + "g_localMId < ").append(noticeLocalMId).append(" AND g_mType = 116");
                    db.execSQL(noticeSql.toString());
                }

                long messageLocalMId = 0;
                pStringBuffer = new StringBuffer(100);
                pStringBuffer.append("select * from ").append(tableName).append(" WHERE g_mType <> 116");
                pStringBuffer.append(" ORDER BY g_localMId DESC ");
                pStringBuffer.append(" LIMIT 1 ");
                // Picks the 4901st newest non-notice row and deletes the non-notices older than
                // it.
                pStringBuffer.append(" OFFSET 4900");
                sql = pStringBuffer.toString();
                cursor = db.rawQuery(sql, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        GroupMsgData msgData = readMessage(cursor);
                        messageLocalMId = msgData.localMId;
                    }
                }
                CloseUtil.close(cursor);
                StringBuffer messageSql = new StringBuffer(50);
                // With 4900 or fewer non-notice rows none is found and messageLocalMId stays 0, so
                // nothing is deleted.
                if (messageLocalMId > 0) {
                    messageSql.append("DELETE FROM ").append(tableName).append(" WHERE " + "g_localMId < ").append(messageLocalMId).append(" AND g_mType <> 116");
                    db.execSQL(messageSql.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void saveMessages(GroupChatData chatData) {
        if (chatData == null || chatData.msg == null) {
            return;
        }
        // Walking from the last element to the first gives the last element the smallest new local
        // id. loadMessages, sorting by that id descending, then returns the first element first.
        SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        // All inserts share one transaction; insertMessage catches its own exceptions, so a
        // failing message does not stop the rest.
        db.beginTransaction();
        try {
            int msgCount = 0;
            for (int i = chatData.msg.size() - 1; i >= 0; i--) {
                GroupMsgData msgData = chatData.msg.get(i);
                // Type 132 messages are stamped with the current server time in seconds, which
                // also sets the g_time half of the unique pair.
                if (msgData.mType == 132) {
                    msgData.time = TimeHelper.getServerTimeMillis() / 1000;
                }

                long lId = insertMessage(chatData.gId, msgData);
                // Only stored messages from others count as unread; duplicates return -1, and own
                // messages are skipped even when replaced.
                if (lId >= 0 && msgData.msgUser.isSelf == 0) {
                    msgCount++;
                }
            }

            chatData.unReadNum += msgCount;
            // Capped at 99: with 95 unread and 10 new, the count reaches 105 and is then set to
            // 99.
            chatData.unReadNum = chatData.unReadNum > 99 ? 99 : chatData.unReadNum;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Trimming runs after the transaction has ended, on every save.
        trimOldMessages(chatData.gId);
    }
}
