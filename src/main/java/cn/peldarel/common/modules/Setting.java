/*
 * Holds app settings in static fields that are read from KVStore once, when the class is first
 * initialized. Each read has a default that is used when the key is absent. The values are cached,
 * so later writes to the store do not change them. Only the four video values have getters.
 */
package cn.peldarel.common.modules;

import android.os.Build;

import cn.peldarel.devlib.db.KVStore;

/**
 * 设置
 */
public final class Setting {
  /**
   * Created before the static block runs; the constructor is empty, so it reads no fields.
   */
  public static final Setting instance = new Setting();

  private static boolean sendFloatBottle;

  private static int videoBitrate;

  private static int videoWidth;

  private static int videoHeight;

  private static long videoMaxSize;

  private static boolean noticeLike;

  private static boolean noticeFollow;

  private static boolean noticeSingReply;

  private static boolean noticeWhisperReply;

  private static boolean noticeMsg;

  private static boolean imTopNotice;

  private static boolean mateNotice;

  private static boolean noticeShare;

  /**
   * 是否隐身浏览
   */
  private static boolean visitInvisibleAll;

  /**
   * 隐私设置 是否隐身看同性
   */
  private static boolean visitInvisibleSameSex;

  /**
   * 是否隐身定位
   */
  private static boolean hideLocation;

  private static boolean phoneStatDie;

  private static boolean sendRank;

  private static boolean sendOpenZRoom;

  private static boolean oreoOrLater;

  private static boolean customPush;

  static {
    sendFloatBottle = KVStore.INSTANCE.getBoolean("mIsSendFloatBottle", true);

    // Defaults for recorded video: bitrate 4000000, a 720 by 1280 frame and 51200000 as the
    // maximum size.
    videoBitrate = KVStore.INSTANCE.getInt("mVideoBitrate", 4000000);

    videoWidth = KVStore.INSTANCE.getInt("mVideoWidth", 720);

    videoHeight = KVStore.INSTANCE.getInt("mVideoHeight", 1280);

    videoMaxSize = KVStore.INSTANCE.getLong("mVideoMaxSize", 51200000L);

    noticeLike = KVStore.INSTANCE.getBoolean("setNoticeLike", true);

    noticeFollow = KVStore.INSTANCE.getBoolean("setNoticeFollow", true);

    noticeSingReply = KVStore.INSTANCE.getBoolean("setNoticeSingReply", true);

    noticeWhisperReply = KVStore.INSTANCE.getBoolean("setNoticeWhisperReply", true);

    noticeMsg = KVStore.INSTANCE.getBoolean("setNoticeMsg", true);

    imTopNotice = KVStore.INSTANCE.getBoolean("imTopNotice", true);

    // Unlike the other notice flags, this one defaults to off, as do the three privacy flags and
    // phoneStatDie below.
    mateNotice = KVStore.INSTANCE.getBoolean("mateNotice", false);

    noticeShare = KVStore.INSTANCE.getBoolean("setNoticeShare", true);

    visitInvisibleAll = KVStore.INSTANCE.getBoolean("visitInvisibleAll", false);

    visitInvisibleSameSex = KVStore.INSTANCE.getBoolean("visitInvisibleSameSex", false);

    hideLocation = KVStore.INSTANCE.getBoolean("hideLocation", false);

    phoneStatDie = KVStore.INSTANCE.getBoolean("phoneStatDie", false);

    sendRank = KVStore.INSTANCE.getBoolean("sendRank", true);

    sendOpenZRoom = KVStore.INSTANCE.getBoolean("sendOpenZRoom", true);

    // Taken from the running platform version, not from the store.
    oreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    customPush = KVStore.INSTANCE.getBoolean("customPush", true);

  }

  private Setting() {

  }

  /**
   * The getters return the cached values read at class initialization.
   */
  public final int getVideoBitrate() {
    return videoBitrate;
  }

  public final int getVideoHeight() {
    return videoHeight;
  }

  public final long getVideoMaxSize() {
    return videoMaxSize;
  }

  public final int getVideoWidth() {
    return videoWidth;
  }
}
