/*
 * Plain carrier for one polling result: server time, numeric counts and switches, last message
 * ids, optional chat, family and group lists, and a user status. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor that Java callers and reflective
 * deserializers can use. Only remindNum and wfUserStatus are @JvmField, so Java reads those two as
 * public fields while the rest go through getters and setters.
 */
package cn.peldarel.adk.core.data

import androidx.annotation.Keep

import cn.peldarel.adk.data.ChatList
import cn.peldarel.adk.data.FamilyList
import cn.peldarel.adk.data.GroupList
import cn.peldarel.adk.data.WfUserStatus
import cn.peldarel.devlib.data.CommonData

import java.io.Serializable

@Keep
data class PollingData(var serverTime: Long = 0,
                           var chatList: ChatList? = null,
                           var lastMId: Long = 0,
                           var lastUMId: Long = 0,
                           var invalid: Int = 0,
                           var msgNum: Int = 0,
                           @JvmField var remindNum: Int = 0,
                           var remindBaoBaoNum: Int = 0,
                           var uploadLogPTime: Long = 0,
                           var logLevel: Int = 0,
                           var userScore: Long = 0,
                           var canAddChat: Int = 0,
                           var needVcode: Int = 0,
                           var frWhisperNum: Int = 0,
                           var needAddPhoto: Int = 0,
                           var needTelBind: Int = 0,
                           var lastFmMId: Long = 0,
                           var familyList: FamilyList? = null,
                           var groupList: GroupList? = null,
                           var truthLiveNum: Int = 0,
                           @JvmField var wfUserStatus: WfUserStatus? = null) : CommonData(), Serializable
