/*
 * Opens the app's "bb_question.db" SQLite file at schema version 1 and creates the questions table
 * when the file is first created. getDatabase lazily opens one writable handle, caches it in a
 * static field and reopens it if it has been closed. QuestionDao gets its database through this
 * method.
 */
package cn.peldarel.baobao.questions.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;

public class QuestionDatabaseHelper extends SQLiteOpenHelper {


    /**
     * The single cached handle shared by every caller; it is only read and replaced inside the
     * synchronized getDatabase.
     */
    private static SQLiteDatabase database;

    /*
     * 创建问题表
     */
    private void createTables(SQLiteDatabase db) {
        try {
            // q_id as PRIMARY KEY is what lets inserts with CONFLICT_REPLACE overwrite an existing
            // question, and DEFAULT(0) on q_count makes new rows count as not yet served.
            String simpleTab = "CREATE TABLE IF NOT EXISTS questions(q_id INT PRIMARY KEY, q_type INT, q_version INT, q_content TEXT, q_options TEXT, q_answer TEXT, q_self_json TEXT, q_count INT DEFAULT(0), q_status INT); ";
            BBLog.debugLog(simpleTab);
            executeSql(db, simpleTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If opening throws, the error is logged and the previous field value, which may be null or a
     * closed handle, is returned. A handle that is no longer open is closed through CloseUtil
     * first and then replaced by a newly opened one.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        try {
            if (database == null || !database.isOpen()) {
                if (database != null) {
                    CloseUtil.closeDatabase(database);
                    BBLog.warnLog("re open database");
                }
                database = new QuestionDatabaseHelper(TbadkApplication.getAppContext())
                        .getWritableDatabase();
            }
        } catch (Exception e) {
            BBLog.errorAt("QuestionbaseHelper", "QuestionbaseHelper", "error = " + e.getMessage());
        }
        return database;
    }

    public QuestionDatabaseHelper(Context context) {
        super(context, "bb_question.db", null, 1);
    }

    private void executeSql(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
