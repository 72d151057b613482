package cn.peldarel.baobao.live;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Holds the layout id table and the nested lookup that maps binding variable ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 474 only presizes the array. A layout id that is never put here reads back
   * from get as 0 unless another default is given, so 0 must not be used as a real entry.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(474);

  /**
   * Keys are the binding variable ids, dense from 0 to 130 with no gaps, so each string sits at
   * the index equal to its id.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 131 equals the number of entries put below, so filling the table
     * never has to grow the backing arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(131);

    static {
      // Id 0 is reserved for "_all", the name used when a change notification covers every
      // variable rather than one.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityShare");
      sKeys.put(2, "anchor");
      sKeys.put(3, "backDraw");
      sKeys.put(4, "backDrawable");
      sKeys.put(5, "background");
      sKeys.put(6, "batchListMode");
      sKeys.put(7, "bolEmpty");
      sKeys.put(8, "bolInit");
      sKeys.put(9, "bolOpen");
      sKeys.put(10, "bolQuickmsgGuide");
      sKeys.put(11, "bolShow1v1Pk");
      sKeys.put(12, "bolShowAll");
      sKeys.put(13, "bolShowCountDown");
      sKeys.put(14, "bolShowPack");
      sKeys.put(15, "bolSigned");
      sKeys.put(16, "boxSel");
      sKeys.put(17, "btnSmeltEnabled");
      sKeys.put(18, "canShowKill");
      sKeys.put(19, "chat");
      sKeys.put(20, "chatUnread");
      sKeys.put(21, "conf");
      sKeys.put(22, "config");
      sKeys.put(23, "content");
      sKeys.put(24, "cpGiftList");
      sKeys.put(25, "currentRewardItem");
      sKeys.put(26, "currentTab");
      sKeys.put(27, "data");
      sKeys.put(28, "drawBtn");
      sKeys.put(29, "family");
      sKeys.put(30, "fanNo1");
      sKeys.put(31, "fanNo2");
      sKeys.put(32, "fanNo3");
      sKeys.put(33, "fans");
      sKeys.put(34, "fmdialog");
      sKeys.put(35, "frontDraw");
      sKeys.put(36, "gift");
      sKeys.put(37, "giftCompose");
      sKeys.put(38, "giftItem");
      sKeys.put(39, "giftNumSelected");
      sKeys.put(40, "giftNumToCompose");
      sKeys.put(41, "giftSelected");
      sKeys.put(42, "goldEgg");
      sKeys.put(43, "guardGiftList");
      sKeys.put(44, "guardinfo");
      sKeys.put(45, "handler");
      sKeys.put(46, "hasChat");
      sKeys.put(47, "hasCopy");
      sKeys.put(48, "highmoment");
      sKeys.put(49, "info");
      sKeys.put(50, "interestGiftList");
      sKeys.put(51, "isAnchor");
      sKeys.put(52, "isBlue");
      sKeys.put(53, "isEggOpening");
      sKeys.put(54, "isHost");
      sKeys.put(55, "isLocal");
      sKeys.put(56, "isLogined");
      sKeys.put(57, "isRecording");
      sKeys.put(58, "isSdk");
      sKeys.put(59, "isShowGuide");
      sKeys.put(60, "isSuccessful");
      sKeys.put(61, "isVolume");
      sKeys.put(62, "item");
      sKeys.put(63, "itemSelected");
      sKeys.put(64, "list");
      sKeys.put(65, "living");
      sKeys.put(66, "lowFateBoxInfo");
      sKeys.put(67, "luckyEvent");
      sKeys.put(68, "magicInit");
      sKeys.put(69, "mode");
      sKeys.put(70, "msg");
      sKeys.put(71, "nextRewardItem");
      sKeys.put(72, "noble");
      sKeys.put(73, "number");
      sKeys.put(74, "option");
      sKeys.put(75, "outterLink");
      sKeys.put(76, "pageType");
      sKeys.put(77, "panel");
      sKeys.put(78, "phone");
      sKeys.put(79, "pic");
      sKeys.put(80, "pkGiftList");
      sKeys.put(81, "pkInfo");
      sKeys.put(82, "pollingData");
      sKeys.put(83, "position");
      sKeys.put(84, "rank1");
      sKeys.put(85, "rank2");
      sKeys.put(86, "rank3");
      sKeys.put(87, "repeatMsg");
      sKeys.put(88, "response");
      sKeys.put(89, "result");
      sKeys.put(90, "rewardInfo");
      sKeys.put(91, "rightDrawable");
      sKeys.put(92, "rightText");
      sKeys.put(93, "rightTextColor");
      sKeys.put(94, "rocketItem");
      sKeys.put(95, "room");
      sKeys.put(96, "sayHello");
      sKeys.put(97, "self");
      sKeys.put(98, "shEvent");
      sKeys.put(99, "shareData");
      sKeys.put(100, "showBack");
      sKeys.put(101, "showBeauty");
      sKeys.put(102, "showDiv");
      sKeys.put(103, "showRight");
      sKeys.put(104, "showType");
      sKeys.put(105, "showWxBind");
      sKeys.put(106, "state");
      sKeys.put(107, "syncext");
      sKeys.put(108, "sysInitData");
      sKeys.put(109, "sysext");
      sKeys.put(110, "tab");
      sKeys.put(111, "tabType");
      sKeys.put(112, "target");
      // Entries that follow one another in spelling, such as target and targetLevel, are separate
      // ids, and each name maps to exactly one number.
      sKeys.put(113, "targetLevel");
      sKeys.put(114, "teamPkInfo");
      sKeys.put(115, "textColor");
      sKeys.put(116, "tip");
      sKeys.put(117, "tipContent");
      sKeys.put(118, "title");
      sKeys.put(119, "topUser");
      sKeys.put(120, "type");
      sKeys.put(121, "unread");
      sKeys.put(122, "user");
      sKeys.put(123, "userBase");
      sKeys.put(124, "userSync");
      sKeys.put(125, "vm");
      sKeys.put(126, "wheelIndex");
      sKeys.put(127, "whisper");
      sKeys.put(128, "wishGift");
      sKeys.put(129, "wishGiftNum");
      sKeys.put(130, "wishRepay");
    }
  }
}
