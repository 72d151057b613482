package cn.peldarel.baobao;

import android.content.Context;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.provider.IChatService;
import cn.peldarel.baobao.questions.QuestionManager;

import java.util.List;

/**
 * Implements IChatService by handing each call to a shared manager singleton; the class keeps no
 * state of its own.
 */
public final class ChatImpl implements IChatService {

    @Override
    public void init(Context context) {

    }

    @Override
    public List<ChatData> getChats() {
        // Returns whatever list the manager holds; no copy or filtering happens here.
        return PersonalMessageManager.Companion.getInstance().getAllChats();
    }

    @Override
    public void dismissQuestion(int chatType) {
        // chatType is passed through unchanged, and any range check is left to QuestionManager.
        QuestionManager.getInstance().dismissQuestion(chatType);
    }
}
