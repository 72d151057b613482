package cn.peldarel.baobao.live.message

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.devlib.json.BBJsonUtil
import org.json.JSONObject

class LiveMsgResponseMsg(cmdid: Int) : JsonHttpResponsedMessage<LiveGetMsgData>(cmdid) {

    private var msg: LiveGetMsgData? = null

    override fun decodeLogicInBackGround(id: Int, jsonObject: JSONObject?) {
        // A null JSON object leaves msg null, and getData then returns null.
        msg = jsonObject?.toString()?.let {
            BBJsonUtil.fromJson(it, LiveGetMsgData::class.java)
        }
        msg?.msgList?.msg?.forEach {
            // Each newline becomes a space so a message shows on one line; a null content stays
            // null.
            it.content=it.content?.replace(Regex("\n")," ")
        }
    }

    override fun getData(): LiveGetMsgData? {
        return msg
    }

}
