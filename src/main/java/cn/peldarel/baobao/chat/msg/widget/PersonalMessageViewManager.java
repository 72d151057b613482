/*
 * Keeps one shared table from integer message type to the item view class that renders it. A
 * static block fills the table when the class is first initialized. Callers resolve a type to its
 * class with getViewClass. indexOfType and getCount give a dense position for each registered
 * type. Several types share a class; for example 1, 11, 22, 37, 38 and 65 all map to the text
 * view.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.util.SparseArray;

import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.chat.base.widget.DareResultItemView;
import cn.peldarel.baobao.chat.base.widget.LinkMessageItemView;
import cn.peldarel.baobao.chat.base.widget.NoticeMessageItemView;

public class PersonalMessageViewManager {

    /**
     * Created on the first getInstance call, which the static block below makes during class
     * initialization.
     */
    private static PersonalMessageViewManager instance;

    /**
     * SparseArray keeps keys sorted, so a type's index is its rank among the registered types, not
     * its registration order. The capacity of 10 grows as the static block adds its 42 types.
     */
    private SparseArray<Class<? extends BaseChatItemView>> viewClasses = new SparseArray<Class<? extends BaseChatItemView>>(
            10);

    private PersonalMessageViewManager() {
    }

    public static PersonalMessageViewManager getInstance() {
        if (instance == null) {
            instance = new PersonalMessageViewManager();
        }
        return instance;
    }

    /**
     * Example: the sorted keys start 1, 2, 3, 5, so type 1 gives 0 and type 3 gives 2. An
     * unregistered type is logged and yields a negative value the caller must handle.
     */
    public int indexOfType(int type) {
        int pos = viewClasses.indexOfKey(type);
        if (pos < 0) {
            BBLog.errorLog("Unsupport msg type!!");
        }
        return pos;
    }

    public Class<? extends BaseChatItemView> getViewClass(int type) {
        // Returns null for a type that was never registered.
        return viewClasses.get(type);
    }

    public int getCount() {
        return viewClasses.size();
    }

    public void registerViewClass(int type, Class<? extends BaseChatItemView> viewClass) {
        // Re-registering a type replaces its class. Adding a new type shifts the index of every
        // larger registered type by one.
        viewClasses.put(type, viewClass);
    }


    // message type -> item view class used to render it
    static {
        // Runs during class initialization, so the table is full before any outside caller can
        // reach getInstance. Types 3, 5 and 10 share NoticeMessageItemView; 2 and 7 share the
        // image view.
        getInstance().registerViewClass(1, PersonalTextContentItemView.class);
        getInstance().registerViewClass(2, PersonalImageContentItemView.class);
        getInstance().registerViewClass(29, PersonalLikeItemView.class);
        getInstance().registerViewClass(7, PersonalImageContentItemView.class);
        getInstance().registerViewClass(11, PersonalTextContentItemView.class);
        getInstance().registerViewClass(8, PersonalVoiceContentItemView.class);
        getInstance().registerViewClass(9, PersonalExpressionMessageItemView.class);
        getInstance().registerViewClass(5, NoticeMessageItemView.class);
        getInstance().registerViewClass(6, PersonalApplyContentItemView.class);
        getInstance().registerViewClass(24, PersonalVideoContentItemView.class);
        getInstance().registerViewClass(40, PersonalAutoApplyContentItemView.class);
        getInstance().registerViewClass(39, PersonalApplyRemindItemView.class);
        getInstance().registerViewClass(26, PersonalRealPortraitItemView.class);
        getInstance().registerViewClass(43, PersonalDressupGuideView.class);
        getInstance().registerViewClass(3, NoticeMessageItemView.class);
        getInstance().registerViewClass(10, NoticeMessageItemView.class);
        getInstance().registerViewClass(19, PersonalApplyRemindItemView.class);
        getInstance().registerViewClass(21, PersonalZXHContentItemView.class);
        getInstance().registerViewClass(22, PersonalTextContentItemView.class);
        getInstance().registerViewClass(64, PersonalZXHContentItemView.class);
        getInstance().registerViewClass(65, PersonalTextContentItemView.class);
        getInstance().registerViewClass(23, PersonalFateItemView.class);
        getInstance().registerViewClass(25, PersonalHeadRemindItemView.class);
        getInstance().registerViewClass(27, PersonalWxBindItemView.class);
        getInstance().registerViewClass(31, PersonalDareStartContentItemView.class);
        getInstance().registerViewClass(32, PersonalDareJoinMessageItemView.class);
        getInstance().registerViewClass(33, DareResultItemView.class);
        getInstance().registerViewClass(34, DareReStartContentItemView.class);
        getInstance().registerViewClass(45, PersonalRedEnvelopeItemView.class);
        getInstance().registerViewClass(46, PersonalRedGrabItemView.class);
        getInstance().registerViewClass(35, PersonalVcardContentItemView.class);
        getInstance().registerViewClass(37, PersonalTextContentItemView.class);
        getInstance().registerViewClass(38, PersonalTextContentItemView.class);
        getInstance().registerViewClass(47, PersonalOfficialMarketingItemView.class);
        getInstance().registerViewClass(48, PersonalLuckyContentItemView.class);
        getInstance().registerViewClass(49, PersonalGiftItemView.class);
        getInstance().registerViewClass(61, PersonalLiveBottleItemView.class);
        getInstance().registerViewClass(55, PersonalLiveGuideItemView.class);
        getInstance().registerViewClass(62, PersonalLovegroupItemView.class);
        getInstance().registerViewClass(63, LinkMessageItemView.class);
        getInstance().registerViewClass(67, PersonalGifExpressionMessageItemView.class);
        // a song shared to the chat (the share dialog's im/invite, type 101): its card opens the song
        getInstance().registerViewClass(101, PersonalWhisperItemThumbView.class);
    }

}
