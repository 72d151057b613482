/*
 * Keeps the local question bank in step with the server. A version check compares the server's
 * version with the one stored in shared preferences; on a mismatch it sends command 1018000 with
 * the local version. QuestionResponsedMessage stores the returned questions, and versionListener
 * then records the new version. GetQuestionTask reads a random question off the main thread, bumps
 * its count and calls back, and requests a refresh instead when nothing is found. Running tasks
 * are kept in pending so dismissQuestion can cancel one.
 */
package cn.peldarel.baobao.questions;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionTopData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.baobao.questions.db.QuestionDao;

/**
 * 跟问题相关的管理器
 */
public class QuestionManager {

    private static QuestionManager instance;

    /** The question load still running for each type, so dismissQuestion can drop it. */
    private final java.util.Map<Integer, GetQuestionTask> pending = new java.util.HashMap<>();

    /**
     * Runs after the response has decoded and saved the questions. Any error reply leaves the
     * stored version unchanged, so the next mismatched check requests the list again.
     */
    private HttpMessageListener versionListener = new HttpMessageListener(1018000) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                return;
            }
            QuestionResponsedMessage msg = (QuestionResponsedMessage) responsedMessage;
            QuestionTopData data = msg.getData();
            SharedPreferenceHelper.putInt("question_local_version_v2", data.questionVersion);
        }
    };

    // 问题回调
    public interface QuestionCallBack {
        void onQuestionLoaded(QuestionData data);
    }

    public class GetQuestionTask extends BdAsyncTask<String, String, QuestionData> {

        private int questionId;
        private QuestionCallBack callback;


        public GetQuestionTask(int questionId,QuestionCallBack callBack) {
            this.callback = callBack;
            this.questionId = questionId;
        }

        @Override
        protected void onPostExecute(QuestionData data) {
            // The two-argument remove deletes the entry only while it still maps to this task, so
            // a newer task for the same key stays cancellable.
            pending.remove(questionId, this);
            // A missing question triggers a server refresh instead of a callback, so the callback
            // never receives null.
            if (data == null) {
                // 如果获取不到问题, 请求更新
                QuestionManager.getInstance().requestQuestionList();
                return;
            }
            if (callback == null) {
                return;
            }
            callback.onQuestionLoaded(data);
        }

        @Override
        protected QuestionData doInBackground(String... params) {
            // Runs on the background thread, so the database read does not block the caller.
            return loadQuestionFromDb(questionId);
        }
    }

    private QuestionManager() {
        MessageManager.getInstance().registerListener(versionListener);
    }

    public static QuestionManager getInstance() {
        if (instance == null) {
            instance = new QuestionManager();
        }
        return instance;
    }

    /**
     * 比较本地题库版本, 判断是否需要联网获取
     */
    public void checkLocalVersion(int version) {
        // An unset preference reads as 0. For example, server version 7 on a fresh install fetches
        // the list, while 7 against a stored 7 returns.
        int localVersion = SharedPreferenceHelper.getInt2("question_local_version_v2", 0);
        if (localVersion == version) {
            return;
        }
        requestQuestionList();
    }


    /**
     * 读取问题，避免阻塞主线程
     */
    public void loadQuestion(int questionId, QuestionCallBack callback) {
        // A second load for the same id replaces the map entry; the earlier task still runs, but
        // dismissQuestion can no longer reach it.
        GetQuestionTask task = new GetQuestionTask(questionId, callback);
        pending.put(questionId, task);
        task.execute();
    }

    public void requestQuestionList() {
        // The reply is decoded by QuestionResponsedMessage, the class QuestionStatic registers for
        // 1018000.
        int localVersion = SharedPreferenceHelper.getInt2("question_local_version_v2", 0);
        HttpMessage msg = new BBBaseHttpMessage<>(1018000);
        // 填入本地问题版本
        msg.addParam("questionVersion", localVersion);
        BBMessageCenterManager.getInstance().sendMessage2(msg);
    }

    private QuestionData loadQuestionFromDb(int questionId) {
        // Each question returned has its count incremented, on every load.
        QuestionData qd = QuestionDao.getRandomQuestion(questionId);
        if (qd != null) {
            QuestionDao.incrementCount(qd);
        }
        return qd;
    }

    /**
     * Null is ignored; otherwise the only effect is QuestionDao.incrementCount.
     */
    public void saveQuestion(QuestionData data) {
        if (data == null) {
            return;
        }
        QuestionDao.incrementCount(data);
    }

    /**
     * A question-bank version announced to the app (event 1003): fetches the bank when it differs
     * from the stored one.
     */
    public void handle(int version) {
        checkLocalVersion(version);
    }

    /**
     * The question of a chat type is no longer wanted: a load still running for it delivers nothing.
     */
    public void dismissQuestion(int chatType) {
        // Removing the entry first means the task's own removal in onPostExecute finds nothing
        // left to remove.
        GetQuestionTask task = pending.remove(chatType);
        if (task != null) {
            task.cancel();
        }
    }
}
