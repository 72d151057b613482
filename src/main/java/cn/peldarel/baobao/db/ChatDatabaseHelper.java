/*
 * Creates and migrates the chat table in a SQLite file at schema version 8. A new file gets the
 * full table and its two indexes from onCreate. An older file goes through onUpgrade, whose cases
 * fall through so that every step from the stored version up to the latest runs in order. One step
 * reaches into ChatMessageDao to rebuild unique indexes on the per-chat message_ tables, and
 * another adds a bubbleId column to each of those tables.
 */
package cn.peldarel.baobao.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.peldarel.adp.lib.util.BBLog;

public class ChatDatabaseHelper extends SQLiteOpenHelper {
    // 构造函数
    public ChatDatabaseHelper(final Context context, final String name) {
        // Files stored at a version below 8 make SQLiteOpenHelper call onUpgrade with their old
        // version.
        super(context, name, null, 8);

    }

    @Override
    // 创建表格
    public void onCreate(final SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        try {
            BBLog.infoLog("ChatDatabaseHelper: " + "onUpgrade " + oldVersion + " " + newVersion);
            // Cases fall through, so from version 5, for example, the steps run are
            // addSelfJsonAndRelateId, addBubbleIdColumns and addLiveUnReadNumColumn. One catch
            // wraps the whole switch, so an exception in any step skips the steps after it.
            switch(oldVersion){
                case 1:
                    addJsonColumn(db);
                case 2:
                    addRIdColumn(db);
                case 3:
                    createUniqueIndexes(db);
                case 4:
                case 5:
                    addSelfJsonAndRelateId(db);
                case 6:
                    addBubbleIdColumns(db);
                case 7:
                    addLiveUnReadNumColumn(db);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createTables(final SQLiteDatabase db) {
        // Already contains every column the upgrade steps add to chat, so a new file needs no
        // migration.
        String sql = "CREATE TABLE IF NOT EXISTS chat(cId TEXT PRIMARY KEY, cType INT, wId INT, rId INT, wPicUrl TEXT, relate_id TEXT, iNickName TEXT, yNickName TEXT, lastMsgTime BIGINT, lastMsg TEXT, unReadNum INT, extint INT, extstr TEXT, self_json TEXT, liveUnReadNum INT, json TEXT);";
        try {
            BBLog.debugLog(sql);
            execSql(db, sql);
            sql = "CREATE INDEX IF NOT EXISTS idx_last ON chat(lastMsgTime)";
            execSql(db, sql);
            sql = "CREATE INDEX IF NOT EXISTS idx_relate ON chat(relate_id)";
            execSql(db, sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void execSql(final SQLiteDatabase db, final String sql) {
        db.execSQL(sql);
    }

    public void addJsonColumn(SQLiteDatabase db){
        String sql = "ALTER TABLE chat ADD json TEXT ";
        execSql(db, sql);
        sql = "DROP INDEX IF EXISTS idx_from";
        execSql(db, sql);
    }

    public void addRIdColumn(SQLiteDatabase db) {
        String sql = "ALTER TABLE chat ADD rId INT DEFAULT 0 ";
        execSql(db, sql);
    }

    public void createUniqueIndexes(SQLiteDatabase db){
        ChatMessageDao.getInstance().createUniqueIndexes(db);
    }

    public void addSelfJsonAndRelateId(SQLiteDatabase db){
        // Files at version 4 or 5 enter the chain here and skip case 3, so this call is where
        // their message tables get unique indexes.
        createUniqueIndexes(db);

        String sql =   "ALTER TABLE chat ADD self_json TEXT ";
        execSql(db, sql);
        sql =   "ALTER TABLE chat ADD relate_id TEXT ";
        execSql(db, sql);
        sql =   "CREATE INDEX IF NOT EXISTS idx_relate ON chat(relate_id)";
        execSql(db, sql);
    }

    /**
     * 给所有消息表增加气泡字段 bubbleId
     * @param db
     */
    public void addBubbleIdColumns(SQLiteDatabase db){
        try{
            String sql = "select name from sqlite_master where type='table' order by name";
            Cursor c = db.rawQuery(sql, null);
            String table;
            while (c.moveToNext()) {
                table = c.getString(0);
                // Each ALTER has its own catch, so a table that already has bubbleId does not stop
                // the remaining tables.
                if(table!=null && table.startsWith("message_")){
                    try{
                        sql =   "ALTER TABLE " + table + " ADD bubbleId TEXT ";
                        execSql(db, sql);
                    }catch(Exception e) {
                        DBStatusManager.getInstance().handleException(e);
                    }
                }
            }
            c.close();
        }catch(Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
    }

    /**
     *  新增字段 liveUnReadNum
     * @param db
     */
    public void addLiveUnReadNumColumn(SQLiteDatabase db){
        String sql =  "ALTER TABLE chat ADD liveUnReadNum INT ";
        execSql(db, sql);
    }
}
