package cn.peldarel.baobao.provider;

import cn.peldarel.baobao.chat.chat.data.ChatData;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 聊天接口
 */
public interface IChatService extends IProvider {
    /**
     * As an IProvider, implementations are fetched through ARouter, not built directly.
     */
    List<ChatData> getChatList();

    void openChat(int uid);

    /** Fetches the question bank again when the server's version differs from the local one. */
    void updateQuestionVersion(int version);

}
