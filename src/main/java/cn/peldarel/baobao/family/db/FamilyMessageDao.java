/*
 * Stores each family's messages in its own table, family_message_<gid>, in the family chat
 * database. createTable builds the table and a unique index on (f_mId, f_time) that the insert
 * rules rely on to skip duplicates. saveMessages inserts a batch in one transaction through
 * insertMessage, updates the entry's unread count and then trims the table. Reads rebuild each
 * message from its JSON column plus the row's local id. All methods are static; most are
 * synchronized on the class.
 */
package cn.peldarel.baobao.family.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.baobao.db.ChatDatabaseManager;
import cn.peldarel.baobao.db.DBStatusManager;

import java.util.LinkedList;

public class FamilyMessageDao {
    /**
     * Returns the row id, or -1 for a null item, a failed insert, or a row skipped as a duplicate.
     */
    public static synchronized long insertMessage(long gid, FamilyMsgData item) {
        if (item == null)
            return -1;

        String tableName = getTableName(gid);
        long mid = -1;
        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
        try {
            ContentValues cv = new ContentValues();

            fillInsertValues(cv, item);
            try {
                // A message with a local id whose user is marked as self replaces the row holding
                // that f_localMId (or the same f_mId and f_time), so a local message is
                // overwritten in place by its server copy.
                if (item.localMId != 0 && item.user.isSelf != 0) {
                    cv.put("f_localMId", item.localMId);
                    mid = db.replace(tableName, null, cv);
                } else {
                    // Other messages whose f_mId and f_time are already stored are skipped by the
                    // unique index, and Android reports the skipped insert as -1.
                    mid = db.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                }
            } catch (SQLException e) {
                BBLog.errorLog("updateGroupMessage error" + mid);
            }

            // A freshly inserted message takes its row id as local id, so later updateMessage
            // calls can find the row by f_localMId.
            if (mid > 0 && item.localMId == 0) {
                item.localMId = mid;
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }

        return mid;
    }

    public static void clearMessages(long gid) {
        try {
            String tableName = getTableName(gid);

            SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();

            // Removes every row but keeps the table and its index, so later inserts need no
            // createTable call.
            db.execSQL(new StringBuffer(50).append("DELETE FROM ").append(tableName).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 on success or when there is no database, and 1 when the statements throw; both
     * statements use IF NOT EXISTS, so repeated calls are harmless.
     */
    public synchronized static int createTable(long mgid) {
        String tableName;
        try {
            tableName = getTableName(mgid);
            SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
            if (db == null) {
                return 0;
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                    + "(f_localMId INTEGER PRIMARY KEY autoincrement, f_mId BIGINT, f_mType INT, f_time BIGINT, "
                    + "f_content TEXT, f_width INT, f_height INT, f_zId INT, f_iSelf INT, f_sendStatus INT, "
                    + "f_readStatus INT, f_extint INT, f_rId TEXT, f_extstr TEXT, f_family_msg_self_json TEXT);");

            // SQLite index names are shared across the whole database, so the id suffix gives each
            // message table its own index.
            String index = "f_i_message_unique" + mgid;
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + index + " ON " + tableName + "(f_mId,f_time)");
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
            return 1;
        }

        return 0;
    }

    /**
     * The local id is written only for positive ids of messages with iSelf 1; otherwise f_localMId
     * is left out and SQLite assigns the next autoincrement value.
     */
    public static void fillInsertValues(ContentValues cv, FamilyMsgData item) {
        if (item.localMId > 0 && item.iSelf == 1) {
            cv.put("f_localMId", item.localMId);
        }
        cv.put("f_mId", item.mId);

        cv.put("f_mType", item.mType);
        cv.put("f_time", item.time);
        cv.put("f_content", item.content);
        cv.put("f_width", item.width);
        cv.put("f_height", item.height);
        cv.put("f_iSelf", item.iSelf);
        cv.put("f_sendStatus", item.sendStatus);
        cv.put("f_readStatus", item.readStatus);

        cv.put("f_family_msg_self_json", item.toJson());
        cv.put("f_rId", item.rId);
        cv.put("f_zId", item.zId);
    }

    /**
     * Unlike the insert variant, the local id is always written, since updates find the row by it.
     */
    public static void fillUpdateValues(ContentValues cv, FamilyMsgData item) {
        cv.put("f_localMId", item.localMId);
        cv.put("f_mId", item.mId);

        cv.put("f_mType", item.mType);
        cv.put("f_time", item.time);
        cv.put("f_content", item.content);
        cv.put("f_width", item.width);
        cv.put("f_height", item.height);
        cv.put("f_iSelf", item.iSelf);
        cv.put("f_sendStatus", item.sendStatus);
        cv.put("f_readStatus", item.readStatus);

        cv.put("f_family_msg_self_json", item.toJson());
        cv.put("f_rId", item.rId);
        cv.put("f_zId", item.zId);
    }

    /**
     * The message comes from its JSON column, and the local id is taken from the row's own key. A
     * missing user becomes a blank User whose isSelf copies the message's iSelf.
     */
    public static FamilyMsgData fromCursor(Cursor cursor) {
        FamilyMsgData item = null;
        String data = cursor.getString(cursor.getColumnIndex("f_family_msg_self_json"));
        if (data != null) {
            item = FamilyMsgData.parserFromJson(data);
        }

        item.localMId = cursor.getInt(cursor.getColumnIndex("f_localMId"));
        if (item.user == null) {
            item.user = new User();
            item.user.isSelf = item.iSelf;
        }

        return item;
    }

    /**
     * Returns the row with the highest local id, the most recently inserted one, of any message
     * type, or null when the table is empty; "limit 0,1" is offset 0, one row.
     */
    public synchronized static FamilyMsgData getLastMessage(long gid) {
        Cursor cursor = null;
        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
        String tableName = getTableName(gid);

        String sql = new StringBuffer(100).append("select * from ").append(tableName)
                .append(" ORDER BY f_localMId DESC ")
                .append(" limit 0,1").toString();

        BBLog.debugLog(sql);
        cursor = db.rawQuery(sql, null);
        FamilyMsgData msg = null;
        if (cursor != null && cursor.moveToNext()) {
            msg = fromCursor(cursor);
        }

        CloseUtil.close(cursor);

        return msg;
    }

    /**
     * Pages through a family's messages, newest first, leaving out type 104. With forward 1 it
     * returns rows older than start, otherwise newer; start 0 or less means no bound, and limit 0
     * or less means all rows. For example, gid 7, start 500, forward 1 and limit 20 read rows of
     * family_message_7 with local id below 500, from 499 downward, 20 at most.
     */
    public synchronized static LinkedList<FamilyMsgData> queryMessages(long gid, long start, int limit, int forward) {
        Cursor cursor = null;

        LinkedList<FamilyMsgData> items = new LinkedList<>();

        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();

        String tableName = getTableName(gid);

        StringBuffer sb = new StringBuffer(100);
        sb.append("select * from ").append(tableName);

        sb.append(" where ").append("f_mType<>104");

        if (start > 0) {
            if (forward == 1) {
                sb.append(" AND f_localMId<").append(start);
            } else {
                sb.append(" AND f_localMId>").append(start);
            }
        }

        sb.append(" ORDER BY f_localMId DESC ");

        if (limit > 0) {
            sb.append(" limit ").append(limit);
        }

        String sql = sb.toString();
        BBLog.debugLog(sql);

        cursor = db.rawQuery(sql, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FamilyMsgData msg = fromCursor(cursor);
                if (msg.user == null) {
                    continue;
                }
                items.add(msg);
            }
        }

        CloseUtil.close(cursor);

        return items;
    }

    /**
     * A gid of 0 is logged but still yields a name, family_message_0; for example gid 42 gives
     * family_message_42.
     */
    public static String getTableName(long gid) {
        if (gid == 0) {
            BBLog.errorLog("FamilyMessageDao:find a 0 gid table!");
        }
        return "family_message_" + gid;
    }

    /**
     * Acts only when the table has more than 5000 rows. Each pass reads the local id of one row,
     * the one just past the kept number, and deletes rows of that kind with a smaller id, so 201
     * newest type-116 rows and 4901 newest other rows remain. When a kind has too few rows the
     * query is empty, lid stays 0 and nothing is deleted. For example, with 5200 rows of which 300
     * are type 116, the first pass deletes the 99 oldest type-116 rows and the second deletes
     * nothing, since only 4900 other rows exist.
     */
    private static void trimMessages(long gid) {
        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
        Cursor cursor = null;
        String sql = null;
        try {
            String tableName = getTableName(gid);
            sql = new StringBuffer(50).append("SELECT COUNT(*) FROM ").append(tableName).toString();
            BBLog.debugLog(sql);
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            CloseUtil.close(cursor);

            //低保留200，高保留5000
            if (count > 5000) {
                //低保留
                sql = new StringBuffer(100).append("select * from ").append(tableName).
                        append(" WHERE f_mType = 116").
                        append(" ORDER BY f_localMId DESC ").append(" LIMIT 1 ").
                        append(" OFFSET 200").toString();
                cursor = db.rawQuery(sql, null);

                long lid = 0;
                if (cursor != null) {
                    // The query returns at most one row, so this loop reads that row's local id or
                    // leaves lid at 0.
                    while (cursor.moveToNext()) {
                        FamilyMsgData item = fromCursor(cursor);
                        lid = item.localMId;
                    }
                }
                CloseUtil.close(cursor);

                sql = new StringBuffer(50).append("DELETE FROM ").append(tableName).append(" WHERE f_localMId < ").
                        append(lid).append(" AND f_mType = 116").toString();
                if (lid > 0) {
                    db.execSQL(sql);
                }

                //高保留
                sql = new StringBuffer(100).append("select * from ").append(tableName).
                        append(" WHERE f_mType <> 116").
                        append(" ORDER BY f_localMId DESC ").append(" LIMIT 1 ").
                        append(" OFFSET 4900").toString();
                cursor = db.rawQuery(sql, null);

                lid = 0;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        FamilyMsgData item = fromCursor(cursor);
                        lid = item.localMId;
                    }
                }
                CloseUtil.close(cursor);

                sql = new StringBuffer(50).append("DELETE FROM ").append(tableName).append(" WHERE f_localMId < ").
                        append(lid).append(" AND f_mType <> 116").toString();
                if (lid > 0) {
                    db.execSQL(sql);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts from the last list element to the first, so the last element gets the lowest
     * autoincrement id and element 0 reads back as the newest, since reads sort by local id. Type
     * 132 messages are restamped with the current server time in seconds. The transaction commits
     * all inserts together; trimming runs after it ends.
     */
    public synchronized static void saveMessages(FamilyChatData msgData) {
        if (msgData == null || msgData.msg == null) {
            return;
        }

        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();

        db.beginTransaction();
        try {
            int totalNewMsg = 0;
            for (int i = msgData.msg.size() - 1; i >= 0; i--) {

                FamilyMsgData msg = msgData.msg.get(i);
                if (msg.mType == 132) {
                    msg.time = (long) (TimeHelper.getServerTimeMillis() / 1000);
                }
                long status = insertMessage(msgData.fId, msg);
                // Only rows actually inserted (not skipped duplicates) that are not from self
                // count as new.
                if (status >= 0 && msg.iSelf == 0) {
                    totalNewMsg++;
                }
            }
            totalNewMsg = msgData.unReadNum + totalNewMsg;
            // The unread count is capped at 99; for example 95 unread plus 10 new gives 105,
            // stored as 99.
            msgData.unReadNum = totalNewMsg > 99 ? 99 : totalNewMsg;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        trimMessages(msgData.fId);
    }

    /**
     * Matches the row by local id, so a message never inserted (local id 0) changes no rows and
     * returns 0; -1 means a null item or an exception.
     */
    public synchronized static long updateMessage(long gid, FamilyMsgData item) {
        if (item == null)
            return -1;

        String tableName = getTableName(gid);
        long result = -1;
        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
        try {
            ContentValues cv = new ContentValues();

            fillUpdateValues(cv, item);
            // update returns the count of rows changed, not a row id, so localMId is left as is.
            result = db.update(tableName, cv, "f_localMId=?",
                    new String[]{String.valueOf(item.localMId)});

            if (result < 0) {
                BBLog.errorLog("updateGroupMessage error");
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }

        return result;
    }
}
