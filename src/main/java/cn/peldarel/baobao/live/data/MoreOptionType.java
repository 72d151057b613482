/*
 * Holds 24 integer codes for option kinds, numbered 0 to 23 with no gaps or repeats, plus a single
 * shared instance whose getters return the same codes. Every value is assigned in the static
 * initializer rather than at declaration. They are fixed once the class is first used but are not
 * compile-time constants, so Java will not accept them as switch case labels and callers read them
 * at run time instead of having them inlined.
 */
package cn.peldarel.baobao.live.data;

public final class MoreOptionType {
   
   /**
    * The only instance, created in the static block because the constructor is private; it lets
    * the codes also be read through getters.
    */
   public static final MoreOptionType INSTANCE;
   public static final int LIANMAI;
   public static final int AUDIO;
   public static final int WISH;
   public static final int LOTTERY;
   public static final int LOTTERY_HALL;
   public static final int LOVEGROUP;
   public static final int LINK;
   public static final int ONEYUAN_KISS;
   public static final int CAR;
   public static final int MEET;
   public static final int WHEEL;
   public static final int JUMP_OPEN_LOTTERYLIST;
   public static final int CHAT;
   public static final int ROCKET;
   public static final int TRAVEL;
   public static final int FATEBOX;
   public static final int MAGICCARD;
   public static final int SWITCH_CAMERA;
   public static final int BEAUTY;
   public static final int CLEAR;
   public static final int EFFECT;
   public static final int SHARE;
   public static final int SHOW_TALENT;
   public static final int WORDS_STICKER;
   
   /**
    * Each getter returns the static field of the same name; the instance holds no state of its
    * own.
    */
   public final int getLIANMAI() {
      return LIANMAI;
   }

   public final int getAUDIO() {
      return AUDIO;
   }

   public final int getWISH() {
      return WISH;
   }

   public final int getLOTTERY() {
      return LOTTERY;
   }

   public final int getLOTTERY_HALL() {
      return LOTTERY_HALL;
   }

   public final int getLOVEGROUP() {
      return LOVEGROUP;
   }

   public final int getLINK() {
      return LINK;
   }

   public final int getONEYUAN_KISS() {
      return ONEYUAN_KISS;
   }

   public final int getCAR() {
      return CAR;
   }

   public final int getMEET() {
      return MEET;
   }

   public final int getWHEEL() {
      return WHEEL;
   }

   public final int getJUMP_OPEN_LOTTERYLIST() {
      return JUMP_OPEN_LOTTERYLIST;
   }

   public final int getCHAT() {
      return CHAT;
   }

   public final int getROCKET() {
      return ROCKET;
   }

   public final int getTRAVEL() {
      return TRAVEL;
   }

   public final int getFATEBOX() {
      return FATEBOX;
   }

   public final int getMAGICCARD() {
      return MAGICCARD;
   }

   public final int getSWITCH_CAMERA() {
      return SWITCH_CAMERA;
   }

   public final int getBEAUTY() {
      return BEAUTY;
   }

   public final int getCLEAR() {
      return CLEAR;
   }

   public final int getEFFECT() {
      return EFFECT;
   }

   public final int getSHARE() {
      return SHARE;
   }

   public final int getSHOW_TALENT() {
      return SHOW_TALENT;
   }

   public final int getWORDS_STICKER() {
      return WORDS_STICKER;
   }

   private MoreOptionType() {
   }

   static {
      MoreOptionType instance = new MoreOptionType();
      INSTANCE = instance;
      LIANMAI = 0;
      AUDIO = 1;
      WISH = 2;
      LOTTERY = 3;
      LOTTERY_HALL = 4;
      LOVEGROUP = 5;
      LINK = 6;
      ONEYUAN_KISS = 7;
      CAR = 8;
      MEET = 9;
      // WHEEL is declared before JUMP_OPEN_LOTTERYLIST, yet here JUMP_OPEN_LOTTERYLIST gets 10 and
      // WHEEL gets 11, so order by value, not by field order.
      JUMP_OPEN_LOTTERYLIST = 10;
      WHEEL = 11;
      CHAT = 12;
      ROCKET = 13;
      TRAVEL = 14;
      FATEBOX = 15;
      MAGICCARD = 16;
      SWITCH_CAMERA = 17;
      BEAUTY = 18;
      CLEAR = 19;
      EFFECT = 20;
      SHARE = 21;
      SHOW_TALENT = 22;
      WORDS_STICKER = 23;
   }
}
