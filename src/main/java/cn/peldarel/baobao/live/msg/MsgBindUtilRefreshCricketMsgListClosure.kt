/*
 * Gson TypeToken subclass that captures LinkedList<NoticeItem>, so the generic type survives
 * erasure during deserialisation.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.adk.data.NoticeItem
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

class MsgBindUtilRefreshCricketMsgListClosure : TypeToken<LinkedList<NoticeItem>>() {
}
