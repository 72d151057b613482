/*
 * Defines twenty-two int codes numbered 1 through 22 with no repeats, so any two compare unequal.
 * A new code should take 23 or higher to stay distinct from the rest. Blank lines group the codes
 * by feature: shadow, image and profile, common list, group, and punch, portrait and phone
 * binding.
 */
package cn.peldarel.baobao;

public class RequestCode {
    public final static int REQUEST_SHADOW_APPLY = 1;
    public final static int REQUEST_SHADOW_DETAIL = 2;

    public final static int REQUEST_DEAL_IMAGE = 3;
    public final static int REQUEST_MSG_PHOTO = 4;
    public final static int REQUEST_PROFILE_STAG = 5;

    public final static int REQUEST_PROFILE_NICKNAME = 6;
    public final static int REQUEST_PROFILE_NICKNAME_MARK = 7;
    public final static int REQUEST_PROFILE_SEX = 8;
    public final static int REQUEST_PROFILE_BAOBAO_NUM = 9;
    public final static int REQUEST_PROFILE_PHONE_NUM = 10;
    public final static int REQUEST_PROFILE_COUNTRY_CODE = 11;
    public final static int REQUEST_PROFILE_PICK_PHOTO = 12;
    public final static int REQUEST_PROFILE_EDIT_PORTRAIT = 13;

    public final static int REQUEST_COMMON_LIST = 14;

    public final static int REQUEST_GROUP_INFO = 15;
    public final static int REQUEST_PROFILE_NICKNAME_GROUP = 16;

    public final static int REQUEST_PUNCH_POST = 17;
    public final static int REQUEST_PUNCH_IMAGE = 18;
    public final static int REQUEST_FRIEND_PORTRAIT_PHOTO = 19;
    public final static int REQUEST_FRIEND_PORTRAIT_EDIT = 20;
    public final static int REQUEST_MSG_BACK_BIND_PHONE = 21;
    public final static int REQUEST_GROUP_BACK_BIND_PHONE = 22;

}
