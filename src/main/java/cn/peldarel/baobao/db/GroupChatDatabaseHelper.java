/*
 * Opens a named SQLite database at schema version 1. When the database is first created, it builds
 * the group chat table and an index on the last message time. Any exception from those statements
 * is printed and swallowed, so onCreate returns normally. onUpgrade only logs the two versions and
 * changes no schema.
 */
package cn.peldarel.baobao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.peldarel.adp.lib.util.BdLog;

public class GroupChatDatabaseHelper extends SQLiteOpenHelper {

    public GroupChatDatabaseHelper(Context context, String dbName) {
        // Uses no cursor factory and version 1. Raising this number is what makes SQLiteOpenHelper
        // call onUpgrade on existing databases.
        super(context, dbName, null, 1);

    }

    private void executeSql(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    private void createTables(SQLiteDatabase db) {
        try {
            String sql = "CREATE TABLE IF NOT EXISTS g_group_chat(g_gId BIGINT PRIMARY KEY, g_gType INT, g_gUId BIGINT, g_groupName TEXT, g_gPicUrl TEXT, g_iState INT, g_iMaster INT, g_bgPicUrl TEXT, g_gPosition TEXT, g_lastMsgTime BIGINT, g_lastMsg TEXT, g_gStag TEXT, g_isLive INT, g_live_TIME INT, g_unReadNum INT, g_message_status INT, g_group_data_json TEXT" +
                    "g_extern TEXT);";
            BdLog.e(sql);
            executeSql(db, "CREATE TABLE IF NOT EXISTS g_group_chat(g_gId BIGINT PRIMARY KEY, g_gType INT, g_gUId BIGINT, g_groupName TEXT, g_gPicUrl TEXT, g_iState INT, g_iMaster INT, g_bgPicUrl TEXT, g_gPosition TEXT, g_lastMsgTime BIGINT, g_lastMsg TEXT, g_gStag TEXT, g_isLive INT, g_live_TIME INT, g_unReadNum INT, g_message_status INT, g_group_data_json TEXT" +
                    "g_extern TEXT);");
            // IF NOT EXISTS lets this run again without error. Queries that sort or filter by
            // g_lastMsgTime can use this index.
            executeSql(db, "CREATE INDEX IF NOT EXISTS g_idx_group_last ON g_group_chat(g_lastMsgTime)");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only the versions are logged, and no migration runs here.
            BdLog.d("ChatDatabaseHelper: onUpgrade " + oldVersion + " " + newVersion);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
