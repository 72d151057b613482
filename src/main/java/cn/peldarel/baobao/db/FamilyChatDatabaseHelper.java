package cn.peldarel.baobao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.peldarel.adp.lib.util.BdLog;

/**
 * The family chat database: one row per family chat (f_family_chat, written by FamilyDao). The
 * message tables of each family are created by FamilyMessageDao when first used.
 */
public class FamilyChatDatabaseHelper extends SQLiteOpenHelper {

    public FamilyChatDatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
    }

    private void createTables(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS f_family_chat(f_id BIGINT PRIMARY KEY, f_name TEXT, f_status INT, "
                    + "f_picUrl TEXT, f_position TEXT, f_notice TEXT, f_memberNum INT, f_liveNum INT, f_maxNum INT, "
                    + "f_state INT, f_lastMsg TEXT, f_lastMsgTime BIGINT, f_unReadNum INT, f_message_status INT, "
                    + "f_family_data_json TEXT, f_isJoined INT, f_role INT, f_fUId BIGINT, f_stag TEXT)");
            // Chats are listed by the time of their last message.
            db.execSQL("CREATE INDEX IF NOT EXISTS f_idx_family_last ON f_family_chat(f_lastMsgTime)");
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
        BdLog.log("FamilyChatDatabaseHelper: onUpgrade " + oldVersion + " " + newVersion);
    }
}
