/*
 * Exposes chat features through the chat service interface by passing each call to shared
 * singletons: the message manager lists chats, the router opens one and the question manager
 * handles version checks and dismissals. init must run before openChat, which needs the stored
 * context.
 */
package cn.peldarel.baobao;

import android.content.Context;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.PersonalMessageManager;
import cn.peldarel.baobao.provider.IChatService;
import cn.peldarel.baobao.questions.QuestionManager;
import cn.peldarel.baobao.router.ChatRouter;

import java.util.List;

public final class ChatImpl implements IChatService {

    /**
     * Set only by init and null until then; openChat passes it unchanged to the router.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public List<ChatData> getChatList() {
        return PersonalMessageManager.Companion.getInstance().getAllChats();
    }

    /** Opens the chat whose id is uid, if the list holds one. */
    @Override
    public void openChat(int uid) {
        for (ChatData chat : getChatList()) {
            // The match is on text, so uid 42 matches a chat whose cId is "42". Only the first
            // match opens, and no match does nothing.
            if (String.valueOf(uid).equals(chat.cId)) {
                ChatRouter.INSTANCE.openChat(context, chat);
                return;
            }
        }
    }

    @Override
    public void updateQuestionVersion(int version) {
        QuestionManager.getInstance().checkLocalVersion(version);
    }

    public void dismissQuestion(int chatType) {
        QuestionManager.getInstance().dismissQuestion(chatType);
    }
}
