/*
 * Keeps each chat's messages in its own table inside chat.db, named message_ followed by the chat
 * id. createTable builds a table with an autoincrement localMId key and a unique index on (mId,
 * time). insertMessage, updateMessage and deleteMessage address rows by localMId, and
 * queryMessages pages through them by localMId. Exceptions from row writes go to DBStatusManager,
 * while failures at the table level are printed.
 */
package cn.peldarel.baobao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.adp.lib.util.StringHelper;

import java.util.ArrayList;

public class ChatMessageDao {

    private static ChatMessageDao instance;

    private ChatMessageDao() {
    }

    public static synchronized ChatMessageDao getInstance() {
        if (instance == null) {
            instance = new ChatMessageDao();
        }
        return instance;
    }


    /**
     * For id 42 the table is message_42.
     */
    public String getTableName(String id) {
        return "message_" + id;
    }


    /**
     * 创建消息表
     * @param id
     */
    public synchronized void createTable(String id) {
        // Nothing is created when StringHelper.isNotEmpty rejects the id.
        if (!StringHelper.isNotEmpty(id)) {
            return;
        }
        try {
            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null) {
                String sql = "CREATE TABLE IF NOT EXISTS " + tableName
                        + "(localMId INTEGER PRIMARY KEY autoincrement, mId BIGINT, mType INT, time BIGINT, content TEXT, width INT, height INT, iSelf INT, sendStatus INT, readStatus INT, extint INT, extstr TEXT, bubbleId TEXT);";
                db.execSQL(sql);
                // The unique index on (mId, time) makes a second copy of a stored message fail in
                // insertMessage; for id 42 it is named idx_unique42.
                sql = "CREATE UNIQUE INDEX IF NOT EXISTS " + "idx_unique" + id
                        + " ON " + tableName + "(mId,time)";
                db.execSQL(sql);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除聊天
     * @param id
     * @return
     */
    public synchronized boolean dropTable(String id) {
        // Returns true when the database is available and the drop does not throw, including when
        // no such table existed.
        try {
            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null) {
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 清理消息
     * @param id
     * @return
     */
    public synchronized boolean clearTable(String id) {
        // Deletes every row but keeps the table. Because localMId is AUTOINCREMENT, SQLite keeps
        // its sequence, so new rows continue after the highest id used before.
        try {
            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null) {
                db.execSQL("DELETE FROM " + tableName);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Needs both ids non-empty. The rename throws, and the error is printed, when destId's table
     * already exists.
     */
    public synchronized void renameTable(String srcId, String destId) {
        if (StringHelper.isNotEmpty(srcId)
                && StringHelper.isNotEmpty(destId)) {
            try {
                String srcTableName = getTableName(srcId);
                String destTableName = getTableName(destId);
                final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
                if (db != null) {
                    String sql = "ALTER TABLE " + srcTableName + " RENAME TO "
                            + destTableName;
                    BBLog.debugLog(sql);
                    db.execSQL(sql);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入消息
     * @param id
     * @param data
     * @return
     */
    public synchronized int insertMessage(String id, MsgData data) {
        int res = 0;
        try {
            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null && data != null) {
                ContentValues values = new ContentValues();
                values.put("mId", data.mId);
                values.put("mType", data.mType);
                values.put("content", data.content);
                values.put("time", data.time);
                values.put("width", data.width);
                values.put("height", data.height);
                values.put("iSelf", data.iSelf);
                values.put("sendStatus", data.sendStatus);
                values.put("extstr", data.getExtString());
                values.put("bubbleId" ,data.bubbleId);

                // A readStatus of 0 is not written, so the column stays null on insert and keeps
                // its old value on update.
                if(data.readStatus != 0) {
                    values.put("readStatus", data.readStatus);
                }
                values.put("extint", data.status);
                // A message with iSelf 1 that already has a localMId is written with replace,
                // which overwrites the row with that key or with the same mId and time. Any other
                // message is a plain insert, and an exception from a duplicate (mId, time) ends in
                // DBStatusManager with 0 returned.
                if (data.iSelf == 1 && data.localMId > 0) {
                    values.put("localMId", data.localMId);
                    res = (int) db.replace(tableName, null, values);
                } else {
                    res = (int) db.insertWithOnConflict(tableName, null,
                            values, SQLiteDatabase.CONFLICT_FAIL);
                    // The new row id goes back into the caller's object, so later updateMessage
                    // and deleteMessage calls can find the row.
                    if (res != -1) {
                        data.localMId = res;
                    }
                }
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return res;

    }

    /**
     * Deletes by localMId alone and returns the number of rows removed.
     */
    public synchronized int deleteMessage(String id, MsgData data){
        int res = 0;
        try {

            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null && data != null) {
                res = db.delete(tableName, "localMId=?",
                        new String[] {
                                data.localMId + ""
                        });
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return res;
    }
    public synchronized int  updateMessage(String id, MsgData data) {
        int res = 0;
        try {

            String tableName = getTableName(id);
            final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null && data != null) {
                ContentValues values = new ContentValues();
                values.put("mId", data.mId);
                values.put("mType", data.mType);
                values.put("content", data.content);
                values.put("time", data.time);
                values.put("width", data.width);
                values.put("height", data.height);
                values.put("iSelf", data.iSelf);
                values.put("sendStatus", data.sendStatus);
                values.put("extstr", data.getExtString());
                values.put("bubbleId" ,data.bubbleId);
                if(data.readStatus != 0){
                    values.put("readStatus", data.readStatus);
                }
                values.put("localMId", data.localMId);
                values.put("extint", data.status);
                // The row is found by localMId. With CONFLICT_REPLACE, a new (mId, time) pair that
                // matches another row causes that other row to be deleted so the update succeeds.
                // Returns the number of rows changed.
                res = db.updateWithOnConflict(tableName, values,
                        "localMId=" + data.localMId,null,SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return res;
    }

    /**
     * Called from ChatDatabaseHelper's upgrade steps. For each message_ table it removes duplicate
     * rows first, because CREATE UNIQUE INDEX fails while two rows share a key.
     */
    public void createUniqueIndexes(SQLiteDatabase db){
        try{
            String sql = "select name from sqlite_master where type='table' order by name";
            Cursor c = db.rawQuery(sql, null);
            String table;
            while (c.moveToNext()) {
                table = c.getString(0);
                if(table!=null && table.startsWith("message_")){
                    try{
                        // For each (mId, time) pair, keeps only the row with the largest localMId:
                        // rows 3 and 7 that both have mId 5 and time 100 leave only row 7.
                        sql =   String.format("delete from %1$s where exists (select 1 from %1$s b where b.%3$s = %1$s.%3$s and b.%4$s = %1$s.%4$s and b.%2$s > %1$s.%2$s)",
                                table,"localMId","mId","time");
                        db.execSQL(sql);
                        // The name here is idx_unique plus the full table name. Without IF NOT
                        // EXISTS it throws when the index exists, and that exception is caught for
                        // this table alone.
                        sql = "CREATE UNIQUE INDEX " + "idx_unique"+table+" ON "
                                + table+ "(mId,time)";
                        BBLog.errorLog("ZRLOG CREATE_UNIQUE_INDEX:"+sql);
                        db.execSQL(sql);
                    }catch(Exception e){e.printStackTrace();}
                }
            }
            c.close();
        }catch(Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
    }

    /**
     * msgId is compared with localMId, not mId. Flag 0 returns the newest count rows, newest
     * first. Flag 1 returns up to count rows below msgId, newest first, so msgId 50 with count 20
     * gives rows 49 and down. Flag 2 returns up to count rows above msgId, oldest first. A missing
     * database or an exception returns null, and no matching rows give an empty list.
     */
    public ArrayList<MsgData> queryMessages(String id, long msgId, int count, int flag) {
        ArrayList<MsgData> res = new ArrayList<MsgData>();
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if(db == null){
            return null;
        }
        Cursor cursor =null;
        try {
            String tableName = getTableName(id);
            String order = "select * from ";
            switch (flag) {
                case 0:
                    order = "select * from " + tableName
                            + " ORDER BY localMId DESC limit "
                            + count;
                    break;
                case 1:
                    order = "select * from " + tableName
                            + " where localMId<" + msgId+ " ORDER BY localMId DESC limit "
                            + count;
                    break;
                case 2:
                    order = "select * from " + tableName
                            + " where localMId>" + msgId
                            + "  ORDER BY localMId ASC limit "
                            + count;
                    break;
                default:
                    order = null;
            }
            cursor = db.rawQuery(order, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MsgData data = new MsgData();
                    data.localMId = cursor.getInt(cursor
                          .getColumnIndex("localMId"));
                    data.mId = cursor.getLong(cursor
                          .getColumnIndex("mId"));
                    data.mType = cursor.getInt(cursor
                          .getColumnIndex("mType"));
                    data.time = cursor.getLong(cursor
                          .getColumnIndex("time"));
                    data.content = cursor.getString(cursor
                          .getColumnIndex("content"));
                    data.width = cursor.getInt(cursor
                          .getColumnIndex("width"));
                    data.height = cursor.getInt(cursor
                          .getColumnIndex("height"));
                    data.iSelf = cursor.getInt(cursor
                          .getColumnIndex("iSelf"));
                    data.sendStatus = cursor.getInt(cursor
                          .getColumnIndex("sendStatus"));
                    data.status = cursor.getInt(cursor
                            .getColumnIndex("extint"));
                    // A null readStatus, left by inserts where it was 0, is read as 0.
                    data.readStatus = cursor.getInt(cursor
                            .getColumnIndex("readStatus"));
                    String jsonStr = cursor.getString(cursor
                          .getColumnIndex("extstr"));
                    data.bubbleId = cursor.getString(cursor.getColumnIndex("bubbleId"));
                    if(data.mType == 21 || data.mType == 64){
                        data.getQuestion();
                    }
                    if(data.mType == 23){
                        data.getFate();
                    }
                    data.parserExt(jsonStr);
                    res.add(data);
                }
            }
            return res;
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtil.closeCursor(cursor);
        }

        return null;
    }

}
