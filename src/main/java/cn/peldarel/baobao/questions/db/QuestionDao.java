/*
 * Keeps quiz questions in the local "questions" table and serves them so that each question of a
 * type comes up once before any repeats. saveQuestions replaces the table's contents with a
 * downloaded list tagged with a version. getRandomQuestion picks a row of a type whose q_count is
 * still zero, and readQuestion rebuilds a QuestionData from that row. incrementCount raises a
 * row's q_count, and callers must call it after serving a question or the same pool of zero-count
 * rows keeps being drawn from. Each method gets its database from
 * QuestionDatabaseHelper.getDatabase(); the two write methods are synchronized on the class and
 * getRandomQuestion is not.
 */
package cn.peldarel.baobao.questions.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionListData;
import cn.peldarel.adk.data.QuestionOpData;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.baobao.db.DBStatusManager;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class QuestionDao {

    /**
     * Gson Type for LinkedList<QuestionOpData>, captured through an anonymous TypeToken subclass
     * so the element type survives generic erasure.
     */
    private static Type opListType = new TypeToken<LinkedList<QuestionOpData>>() {
    }.getType();

    /**
     * q_count is not put here, so an inserted row takes the column default of 0; because saving
     * uses CONFLICT_REPLACE, which deletes the clashing row before inserting, a re-saved question
     * also starts again at 0.
     */
    private static void fillValues(ContentValues values, QuestionData item, int version) {
        values.put("q_id", item.qId);
        values.put("q_content", item.content);
        values.put("q_type", item.qType);
        values.put("q_version", version);

        values.put("q_self_json", item.mJsonData);
        values.put("q_answer", item.mAnswer);
        values.put("q_options", item.mOptionJson);
    }


    /**
     * The cursor must already sit on a row. Most fields come from parsing q_self_json, then q_id,
     * the raw JSON, q_answer and q_type are overwritten from their own columns; q_content and
     * q_options are not read back.
     */
    public static QuestionData readQuestion(Cursor cursor) {
        QuestionData question = null;
        int qid = cursor.getInt(cursor.getColumnIndex("q_id"));
        String json = cursor.getString(cursor.getColumnIndex("q_self_json"));
        question = BBJsonUtil.fromJson(json, QuestionData.class);
        question.qId = qid;
        question.mJsonData = json;
        question.mAnswer = cursor.getString(cursor.getColumnIndex("q_answer"));
        question.qType = cursor.getInt(cursor.getColumnIndex("q_type"));
        return question;
    }

    /**
     * Example for type 3 with q_count values {1,1,2}: MIN is 1, so all three reset to 0 and the
     * pick is among all of them; with {0,1,2} MIN is 0, nothing resets, and the only zero row is
     * returned. Returns null if the database is unavailable or any step throws, after passing the
     * exception to DBStatusManager.
     */
    public static QuestionData getRandomQuestion(int type) {
        long star = System.currentTimeMillis();
        SQLiteDatabase db = QuestionDatabaseHelper.getDatabase();
        if (db == null) {
            BBLog.errorLog("get question database error!");
            return null;
        }
        QuestionData question = null;
        try {
            StringBuffer sb = new StringBuffer(50);
            sb.append("SELECT MIN(")
                    .append("q_count")
                    .append(")")
                    .append(" FROM ")
                    .append("questions")
                    .append(" WHERE ")
                    .append("q_type")
                    .append("=")
                    .append(type)
                    .append(";");

            BBLog.debugLog(sb.toString());
            Cursor c = db.rawQuery(sb.toString(), null);
            c.moveToFirst();
            // Column 0 holds the MIN over this type's rows.
            int value = c.getInt(0);
            CloseUtil.closeCursor(c);
            // 该类型的题目都已出过时，重置计数
            if (value > 0) {
                sb = new StringBuffer(50);
                sb.append("UPDATE ")
                        .append("questions")
                        .append(" SET ")
                        .append("q_count")
                        .append("=0 ")
                        .append(" WHERE ")
                        .append("q_type")
                        .append("=")
                        .append(type)
                        .append(";");
                db.execSQL(sb.toString());
            }
            sb = new StringBuffer(100);
            // ORDER BY RANDOM() LIMIT 1 returns one row chosen at random from the zero-count rows
            // of this type.
            sb.append("SELECT * FROM ")
                    .append("questions")
                    .append(" WHERE ")
                    .append("q_count")
                    .append("=0 AND ")
                    .append("q_type")
                    .append("=")
                    .append(type)
                    .append(" ORDER BY RANDOM()")
                    .append(" LIMIT 1 ;");
            BBLog.debugLog(sb.toString());
            c = db.rawQuery(sb.toString(), null);
            try {
                if (c != null) {
                    // A fresh cursor sits before the first row, so one moveToNext lands on the
                    // single result.
                    c.moveToNext();
                    question = readQuestion(c);
                }
            } finally {
                CloseUtil.closeCursor(c);
            }

            // Elapsed milliseconds for the whole lookup, including any reset.
            BBLog.errorLog("random_time=" + (System.currentTimeMillis() - star));
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
            return null;
        }
        return question;
    }


    /**
     * Adds one to q_count for the row whose q_id matches, marking it served for
     * getRandomQuestion's rotation. Does nothing if the database is unavailable or op is null.
     */
    public synchronized static void incrementCount(QuestionData op) {
        SQLiteDatabase db = QuestionDatabaseHelper.getDatabase();
        if (db == null) {
            BBLog.errorLog("get question database error!");
            return;
        }
        if (op == null) {
            return;
        }
        StringBuffer sb = new StringBuffer(100);
        sb.append("UPDATE ")
                .append("questions")
                .append(" SET ")
                .append("q_count")
                .append("=")
                .append("q_count")
                .append("+1")
                .append(" WHERE ")
                .append("q_id")
                .append("=")
                .append(op.qId)
                .append(";");
        db.execSQL(sb.toString());
    }

    /**
     * Returns -1 when the database is unavailable or the list is null or empty, the negative
     * insert result if an insert fails, and 0 otherwise. Example: saving version 5 with ids {1,2}
     * over stored version-4 rows {2,3} replaces id 2 with the new version and deletes id 3.
     */
    public synchronized static long saveQuestions(int version, QuestionListData data) {
        SQLiteDatabase db = QuestionDatabaseHelper.getDatabase();

        if (db == null) {
            BBLog.errorLog("get question database error!");
            return -1L;
        }
        if (data == null || data.question == null || data.question.size() == 0) {
            return -1L;
        }

        db.beginTransaction();

        ContentValues values = new ContentValues();
        for (QuestionData item : data.question) {
            try {
                // One ContentValues is reused for every item, so it is emptied before each fill.
                values.clear();
                fillValues(values, item, version);
                long rst = db.insertWithOnConflict("questions",
                        null, values, SQLiteDatabase.CONFLICT_REPLACE);
                if (rst < 0) {
                    // This return skips setTransactionSuccessful, so ending the transaction rolls
                    // it back.
                    db.endTransaction();
                    return rst;
                }

            } catch (Exception e) {
                // An exception from one item is handed off and the loop moves on to the next item.
                DBStatusManager.getInstance().handleException(e);
            }
        }
        // Deletes every row whose version differs from the one just written, so questions absent
        // from the new list disappear.
        db.delete("questions", "q_version" + "<>?",
                new String[]{
                        String.valueOf(version)
                });

        // Marks the transaction as committed so that endTransaction keeps the inserts and the
        // delete.
        db.setTransactionSuccessful();
        db.endTransaction();

        return 0L;
    }
}
