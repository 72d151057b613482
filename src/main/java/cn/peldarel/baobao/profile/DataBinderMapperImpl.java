/*
 * Turns a layout resource id and an inflated root view into the matching generated ViewDataBinding
 * for this module's layouts. A static table first maps each R.layout id to a small local constant.
 * The switch in getDataBinder picks the binding class by that constant, and the root view's tag
 * must equal that layout's expected tag string before the binding is built. Ids the table does not
 * know give null rather than an error, so a caller holding several mappers, including those
 * returned by collectDependencies, can try the next one. Two nested lookup classes cover the
 * reverse direction: a tag string back to its layout id, and a BR field number to its property
 * name. All tables are filled in static initializers and are only read afterwards.
 */
package cn.peldarel.baobao.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.databinding.AccountItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityAboutBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityAccountLoginBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityAccountSettingBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityCertificatePhoneBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityEditInfoBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityImageListBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityNotifySettingBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityPhoneLoginBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityProfileBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityProfileEditBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityRemindListBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivitySettingBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivitySexBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityShowSettingBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityTagConfBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityTagSelectBindingImpl;
import cn.peldarel.baobao.profile.databinding.ActivityUserCertBindingImpl;
import cn.peldarel.baobao.profile.databinding.AdBannerItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.AdBannerLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.AddAccountItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.CelebrityFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.CelebrityItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificateActivityLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificateAliLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificateGuideLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificateIdentityLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificatePhoneLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CertificateStatusLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CoinGradeFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.CoinListActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.CoinRewardLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.CommonSettingItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.DialogGradePrivilegeBindingImpl;
import cn.peldarel.baobao.profile.databinding.DonateHeaderBindingImpl;
import cn.peldarel.baobao.profile.databinding.DonateItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.DonateListViewBindingImpl;
import cn.peldarel.baobao.profile.databinding.DonateLockDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.DonatelistHeaderLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.ExchangeActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.ExchangeItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.FansItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.FollowItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.FragmentAccountCompleteBindingImpl;
import cn.peldarel.baobao.profile.databinding.FragmentLoginBindingImpl;
import cn.peldarel.baobao.profile.databinding.FragmentProfileDetailsBindingImpl;
import cn.peldarel.baobao.profile.databinding.FriendItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.GainGradeDescItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.GainGradeFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftDcItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallDcFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallDcItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallHeaderBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallImageLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallItemHasPortraitBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallJdFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallListLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallSubFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GiftwallTabsBindingImpl;
import cn.peldarel.baobao.profile.databinding.GradeFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.GradeItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.GradePrivilegeItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.HeaderProfileDetailsBindingImpl;
import cn.peldarel.baobao.profile.databinding.HeaderRemindLikeBindingImpl;
import cn.peldarel.baobao.profile.databinding.HistoryPickerDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.ImageItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemInterestTagListBindingImpl;
import cn.peldarel.baobao.profile.databinding.ImgItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.InnerMedalItemLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.InvitecodeActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemEditTagBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemListImageBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemProfileGalleryBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemRemindLikeBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemSelectTagBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemSelectValueBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemUserTagBindingImpl;
import cn.peldarel.baobao.profile.databinding.ItemUserTagListBindingImpl;
import cn.peldarel.baobao.profile.databinding.LayoutRemindAudioPlayerBindingImpl;
import cn.peldarel.baobao.profile.databinding.LiveBroadcastItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.LiveDetailBindingImpl;
import cn.peldarel.baobao.profile.databinding.LiveHistoryActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.LiveHistoryItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.LivetimeSettingItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.LoginAccountItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.LoginActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.LoginDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.MallHighItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.MallItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalDetailActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalImageLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalLightItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalLightLevelItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalListFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalListLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalListViewBindingImpl;
import cn.peldarel.baobao.profile.databinding.MedalUnlightItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyDonateFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyDonateLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyFansLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyFollowLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyGainActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyGainViewBindingImpl;
import cn.peldarel.baobao.profile.databinding.MyGradeActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.PersonalRemindItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.PhoneLoginFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.PhoneNumActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.PhoneNumCountryActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.PhoneNumCountryItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.PhotoBannerBindingImpl;
import cn.peldarel.baobao.profile.databinding.PrivacyDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.PrivacyDisagreeDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.PrivacyRemindDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileCompleteActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileCompleteFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileHeadBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileHeadTopBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileMedalItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileNicknameLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfilePart1BindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfilePortraitLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.ProfileSetLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.RecommendMyselfBindingImpl;
import cn.peldarel.baobao.profile.databinding.RemindLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.RemindMemberFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.SettingItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.StagActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.StagSelItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.SwitchAccountActivityBindingImpl;
import cn.peldarel.baobao.profile.databinding.SwitchAccountFragmentBindingImpl;
import cn.peldarel.baobao.profile.databinding.UploadProgressLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.UserCertDialogBindingImpl;
import cn.peldarel.baobao.profile.databinding.UserOperationItemBindingImpl;
import cn.peldarel.baobao.profile.databinding.UserQrcodeShareLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.UserTagListBindingImpl;
import cn.peldarel.baobao.profile.databinding.WidgetMedalTitleBindingImpl;
import cn.peldarel.baobao.profile.databinding.WidgetPortraintEditBindingImpl;
import cn.peldarel.baobao.profile.databinding.WidgetTitleBindingImpl;
import cn.peldarel.baobao.profile.databinding.WxBindLayoutBindingImpl;
import cn.peldarel.baobao.profile.databinding.WxHongbaoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. The lookup tables are statics filled once by class initializers, so
 * every instance answers identically and can be created freely. Its five overrides fall into three
 * groups: forward lookups (a layout id plus views to a binding), reverse lookups (a tag to a
 * layout id, a BR number to a name), and the list of further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids run from 1 to 153, one per layout (47, fragment_profile, is dropped: only the
   * older profile tab, left out of the build, inflates it). 0 is left unused on purpose,
   * because layoutIds.get() returns 0 for a key that is absent. A new layout needs a new number, a
   * put() in the static block, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;

  /**
   * Values are used only as switch labels, as values stored in layoutIds, and in the > 0 test, so
   * any distinct positive int works. Two constants sharing a value would give duplicate case
   * labels, which Java rejects at compile time, so such a clash is caught before it can send a
   * view to the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 4;

  private static final int LAYOUT_ACTIVITYCERTIFICATEPHONE = 5;

  private static final int LAYOUT_ACTIVITYEDITINFO = 6;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 7;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 8;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 11;

  private static final int LAYOUT_ACTIVITYREMINDLIST = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSEX = 14;

  private static final int LAYOUT_ACTIVITYSHOWSETTING = 15;

  private static final int LAYOUT_ACTIVITYTAGCONF = 16;

  private static final int LAYOUT_ACTIVITYTAGSELECT = 17;

  private static final int LAYOUT_ACTIVITYUSERCERT = 18;

  private static final int LAYOUT_ADBANNERITEM = 19;

  private static final int LAYOUT_ADBANNERLAYOUT = 20;

  private static final int LAYOUT_ADDACCOUNTITEM = 21;

  /**
   * The value jumps from 21 to 23. No constant holds 22, so layoutIds can never hand it out and
   * the switch needs no case for it. Gaps cost nothing: SparseIntArray stores only the pairs
   * actually put, and a switch does not need a contiguous range.
   */
  private static final int LAYOUT_CELEBRITYFRAGMENT = 23;

  private static final int LAYOUT_CELEBRITYITEM = 24;

  private static final int LAYOUT_CERTIFICATEACTIVITYLAYOUT = 25;

  private static final int LAYOUT_CERTIFICATEALILAYOUT = 26;

  private static final int LAYOUT_CERTIFICATEGUIDELAYOUT = 27;

  private static final int LAYOUT_CERTIFICATEIDENTITYLAYOUT = 28;

  private static final int LAYOUT_CERTIFICATEPHONELAYOUT = 29;

  private static final int LAYOUT_CERTIFICATESTATUSLAYOUT = 30;

  private static final int LAYOUT_COINGRADEFRAGMENT = 31;

  private static final int LAYOUT_COINLISTACTIVITY = 32;

  private static final int LAYOUT_COINREWARDLAYOUT = 33;

  private static final int LAYOUT_COMMONSETTINGITEM = 34;

  private static final int LAYOUT_DIALOGGRADEPRIVILEGE = 35;

  private static final int LAYOUT_DONATEHEADER = 36;

  private static final int LAYOUT_DONATEITEMLAYOUT = 37;

  private static final int LAYOUT_DONATELISTVIEW = 38;

  private static final int LAYOUT_DONATELOCKDIALOG = 39;

  private static final int LAYOUT_DONATELISTHEADERLAYOUT = 40;

  private static final int LAYOUT_EXCHANGEACTIVITY = 41;

  private static final int LAYOUT_EXCHANGEITEMLAYOUT = 42;

  private static final int LAYOUT_FANSITEMLAYOUT = 43;

  private static final int LAYOUT_FOLLOWITEMLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTCOMPLETE = 45;

  private static final int LAYOUT_FRAGMENTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 48;

  private static final int LAYOUT_FRIENDITEMLAYOUT = 49;

  private static final int LAYOUT_GAINGRADEDESCITEM = 50;

  private static final int LAYOUT_GAINGRADEFRAGMENT = 51;

  private static final int LAYOUT_GIFTDCITEM = 52;

  private static final int LAYOUT_GIFTWALLDCFRAGMENT = 53;

  private static final int LAYOUT_GIFTWALLDCITEM = 54;

  private static final int LAYOUT_GIFTWALLFRAGMENT = 55;

  private static final int LAYOUT_GIFTWALLHEADER = 56;

  private static final int LAYOUT_GIFTWALLIMAGELAYOUT = 57;

  private static final int LAYOUT_GIFTWALLITEMHASPORTRAIT = 58;

  private static final int LAYOUT_GIFTWALLJDFRAGMENT = 59;

  private static final int LAYOUT_GIFTWALLLISTLAYOUT = 60;

  private static final int LAYOUT_GIFTWALLSUBFRAGMENT = 61;

  private static final int LAYOUT_GIFTWALLTABS = 62;

  private static final int LAYOUT_GRADEFRAGMENT = 63;

  private static final int LAYOUT_GRADEITEM = 64;

  private static final int LAYOUT_GRADEPRIVILEGEITEM = 65;

  private static final int LAYOUT_HEADERPROFILEDETAILS = 66;

  private static final int LAYOUT_HEADERREMINDLIKE = 67;

  private static final int LAYOUT_HISTORYPICKERDIALOG = 68;

  private static final int LAYOUT_IMAGEITEM = 69;

  private static final int LAYOUT_IMGITEMLAYOUT = 70;

  private static final int LAYOUT_INNERMEDALITEMLAYOUT = 71;

  private static final int LAYOUT_INVITECODEACTIVITY = 72;

  private static final int LAYOUT_ITEMEDITTAG = 73;

  private static final int LAYOUT_ITEMLISTIMAGE = 74;

  private static final int LAYOUT_ITEMPERSONALINFO = 75;

  private static final int LAYOUT_ITEMPROFILEGALLERY = 76;

  private static final int LAYOUT_ITEMREMINDLIKE = 77;

  private static final int LAYOUT_ITEMSELECTTAG = 78;

  private static final int LAYOUT_ITEMSELECTVALUE = 79;

  private static final int LAYOUT_ITEMUSERTAG = 80;

  private static final int LAYOUT_ITEMUSERTAGLIST = 81;

  private static final int LAYOUT_LAYOUTREMINDAUDIOPLAYER = 82;

  private static final int LAYOUT_LIVEBROADCASTITEM = 83;

  private static final int LAYOUT_LIVEDETAIL = 84;

  private static final int LAYOUT_LIVEHISTORYACTIVITY = 85;

  private static final int LAYOUT_LIVEHISTORYITEM = 86;

  private static final int LAYOUT_LIVETIMESETTINGITEM = 87;

  private static final int LAYOUT_LOGINACCOUNTITEM = 88;

  private static final int LAYOUT_LOGINACTIVITY = 89;

  private static final int LAYOUT_LOGINDIALOG = 90;

  private static final int LAYOUT_MALLHIGHITEM = 91;

  private static final int LAYOUT_MALLITEM = 92;

  private static final int LAYOUT_MEDALDETAILACTIVITY = 93;

  private static final int LAYOUT_MEDALIMAGELAYOUT = 94;

  private static final int LAYOUT_MEDALLIGHTITEM = 95;

  private static final int LAYOUT_MEDALLIGHTLEVELITEM = 96;

  private static final int LAYOUT_MEDALLISTFRAGMENT = 97;

  private static final int LAYOUT_MEDALLISTLAYOUT = 98;

  private static final int LAYOUT_MEDALLISTVIEW = 99;

  private static final int LAYOUT_MEDALUNLIGHTITEM = 100;

  private static final int LAYOUT_MYDONATEFRAGMENT = 101;

  private static final int LAYOUT_MYDONATELAYOUT = 102;

  private static final int LAYOUT_MYFANSLAYOUT = 103;

  private static final int LAYOUT_MYFOLLOWLAYOUT = 104;

  private static final int LAYOUT_MYGAINACTIVITY = 105;

  private static final int LAYOUT_MYGAINVIEW = 106;

  private static final int LAYOUT_MYGRADEACTIVITY = 107;

  private static final int LAYOUT_PERSONALREMINDITEM = 108;

  private static final int LAYOUT_PHONELOGINFRAGMENT = 109;

  private static final int LAYOUT_PHONENUMACTIVITY = 110;

  private static final int LAYOUT_PHONENUMCOUNTRYACTIVITY = 111;

  private static final int LAYOUT_PHONENUMCOUNTRYITEM = 112;

  /**
   * 114 follows 112, leaving 113 unheld, the same kind of harmless gap as 22.
   */
  private static final int LAYOUT_PHOTOBANNER = 114;

  /**
   * 117 follows 114, so 115 and 116 are free. A new layout may take one of them as long as no
   * other constant already uses it.
   */
  private static final int LAYOUT_PRIVACYDIALOG = 117;

  private static final int LAYOUT_PRIVACYDISAGREEDIALOG = 118;

  private static final int LAYOUT_PRIVACYREMINDDIALOG = 119;

  private static final int LAYOUT_PROFILECOMPLETEACTIVITY = 120;

  private static final int LAYOUT_PROFILECOMPLETEFRAGMENT = 121;


  /**
   * 123 follows 121; 122 is free.
   */
  private static final int LAYOUT_PROFILEHEAD = 123;

  private static final int LAYOUT_PROFILEHEADTOP = 124;

  private static final int LAYOUT_PROFILEITEM = 125;

  private static final int LAYOUT_PROFILEMEDALITEM = 126;

  private static final int LAYOUT_PROFILENICKNAMELAYOUT = 127;

  private static final int LAYOUT_PROFILEPART1 = 128;

  private static final int LAYOUT_PROFILEPORTRAITLAYOUT = 129;

  private static final int LAYOUT_PROFILESETLAYOUT = 130;

  private static final int LAYOUT_RECOMMENDMYSELF = 131;

  private static final int LAYOUT_REMINDLAYOUT = 132;

  private static final int LAYOUT_REMINDMEMBERFRAGMENT = 133;

  private static final int LAYOUT_SETTINGITEM = 134;

  private static final int LAYOUT_STAGACTIVITY = 135;

  private static final int LAYOUT_STAGSELITEM = 136;

  private static final int LAYOUT_SWITCHACCOUNTACTIVITY = 137;

  private static final int LAYOUT_SWITCHACCOUNTFRAGMENT = 138;

  private static final int LAYOUT_UPLOADPROGRESSLAYOUT = 139;

  private static final int LAYOUT_USERCERTDIALOG = 140;

  private static final int LAYOUT_USEROPERATIONITEM = 141;

  private static final int LAYOUT_USERQRCODESHARELAYOUT = 142;

  private static final int LAYOUT_USERTAGLIST = 143;


  /**
   * 145 follows 143; 144 is free.
   */
  private static final int LAYOUT_WIDGETPORTRAINTEDIT = 145;


  /**
   * 147 follows 145; 146 is free, and 148 below continues the run.
   */
  private static final int LAYOUT_WXBINDLAYOUT = 147;

  private static final int LAYOUT_WXHONGBAOACTIVITY = 148;

  /**
   * From here on the constants are no longer in alphabetical order by name. Nothing depends on
   * that order, because the switch dispatches by value and SparseIntArray keeps its keys sorted by
   * itself.
   */
  private static final int LAYOUT_ITEMINTERESTTAG = 149;
  private static final int LAYOUT_ITEMINTERESTTAGLIST = 150;

  private static final int LAYOUT_WIDGETTITLE = 151;

  private static final int LAYOUT_WIDGETMEDALTITLE = 152;

  /**
   * 153 is the highest value held, so a new layout that does not reuse a gap would take 154. No
   * upper bound applies, since the value is only an int key and a case label.
   */
  private static final int LAYOUT_BAOBAOIDACTIVITY = 153;

  /**
   * The initial capacity of 150 equals the number of layouts registered below, so the array is not
   * grown while the static block fills it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(150);

  static {
    // Runs once during class initialization, so the table is complete before either getDataBinder
    // overload can read it. Keys are R.layout ids and values are the local constants.
    // SparseIntArray keeps its keys sorted and answers get by binary search, so the order of these
    // puts changes nothing in the results. A second put for the same R.layout id would overwrite
    // the first value and leave the earlier case unreachable through this table.
    layoutIds.put(R.layout.account_item, LAYOUT_ACCOUNTITEM);
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_certificate_phone, LAYOUT_ACTIVITYCERTIFICATEPHONE);
    layoutIds.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    layoutIds.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    layoutIds.put(R.layout.activity_notify_setting, LAYOUT_ACTIVITYNOTIFYSETTING);
    layoutIds.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    layoutIds.put(R.layout.activity_remind_list, LAYOUT_ACTIVITYREMINDLIST);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // Example: R.layout.activity_sex maps to 14. getDataBinder called with that id enters case
    // LAYOUT_ACTIVITYSEX and then requires the tag layout/activity_sex_0.
    layoutIds.put(R.layout.activity_sex, LAYOUT_ACTIVITYSEX);
    layoutIds.put(R.layout.activity_show_setting, LAYOUT_ACTIVITYSHOWSETTING);
    layoutIds.put(R.layout.activity_tag_conf, LAYOUT_ACTIVITYTAGCONF);
    layoutIds.put(R.layout.activity_tag_select, LAYOUT_ACTIVITYTAGSELECT);
    layoutIds.put(R.layout.activity_user_cert, LAYOUT_ACTIVITYUSERCERT);
    layoutIds.put(R.layout.ad_banner_item, LAYOUT_ADBANNERITEM);
    layoutIds.put(R.layout.ad_banner_layout, LAYOUT_ADBANNERLAYOUT);
    layoutIds.put(R.layout.add_account_item, LAYOUT_ADDACCOUNTITEM);
    // celebrity_fragment is stored as 23, not 22: what lands in the table is the constant's own
    // value, not a running index of the puts.
    layoutIds.put(R.layout.celebrity_fragment, LAYOUT_CELEBRITYFRAGMENT);
    layoutIds.put(R.layout.celebrity_item, LAYOUT_CELEBRITYITEM);
    layoutIds.put(R.layout.certificate_activity_layout, LAYOUT_CERTIFICATEACTIVITYLAYOUT);
    layoutIds.put(R.layout.certificate_ali_layout, LAYOUT_CERTIFICATEALILAYOUT);
    layoutIds.put(R.layout.certificate_guide_layout, LAYOUT_CERTIFICATEGUIDELAYOUT);
    layoutIds.put(R.layout.certificate_identity_layout, LAYOUT_CERTIFICATEIDENTITYLAYOUT);
    layoutIds.put(R.layout.certificate_phone_layout, LAYOUT_CERTIFICATEPHONELAYOUT);
    layoutIds.put(R.layout.certificate_status_layout, LAYOUT_CERTIFICATESTATUSLAYOUT);
    layoutIds.put(R.layout.coin_grade_fragment, LAYOUT_COINGRADEFRAGMENT);
    layoutIds.put(R.layout.coin_list_activity, LAYOUT_COINLISTACTIVITY);
    layoutIds.put(R.layout.coin_reward_layout, LAYOUT_COINREWARDLAYOUT);
    layoutIds.put(R.layout.common_setting_item, LAYOUT_COMMONSETTINGITEM);
    layoutIds.put(R.layout.dialog_grade_privilege, LAYOUT_DIALOGGRADEPRIVILEGE);
    layoutIds.put(R.layout.donate_header, LAYOUT_DONATEHEADER);
    layoutIds.put(R.layout.donate_item_layout, LAYOUT_DONATEITEMLAYOUT);
    layoutIds.put(R.layout.donate_list_view, LAYOUT_DONATELISTVIEW);
    layoutIds.put(R.layout.donate_lock_dialog, LAYOUT_DONATELOCKDIALOG);
    layoutIds.put(R.layout.donatelist_header_layout, LAYOUT_DONATELISTHEADERLAYOUT);
    layoutIds.put(R.layout.exchange_activity, LAYOUT_EXCHANGEACTIVITY);
    layoutIds.put(R.layout.exchange_item_layout, LAYOUT_EXCHANGEITEMLAYOUT);
    layoutIds.put(R.layout.fans_item_layout, LAYOUT_FANSITEMLAYOUT);
    layoutIds.put(R.layout.follow_item_layout, LAYOUT_FOLLOWITEMLAYOUT);
    layoutIds.put(R.layout.fragment_account_complete, LAYOUT_FRAGMENTACCOUNTCOMPLETE);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // fragment_profile_details is stored as 48, right after fragment_login at 46; no put in this
    // block produces 47.
    layoutIds.put(R.layout.fragment_profile_details, LAYOUT_FRAGMENTPROFILEDETAILS);
    layoutIds.put(R.layout.friend_item_layout, LAYOUT_FRIENDITEMLAYOUT);
    layoutIds.put(R.layout.gain_grade_desc_item, LAYOUT_GAINGRADEDESCITEM);
    layoutIds.put(R.layout.gain_grade_fragment, LAYOUT_GAINGRADEFRAGMENT);
    layoutIds.put(R.layout.gift_dc_item, LAYOUT_GIFTDCITEM);
    layoutIds.put(R.layout.giftwall_dc_fragment, LAYOUT_GIFTWALLDCFRAGMENT);
    layoutIds.put(R.layout.giftwall_dc_item, LAYOUT_GIFTWALLDCITEM);
    layoutIds.put(R.layout.giftwall_fragment, LAYOUT_GIFTWALLFRAGMENT);
    layoutIds.put(R.layout.giftwall_header, LAYOUT_GIFTWALLHEADER);
    layoutIds.put(R.layout.giftwall_image_layout, LAYOUT_GIFTWALLIMAGELAYOUT);
    layoutIds.put(R.layout.giftwall_item_has_portrait, LAYOUT_GIFTWALLITEMHASPORTRAIT);
    layoutIds.put(R.layout.giftwall_jd_fragment, LAYOUT_GIFTWALLJDFRAGMENT);
    layoutIds.put(R.layout.giftwall_list_layout, LAYOUT_GIFTWALLLISTLAYOUT);
    layoutIds.put(R.layout.giftwall_sub_fragment, LAYOUT_GIFTWALLSUBFRAGMENT);
    layoutIds.put(R.layout.giftwall_tabs, LAYOUT_GIFTWALLTABS);
    layoutIds.put(R.layout.grade_fragment, LAYOUT_GRADEFRAGMENT);
    layoutIds.put(R.layout.grade_item, LAYOUT_GRADEITEM);
    layoutIds.put(R.layout.grade_privilege_item, LAYOUT_GRADEPRIVILEGEITEM);
    layoutIds.put(R.layout.header_profile_details, LAYOUT_HEADERPROFILEDETAILS);
    layoutIds.put(R.layout.header_remind_like, LAYOUT_HEADERREMINDLIKE);
    layoutIds.put(R.layout.history_picker_dialog, LAYOUT_HISTORYPICKERDIALOG);
    layoutIds.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    layoutIds.put(R.layout.img_item_layout, LAYOUT_IMGITEMLAYOUT);
    layoutIds.put(R.layout.inner_medal_item_layout, LAYOUT_INNERMEDALITEMLAYOUT);
    layoutIds.put(R.layout.invitecode_activity, LAYOUT_INVITECODEACTIVITY);
    layoutIds.put(R.layout.item_edit_tag, LAYOUT_ITEMEDITTAG);
    layoutIds.put(R.layout.item_list_image, LAYOUT_ITEMLISTIMAGE);
    layoutIds.put(R.layout.item_personal_info, LAYOUT_ITEMPERSONALINFO);
    layoutIds.put(R.layout.item_profile_gallery, LAYOUT_ITEMPROFILEGALLERY);
    layoutIds.put(R.layout.item_remind_like, LAYOUT_ITEMREMINDLIKE);
    layoutIds.put(R.layout.item_select_tag, LAYOUT_ITEMSELECTTAG);
    layoutIds.put(R.layout.item_select_value, LAYOUT_ITEMSELECTVALUE);
    layoutIds.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
    layoutIds.put(R.layout.item_user_tag_list, LAYOUT_ITEMUSERTAGLIST);
    layoutIds.put(R.layout.layout_remind_audio_player, LAYOUT_LAYOUTREMINDAUDIOPLAYER);
    layoutIds.put(R.layout.live_broadcast_item, LAYOUT_LIVEBROADCASTITEM);
    layoutIds.put(R.layout.live_detail, LAYOUT_LIVEDETAIL);
    layoutIds.put(R.layout.live_history_activity, LAYOUT_LIVEHISTORYACTIVITY);
    layoutIds.put(R.layout.live_history_item, LAYOUT_LIVEHISTORYITEM);
    layoutIds.put(R.layout.livetime_setting_item, LAYOUT_LIVETIMESETTINGITEM);
    layoutIds.put(R.layout.login_account_item, LAYOUT_LOGINACCOUNTITEM);
    layoutIds.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    layoutIds.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    layoutIds.put(R.layout.mall_high_item, LAYOUT_MALLHIGHITEM);
    layoutIds.put(R.layout.mall_item, LAYOUT_MALLITEM);
    layoutIds.put(R.layout.medal_detail_activity, LAYOUT_MEDALDETAILACTIVITY);
    layoutIds.put(R.layout.medal_image_layout, LAYOUT_MEDALIMAGELAYOUT);
    layoutIds.put(R.layout.medal_light_item, LAYOUT_MEDALLIGHTITEM);
    layoutIds.put(R.layout.medal_light_level_item, LAYOUT_MEDALLIGHTLEVELITEM);
    layoutIds.put(R.layout.medal_list_fragment, LAYOUT_MEDALLISTFRAGMENT);
    layoutIds.put(R.layout.medal_list_layout, LAYOUT_MEDALLISTLAYOUT);
    layoutIds.put(R.layout.medal_list_view, LAYOUT_MEDALLISTVIEW);
    layoutIds.put(R.layout.medal_unlight_item, LAYOUT_MEDALUNLIGHTITEM);
    layoutIds.put(R.layout.my_donate_fragment, LAYOUT_MYDONATEFRAGMENT);
    layoutIds.put(R.layout.my_donate_layout, LAYOUT_MYDONATELAYOUT);
    layoutIds.put(R.layout.my_fans_layout, LAYOUT_MYFANSLAYOUT);
    layoutIds.put(R.layout.my_follow_layout, LAYOUT_MYFOLLOWLAYOUT);
    layoutIds.put(R.layout.my_gain_activity, LAYOUT_MYGAINACTIVITY);
    layoutIds.put(R.layout.my_gain_view, LAYOUT_MYGAINVIEW);
    layoutIds.put(R.layout.my_grade_activity, LAYOUT_MYGRADEACTIVITY);
    layoutIds.put(R.layout.personal_remind_item, LAYOUT_PERSONALREMINDITEM);
    layoutIds.put(R.layout.phone_login_fragment, LAYOUT_PHONELOGINFRAGMENT);
    layoutIds.put(R.layout.phone_num_activity, LAYOUT_PHONENUMACTIVITY);
    layoutIds.put(R.layout.phone_num_country_activity, LAYOUT_PHONENUMCOUNTRYACTIVITY);
    layoutIds.put(R.layout.phone_num_country_item, LAYOUT_PHONENUMCOUNTRYITEM);
    // photo_banner is stored as 114 and the next put, privacy_dialog, as 117, so the stored values
    // skip wherever the constants skip.
    layoutIds.put(R.layout.photo_banner, LAYOUT_PHOTOBANNER);
    layoutIds.put(R.layout.privacy_dialog, LAYOUT_PRIVACYDIALOG);
    layoutIds.put(R.layout.privacy_disagree_dialog, LAYOUT_PRIVACYDISAGREEDIALOG);
    layoutIds.put(R.layout.privacy_remind_dialog, LAYOUT_PRIVACYREMINDDIALOG);
    layoutIds.put(R.layout.profile_complete_activity, LAYOUT_PROFILECOMPLETEACTIVITY);
    layoutIds.put(R.layout.profile_complete_fragment, LAYOUT_PROFILECOMPLETEFRAGMENT);
    layoutIds.put(R.layout.profile_head, LAYOUT_PROFILEHEAD);
    layoutIds.put(R.layout.profile_head_top, LAYOUT_PROFILEHEADTOP);
    layoutIds.put(R.layout.profile_item, LAYOUT_PROFILEITEM);
    layoutIds.put(R.layout.profile_medal_item, LAYOUT_PROFILEMEDALITEM);
    layoutIds.put(R.layout.profile_nickname_layout, LAYOUT_PROFILENICKNAMELAYOUT);
    layoutIds.put(R.layout.profile_part1, LAYOUT_PROFILEPART1);
    layoutIds.put(R.layout.profile_portrait_layout, LAYOUT_PROFILEPORTRAITLAYOUT);
    layoutIds.put(R.layout.profile_set_layout, LAYOUT_PROFILESETLAYOUT);
    layoutIds.put(R.layout.recommend_myself, LAYOUT_RECOMMENDMYSELF);
    layoutIds.put(R.layout.remind_layout, LAYOUT_REMINDLAYOUT);
    layoutIds.put(R.layout.remind_member_fragment, LAYOUT_REMINDMEMBERFRAGMENT);
    layoutIds.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    layoutIds.put(R.layout.stag_activity, LAYOUT_STAGACTIVITY);
    layoutIds.put(R.layout.stag_sel_item, LAYOUT_STAGSELITEM);
    layoutIds.put(R.layout.switch_account_activity, LAYOUT_SWITCHACCOUNTACTIVITY);
    layoutIds.put(R.layout.switch_account_fragment, LAYOUT_SWITCHACCOUNTFRAGMENT);
    layoutIds.put(R.layout.upload_progress_layout, LAYOUT_UPLOADPROGRESSLAYOUT);
    layoutIds.put(R.layout.user_cert_dialog, LAYOUT_USERCERTDIALOG);
    layoutIds.put(R.layout.user_operation_item, LAYOUT_USEROPERATIONITEM);
    layoutIds.put(R.layout.user_qrcode_share_layout, LAYOUT_USERQRCODESHARELAYOUT);
    layoutIds.put(R.layout.user_tag_list, LAYOUT_USERTAGLIST);
    // Any R.layout id not put here, such as one belonging to another module, reads back as 0 in
    // getDataBinder and gets null rather than an error.
    layoutIds.put(R.layout.widget_portraint_edit, LAYOUT_WIDGETPORTRAINTEDIT);
    layoutIds.put(R.layout.wx_bind_layout, LAYOUT_WXBINDLAYOUT);
    layoutIds.put(R.layout.wx_hongbao_activity, LAYOUT_WXHONGBAOACTIVITY);
    // item_interest_tag and item_interest_tag_list are separate resource ids with separate values,
    // 149 and 150. Keys are ids, not names, so the shared prefix plays no part in the lookup.
    layoutIds.put(R.layout.item_interest_tag, LAYOUT_ITEMINTERESTTAG);
    layoutIds.put(R.layout.item_interest_tag_list, LAYOUT_ITEMINTERESTTAGLIST);
    layoutIds.put(R.layout.widget_title, LAYOUT_WIDGETTITLE);
    layoutIds.put(R.layout.widget_medal_title, LAYOUT_WIDGETMEDALTITLE);
    // Last put: baobao_id_activity with 153. Because the puts are already out of name order, a new
    // entry can go anywhere in this block.
    layoutIds.put(R.layout.baobao_id_activity, LAYOUT_BAOBAOIDACTIVITY);
  }

  /**
   * Builds the binding for one inflated root view. A layoutId absent from layoutIds returns null
   * without reading the view at all. For a known id, an untagged view throws RuntimeException, a
   * wrong tag throws IllegalArgumentException, and a matching tag yields a new binding of that
   * layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide resource id into the local constant. SparseIntArray.get answers 0
    // for an unknown key, which is why no constant uses 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // layoutIds holds only positive values, so this test passes exactly for registered layouts and
    // is equivalent to a != 0 test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are not touched here.
      final Object tag = view.getTag();
      // A view with no tag could not match any expected string. It fails early, with a general
      // RuntimeException rather than the per-layout IllegalArgumentException thrown further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatches on the local constant, which is a compile-time constant as case labels require.
      // R.layout fields are not guaranteed to be constant expressions (in Android library modules
      // they are not final), so they could not label these cases directly. There is no default
      // branch: a registered value without a case falls out of the switch to the final return
      // null.
      switch(localizedLayoutId) {
        // Every case follows one pattern. It compares the tag with that layout's fixed tag string,
        // constructs the matching binding on success, and otherwise throws an exception naming the
        // layout and echoing the tag it received.
        case  LAYOUT_ACCOUNTITEM: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails the comparison instead of causing a ClassCastException, and goes on to
          // the throw below.
          if ("layout/account_item_0".equals(tag)) {
            // component is neither checked nor kept here; it is handed straight to the binding
            // constructor together with the view.
            return new AccountItemBindingImpl(component, view);
          }
          // Worked example: a view tagged layout/activity_about_0 passed with
          // R.layout.account_item lands here and throws "The tag for account_item is invalid.
          // Received: layout/activity_about_0". The tag is non-null at this point, so the
          // concatenation prints its toString.
          throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
        }
        // Happy path: R.layout.activity_about gives 2, the view's tag equals
        // layout/activity_about_0, and a new ActivityAboutBindingImpl is returned. Calling again
        // with the same view creates another instance, because nothing here caches bindings.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_account_login and activity_account_setting share a stem, but equals compares
        // whole strings, so a view tagged for one of them is rejected by the other's case.
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEPHONE: {
          if ("layout/activity_certificate_phone_0".equals(tag)) {
            return new ActivityCertificatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if ("layout/activity_image_list_0".equals(tag)) {
            return new ActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYSETTING: {
          if ("layout/activity_notify_setting_0".equals(tag)) {
            return new ActivityNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        // The match is exact, not by prefix. A view tagged layout/activity_profile_edit_0 but
        // passed with R.layout.activity_profile fails here and throws; it is not accepted as a
        // near match.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDLIST: {
          if ("layout/activity_remind_list_0".equals(tag)) {
            return new ActivityRemindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Full trace for activity_sex: get returns 14, and the tag must be exactly
        // layout/activity_sex_0. A tag such as layout/activity_sex_1 throws
        // IllegalArgumentException whose message ends with "Received: layout/activity_sex_1".
        case  LAYOUT_ACTIVITYSEX: {
          if ("layout/activity_sex_0".equals(tag)) {
            return new ActivitySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSETTING: {
          if ("layout/activity_show_setting_0".equals(tag)) {
            return new ActivityShowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGCONF: {
          if ("layout/activity_tag_conf_0".equals(tag)) {
            return new ActivityTagConfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_conf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGSELECT: {
          if ("layout/activity_tag_select_0".equals(tag)) {
            return new ActivityTagSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCERT: {
          if ("layout/activity_user_cert_0".equals(tag)) {
            return new ActivityUserCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_cert is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBANNERITEM: {
          if ("layout/ad_banner_item_0".equals(tag)) {
            return new AdBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBANNERLAYOUT: {
          if ("layout/ad_banner_layout_0".equals(tag)) {
            return new AdBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_banner_layout is invalid. Received: " + tag);
        }
        // add_account_item has its own case, separate from account_item at value 1. Each case only
        // ever builds the one binding class named in it.
        case  LAYOUT_ADDACCOUNTITEM: {
          if ("layout/add_account_item_0".equals(tag)) {
            return new AddAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_account_item is invalid. Received: " + tag);
        }
        // This label is 23. It is reachable because celebrity_fragment's put stores exactly 23; if
        // the put and the constant ever disagreed, the view would reach a different case or none.
        case  LAYOUT_CELEBRITYFRAGMENT: {
          if ("layout/celebrity_fragment_0".equals(tag)) {
            return new CelebrityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for celebrity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELEBRITYITEM: {
          if ("layout/celebrity_item_0".equals(tag)) {
            return new CelebrityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for celebrity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEACTIVITYLAYOUT: {
          if ("layout/certificate_activity_layout_0".equals(tag)) {
            return new CertificateActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEALILAYOUT: {
          if ("layout/certificate_ali_layout_0".equals(tag)) {
            return new CertificateAliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_ali_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEGUIDELAYOUT: {
          if ("layout/certificate_guide_layout_0".equals(tag)) {
            return new CertificateGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEIDENTITYLAYOUT: {
          if ("layout/certificate_identity_layout_0".equals(tag)) {
            return new CertificateIdentityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_identity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEPHONELAYOUT: {
          if ("layout/certificate_phone_layout_0".equals(tag)) {
            return new CertificatePhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATESTATUSLAYOUT: {
          if ("layout/certificate_status_layout_0".equals(tag)) {
            return new CertificateStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COINGRADEFRAGMENT: {
          if ("layout/coin_grade_fragment_0".equals(tag)) {
            return new CoinGradeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_grade_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COINLISTACTIVITY: {
          if ("layout/coin_list_activity_0".equals(tag)) {
            return new CoinListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COINREWARDLAYOUT: {
          if ("layout/coin_reward_layout_0".equals(tag)) {
            return new CoinRewardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSETTINGITEM: {
          if ("layout/common_setting_item_0".equals(tag)) {
            return new CommonSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRADEPRIVILEGE: {
          if ("layout/dialog_grade_privilege_0".equals(tag)) {
            return new DialogGradePrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grade_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATEHEADER: {
          if ("layout/donate_header_0".equals(tag)) {
            return new DonateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATEITEMLAYOUT: {
          if ("layout/donate_item_layout_0".equals(tag)) {
            return new DonateItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_item_layout is invalid. Received: " + tag);
        }
        // donate_list_view and donatelist_header_layout differ by an underscore. Their tags differ
        // the same way, and equals makes no allowance for it.
        case  LAYOUT_DONATELISTVIEW: {
          if ("layout/donate_list_view_0".equals(tag)) {
            return new DonateListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATELOCKDIALOG: {
          if ("layout/donate_lock_dialog_0".equals(tag)) {
            return new DonateLockDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_lock_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATELISTHEADERLAYOUT: {
          if ("layout/donatelist_header_layout_0".equals(tag)) {
            return new DonatelistHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donatelist_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGEACTIVITY: {
          if ("layout/exchange_activity_0".equals(tag)) {
            return new ExchangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCHANGEITEMLAYOUT: {
          if ("layout/exchange_item_layout_0".equals(tag)) {
            return new ExchangeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exchange_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FANSITEMLAYOUT: {
          if ("layout/fans_item_layout_0".equals(tag)) {
            return new FansItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWITEMLAYOUT: {
          if ("layout/follow_item_layout_0".equals(tag)) {
            return new FollowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCOMPLETE: {
          if ("layout/fragment_account_complete_0".equals(tag)) {
            return new FragmentAccountCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_complete is invalid. Received: " + tag);
        }
        // fragment_login at 46 and fragment_profile_details at 48 sit next to each other with no
        // case for 47 between them. A missing label costs nothing as long as no put yields its
        // value.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAILS: {
          if ("layout/fragment_profile_details_0".equals(tag)) {
            return new FragmentProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDITEMLAYOUT: {
          if ("layout/friend_item_layout_0".equals(tag)) {
            return new FriendItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GAINGRADEDESCITEM: {
          if ("layout/gain_grade_desc_item_0".equals(tag)) {
            return new GainGradeDescItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gain_grade_desc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAINGRADEFRAGMENT: {
          if ("layout/gain_grade_fragment_0".equals(tag)) {
            return new GainGradeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gain_grade_fragment is invalid. Received: " + tag);
        }
        // gift_dc_item here and giftwall_dc_item below are distinct layouts with distinct tags, so
        // a view tagged layout/giftwall_dc_item_0 cannot satisfy this case.
        case  LAYOUT_GIFTDCITEM: {
          if ("layout/gift_dc_item_0".equals(tag)) {
            return new GiftDcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLDCFRAGMENT: {
          if ("layout/giftwall_dc_fragment_0".equals(tag)) {
            return new GiftwallDcFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_dc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLDCITEM: {
          if ("layout/giftwall_dc_item_0".equals(tag)) {
            return new GiftwallDcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_dc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLFRAGMENT: {
          if ("layout/giftwall_fragment_0".equals(tag)) {
            return new GiftwallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLHEADER: {
          if ("layout/giftwall_header_0".equals(tag)) {
            return new GiftwallHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLIMAGELAYOUT: {
          if ("layout/giftwall_image_layout_0".equals(tag)) {
            return new GiftwallImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLITEMHASPORTRAIT: {
          if ("layout/giftwall_item_has_portrait_0".equals(tag)) {
            return new GiftwallItemHasPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_item_has_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLJDFRAGMENT: {
          if ("layout/giftwall_jd_fragment_0".equals(tag)) {
            return new GiftwallJdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_jd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLLISTLAYOUT: {
          if ("layout/giftwall_list_layout_0".equals(tag)) {
            return new GiftwallListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLSUBFRAGMENT: {
          if ("layout/giftwall_sub_fragment_0".equals(tag)) {
            return new GiftwallSubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_sub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTWALLTABS: {
          if ("layout/giftwall_tabs_0".equals(tag)) {
            return new GiftwallTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftwall_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEFRAGMENT: {
          if ("layout/grade_fragment_0".equals(tag)) {
            return new GradeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEITEM: {
          if ("layout/grade_item_0".equals(tag)) {
            return new GradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADEPRIVILEGEITEM: {
          if ("layout/grade_privilege_item_0".equals(tag)) {
            return new GradePrivilegeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grade_privilege_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPROFILEDETAILS: {
          if ("layout/header_profile_details_0".equals(tag)) {
            return new HeaderProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERREMINDLIKE: {
          if ("layout/header_remind_like_0".equals(tag)) {
            return new HeaderRemindLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_remind_like is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYPICKERDIALOG: {
          if ("layout/history_picker_dialog_0".equals(tag)) {
            return new HistoryPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_picker_dialog is invalid. Received: " + tag);
        }
        // image_item and img_item_layout below are separate layouts, and neither tag is accepted
        // by the other's case.
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGITEMLAYOUT: {
          if ("layout/img_item_layout_0".equals(tag)) {
            return new ImgItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERMEDALITEMLAYOUT: {
          if ("layout/inner_medal_item_layout_0".equals(tag)) {
            return new InnerMedalItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_medal_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITECODEACTIVITY: {
          if ("layout/invitecode_activity_0".equals(tag)) {
            return new InvitecodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitecode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITTAG: {
          if ("layout/item_edit_tag_0".equals(tag)) {
            return new ItemEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMAGE: {
          if ("layout/item_list_image_0".equals(tag)) {
            return new ItemListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALINFO: {
          if ("layout/item_personal_info_0".equals(tag)) {
            return new ItemPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEGALLERY: {
          if ("layout/item_profile_gallery_0".equals(tag)) {
            return new ItemProfileGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDLIKE: {
          if ("layout/item_remind_like_0".equals(tag)) {
            return new ItemRemindLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTAG: {
          if ("layout/item_select_tag_0".equals(tag)) {
            return new ItemSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVALUE: {
          if ("layout/item_select_value_0".equals(tag)) {
            return new ItemSelectValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_value is invalid. Received: " + tag);
        }
        // layout/item_user_tag_0 and layout/item_user_tag_list_0 differ only by the _list part.
        // The list layout has its own case next, and user_tag_list further down is a third,
        // separate one.
        case  LAYOUT_ITEMUSERTAG: {
          if ("layout/item_user_tag_0".equals(tag)) {
            return new ItemUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTAGLIST: {
          if ("layout/item_user_tag_list_0".equals(tag)) {
            return new ItemUserTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREMINDAUDIOPLAYER: {
          if ("layout/layout_remind_audio_player_0".equals(tag)) {
            return new LayoutRemindAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_remind_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEBROADCASTITEM: {
          if ("layout/live_broadcast_item_0".equals(tag)) {
            return new LiveBroadcastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_broadcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAIL: {
          if ("layout/live_detail_0".equals(tag)) {
            return new LiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHISTORYACTIVITY: {
          if ("layout/live_history_activity_0".equals(tag)) {
            return new LiveHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHISTORYITEM: {
          if ("layout/live_history_item_0".equals(tag)) {
            return new LiveHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETIMESETTINGITEM: {
          if ("layout/livetime_setting_item_0".equals(tag)) {
            return new LivetimeSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livetime_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTITEM: {
          if ("layout/login_account_item_0".equals(tag)) {
            return new LoginAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        // mall_high_item and mall_item are matched by their full strings; the shorter name is
        // never a fallback for the longer one.
        case  LAYOUT_MALLHIGHITEM: {
          if ("layout/mall_high_item_0".equals(tag)) {
            return new MallHighItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_high_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEM: {
          if ("layout/mall_item_0".equals(tag)) {
            return new MallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALDETAILACTIVITY: {
          if ("layout/medal_detail_activity_0".equals(tag)) {
            return new MedalDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALIMAGELAYOUT: {
          if ("layout/medal_image_layout_0".equals(tag)) {
            return new MedalImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_image_layout is invalid. Received: " + tag);
        }
        // Each of the three medal item layouts (medal_light_item, medal_light_level_item,
        // medal_unlight_item) needs its own exact tag. Passing the level item's id with a view
        // tagged for the plain light item throws.
        case  LAYOUT_MEDALLIGHTITEM: {
          if ("layout/medal_light_item_0".equals(tag)) {
            return new MedalLightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALLIGHTLEVELITEM: {
          if ("layout/medal_light_level_item_0".equals(tag)) {
            return new MedalLightLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_light_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALLISTFRAGMENT: {
          if ("layout/medal_list_fragment_0".equals(tag)) {
            return new MedalListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALLISTLAYOUT: {
          if ("layout/medal_list_layout_0".equals(tag)) {
            return new MedalListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALLISTVIEW: {
          if ("layout/medal_list_view_0".equals(tag)) {
            return new MedalListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDALUNLIGHTITEM: {
          if ("layout/medal_unlight_item_0".equals(tag)) {
            return new MedalUnlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medal_unlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDONATEFRAGMENT: {
          if ("layout/my_donate_fragment_0".equals(tag)) {
            return new MyDonateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_donate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDONATELAYOUT: {
          if ("layout/my_donate_layout_0".equals(tag)) {
            return new MyDonateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_donate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFANSLAYOUT: {
          if ("layout/my_fans_layout_0".equals(tag)) {
            return new MyFansLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFOLLOWLAYOUT: {
          if ("layout/my_follow_layout_0".equals(tag)) {
            return new MyFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGAINACTIVITY: {
          if ("layout/my_gain_activity_0".equals(tag)) {
            return new MyGainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_gain_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGAINVIEW: {
          if ("layout/my_gain_view_0".equals(tag)) {
            return new MyGainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_gain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGRADEACTIVITY: {
          if ("layout/my_grade_activity_0".equals(tag)) {
            return new MyGradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_grade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALREMINDITEM: {
          if ("layout/personal_remind_item_0".equals(tag)) {
            return new PersonalRemindItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_remind_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINFRAGMENT: {
          if ("layout/phone_login_fragment_0".equals(tag)) {
            return new PhoneLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_fragment is invalid. Received: " + tag);
        }
        // The three phone_num layouts follow, each with its own tag string. A view tagged for
        // phone_num_country_item but passed with phone_num_country_activity's id fails in the
        // activity's case.
        case  LAYOUT_PHONENUMACTIVITY: {
          if ("layout/phone_num_activity_0".equals(tag)) {
            return new PhoneNumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_num_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMCOUNTRYACTIVITY: {
          if ("layout/phone_num_country_activity_0".equals(tag)) {
            return new PhoneNumCountryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_num_country_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMCOUNTRYITEM: {
          if ("layout/phone_num_country_item_0".equals(tag)) {
            return new PhoneNumCountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_num_country_item is invalid. Received: " + tag);
        }
        // Label 114. It follows phone_num_country_item at 112, and the privacy cases resume at
        // 117.
        case  LAYOUT_PHOTOBANNER: {
          if ("layout/photo_banner_0".equals(tag)) {
            return new PhotoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDIALOG: {
          if ("layout/privacy_dialog_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDISAGREEDIALOG: {
          if ("layout/privacy_disagree_dialog_0".equals(tag)) {
            return new PrivacyDisagreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_disagree_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYREMINDDIALOG: {
          if ("layout/privacy_remind_dialog_0".equals(tag)) {
            return new PrivacyRemindDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_remind_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECOMPLETEACTIVITY: {
          if ("layout/profile_complete_activity_0".equals(tag)) {
            return new ProfileCompleteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_complete_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECOMPLETEFRAGMENT: {
          if ("layout/profile_complete_fragment_0".equals(tag)) {
            return new ProfileCompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHEAD: {
          if ("layout/profile_head_0".equals(tag)) {
            return new ProfileHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHEADTOP: {
          if ("layout/profile_head_top_0".equals(tag)) {
            return new ProfileHeadTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_head_top is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEM: {
          if ("layout/profile_item_0".equals(tag)) {
            return new ProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMEDALITEM: {
          if ("layout/profile_medal_item_0".equals(tag)) {
            return new ProfileMedalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_medal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILENICKNAMELAYOUT: {
          if ("layout/profile_nickname_layout_0".equals(tag)) {
            return new ProfileNicknameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_nickname_layout is invalid. Received: " + tag);
        }
        // The digit is part of the name profile_part1, so the expected tag is
        // layout/profile_part1_0, ending in the same _0 suffix every tag here carries.
        case  LAYOUT_PROFILEPART1: {
          if ("layout/profile_part1_0".equals(tag)) {
            return new ProfilePart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_part1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPORTRAITLAYOUT: {
          if ("layout/profile_portrait_layout_0".equals(tag)) {
            return new ProfilePortraitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_portrait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETLAYOUT: {
          if ("layout/profile_set_layout_0".equals(tag)) {
            return new ProfileSetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_set_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDMYSELF: {
          if ("layout/recommend_myself_0".equals(tag)) {
            return new RecommendMyselfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_myself is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDLAYOUT: {
          if ("layout/remind_layout_0".equals(tag)) {
            return new RemindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDMEMBERFRAGMENT: {
          if ("layout/remind_member_fragment_0".equals(tag)) {
            return new RemindMemberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_member_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEM: {
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STAGACTIVITY: {
          if ("layout/stag_activity_0".equals(tag)) {
            return new StagActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stag_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STAGSELITEM: {
          if ("layout/stag_sel_item_0".equals(tag)) {
            return new StagSelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stag_sel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHACCOUNTACTIVITY: {
          if ("layout/switch_account_activity_0".equals(tag)) {
            return new SwitchAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHACCOUNTFRAGMENT: {
          if ("layout/switch_account_fragment_0".equals(tag)) {
            return new SwitchAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADPROGRESSLAYOUT: {
          if ("layout/upload_progress_layout_0".equals(tag)) {
            return new UploadProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCERTDIALOG: {
          if ("layout/user_cert_dialog_0".equals(tag)) {
            return new UserCertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_cert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USEROPERATIONITEM: {
          if ("layout/user_operation_item_0".equals(tag)) {
            return new UserOperationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_operation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERQRCODESHARELAYOUT: {
          if ("layout/user_qrcode_share_layout_0".equals(tag)) {
            return new UserQrcodeShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_qrcode_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERTAGLIST: {
          if ("layout/user_tag_list_0".equals(tag)) {
            return new UserTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_tag_list is invalid. Received: " + tag);
        }
        // The literal repeats the resource name as it stands, letter for letter; a tag spelled any
        // other way fails the comparison.
        case  LAYOUT_WIDGETPORTRAINTEDIT: {
          if ("layout/widget_portraint_edit_0".equals(tag)) {
            return new WidgetPortraintEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_portraint_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WXBINDLAYOUT: {
          if ("layout/wx_bind_layout_0".equals(tag)) {
            return new WxBindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_bind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WXHONGBAOACTIVITY: {
          if ("layout/wx_hongbao_activity_0".equals(tag)) {
            return new WxHongbaoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_hongbao_activity is invalid. Received: " + tag);
        }
        // ItemInterestTagBindingImpl is written with its full package because the import list
        // names ItemInterestTagListBindingImpl but not this class; the fully qualified name
        // resolves it without an import.
        case  LAYOUT_ITEMINTERESTTAG: {
          if ("layout/item_interest_tag_0".equals(tag)) {
            return new cn.peldarel.baobao.profile.databinding.ItemInterestTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTTAGLIST: {
          if ("layout/item_interest_tag_list_0".equals(tag)) {
            return new ItemInterestTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_tag_list is invalid. Received: " + tag);
        }
        // widget_title and widget_medal_title below are separate layouts with separate tags and
        // separate binding classes.
        case  LAYOUT_WIDGETTITLE: {
          if ("layout/widget_title_0".equals(tag)) {
            return new WidgetTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_title is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMEDALTITLE: {
          if ("layout/widget_medal_title_0".equals(tag)) {
            return new WidgetMedalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_medal_title is invalid. Received: " + tag);
        }
        // As with item_interest_tag, this binding class is referenced by its full name because the
        // import list above does not name it.
        case  LAYOUT_BAOBAOIDACTIVITY: {
          if ("layout/baobao_id_activity_0".equals(tag)) {
            return new cn.peldarel.baobao.profile.databinding.BaobaoIdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baobao_id_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout is not registered here, or when
    // a registered value has no case. Every matched case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for an array of root views. A null or empty array returns null. For a registered
   * layout, only views[0] is checked and a missing tag throws. No branch here constructs a
   * binding, so every other path, including a registered layout whose first view is tagged,
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking this first keeps the views[0] access below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-local-constant translation as the single-view overload; 0 again means the
    // layout is not registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining elements of views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/profile_head_0"
   * returns R.layout.profile_head, while "layout/profile_head_1" or any tag not listed returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and answer null, which also ends in 0. Returning early gives
    // that same result without touching InnerLayoutIdLookup, so its class initializer is not
    // triggered for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer. That table is
    // therefore built on the first non-null tag, separately from layoutIds, which is built
    // together with the outer class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for not found, the same sentinel SparseIntArray gives in getDataBinder. The null
    // test comes before unboxing, so an unknown tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field number to its property name through InnerBrLookup. As with getLayoutId, the
   * first call initializes that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so a number outside 0 to 73 yields
    // null rather than an exception. Example: 71 gives "vm" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns further mappers whose layouts and BR ids this class does not cover. A fresh list and a
   * fresh mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 only sizes the backing array; after the add below the list holds one
    // element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl; importing
    // the other one would clash with the class declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The adk and baobaoplayer mappers are not built yet: the app's mapper
    // (androidx.databinding.DataBinderMapperImpl) adds each of them by name once it is there.
    return result;
  }

  /**
   * Holds the property names behind this module's BR numbers. As a separate nested class, its
   * table is built only when convertBrIdToString first reads sKeys, not when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 74 covers keys 0 through 73, exactly the number of puts below, so the array is not
     * grown while the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Key 0, "_all", follows the data-binding convention for a change that affects every
      // property rather than one named property.
      sKeys.put(0, "_all");
      // Keys rise by one with each put, so every insertion lands after the current largest key and
      // SparseArray appends without shifting its sorted arrays.
      sKeys.put(1, "allInfo");
      sKeys.put(2, "backDrawable");
      sKeys.put(3, "background");
      sKeys.put(4, "baobaoNum");
      sKeys.put(5, "batchListMode");
      sKeys.put(6, "bolOpenCoinGrade");
      sKeys.put(7, "bolOpenGainGrade");
      sKeys.put(8, "bolShowPack");
      sKeys.put(9, "conf");
      sKeys.put(10, "content");
      sKeys.put(11, "cpGiftList");
      sKeys.put(12, "currentContext");
      sKeys.put(13, "data");
      sKeys.put(14, "desc");
      sKeys.put(15, "draftNum");
      sKeys.put(16, "giftSelected");
      sKeys.put(17, "guardGiftList");
      sKeys.put(18, "handlers");
      sKeys.put(19, "hasChat");
      sKeys.put(20, "hasCopy");
      sKeys.put(21, "hasLine");
      sKeys.put(22, "highmoment");
      sKeys.put(23, "hint");
      sKeys.put(24, "hintValue");
      sKeys.put(25, "icon");
      sKeys.put(26, "info");
      sKeys.put(27, "interestGiftList");
      sKeys.put(28, "isDialog");
      sKeys.put(29, "isHideLine");
      sKeys.put(30, "isHost");
      sKeys.put(31, "isLocal");
      sKeys.put(32, "isPrepare");
      sKeys.put(33, "item");
      sKeys.put(34, "lightUnFolded");
      sKeys.put(35, "living");
      sKeys.put(36, "lockDonate");
      sKeys.put(37, "medal");
      sKeys.put(38, "mode");
      sKeys.put(39, "msg");
      sKeys.put(40, "name");
      sKeys.put(41, "owner");
      sKeys.put(42, "pageType");
      sKeys.put(43, "phone");
      sKeys.put(44, "phonenumber");
      sKeys.put(45, "pkGiftList");
      sKeys.put(46, "response");
      sKeys.put(47, "rightDrawable");
      sKeys.put(48, "rightText");
      sKeys.put(49, "rightTextColor");
      sKeys.put(50, "self");
      sKeys.put(51, "showBack");
      sKeys.put(52, "showBeauty");
      sKeys.put(53, "showDiv");
      sKeys.put(54, "showDraft");
      sKeys.put(55, "showRight");
      sKeys.put(56, "syncext");
      sKeys.put(57, "sysnlinit");
      sKeys.put(58, "tagConf");
      sKeys.put(59, "targetLevel");
      sKeys.put(60, "textColor");
      sKeys.put(61, "title");
      sKeys.put(62, "titleStr");
      sKeys.put(63, "topUser");
      sKeys.put(64, "type");
      sKeys.put(65, "unLightUnFolded");
      sKeys.put(66, "user");
      sKeys.put(67, "userConf");
      sKeys.put(68, "userList");
      sKeys.put(69, "userSync");
      sKeys.put(70, "value");
      // Example: convertBrIdToString(71) returns "vm", read from this entry.
      sKeys.put(71, "vm");
      sKeys.put(72, "weekUser");
      // Highest key. Any number from 74 upward, or any negative number, finds no entry and returns
      // null.
      sKeys.put(73, "whisper");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Each key is the same literal the
   * matching getDataBinder case compares against, so the two directions agree: the tag leads to
   * the id here, the id leads to the local constant in layoutIds, and the case then checks the
   * same tag again.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 149 up to a table of 256 slots. With the default load factor of
     * 0.75 it resizes only after 192 entries, which the puts below stay under.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Each key must be exactly the literal used in that layout's getDataBinder case. If the two
      // drift apart, getLayoutId and getDataBinder disagree about which tag belongs to the layout.
      sKeys.put("layout/account_item_0", R.layout.account_item);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_certificate_phone_0", R.layout.activity_certificate_phone);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
      sKeys.put("layout/activity_notify_setting_0", R.layout.activity_notify_setting);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_remind_list_0", R.layout.activity_remind_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sex_0", R.layout.activity_sex);
      sKeys.put("layout/activity_show_setting_0", R.layout.activity_show_setting);
      sKeys.put("layout/activity_tag_conf_0", R.layout.activity_tag_conf);
      sKeys.put("layout/activity_tag_select_0", R.layout.activity_tag_select);
      sKeys.put("layout/activity_user_cert_0", R.layout.activity_user_cert);
      sKeys.put("layout/ad_banner_item_0", R.layout.ad_banner_item);
      sKeys.put("layout/ad_banner_layout_0", R.layout.ad_banner_layout);
      sKeys.put("layout/add_account_item_0", R.layout.add_account_item);
      sKeys.put("layout/celebrity_fragment_0", R.layout.celebrity_fragment);
      sKeys.put("layout/celebrity_item_0", R.layout.celebrity_item);
      sKeys.put("layout/certificate_activity_layout_0", R.layout.certificate_activity_layout);
      sKeys.put("layout/certificate_ali_layout_0", R.layout.certificate_ali_layout);
      sKeys.put("layout/certificate_guide_layout_0", R.layout.certificate_guide_layout);
      sKeys.put("layout/certificate_identity_layout_0", R.layout.certificate_identity_layout);
      sKeys.put("layout/certificate_phone_layout_0", R.layout.certificate_phone_layout);
      sKeys.put("layout/certificate_status_layout_0", R.layout.certificate_status_layout);
      sKeys.put("layout/coin_grade_fragment_0", R.layout.coin_grade_fragment);
      sKeys.put("layout/coin_list_activity_0", R.layout.coin_list_activity);
      sKeys.put("layout/coin_reward_layout_0", R.layout.coin_reward_layout);
      sKeys.put("layout/common_setting_item_0", R.layout.common_setting_item);
      sKeys.put("layout/dialog_grade_privilege_0", R.layout.dialog_grade_privilege);
      sKeys.put("layout/donate_header_0", R.layout.donate_header);
      sKeys.put("layout/donate_item_layout_0", R.layout.donate_item_layout);
      sKeys.put("layout/donate_list_view_0", R.layout.donate_list_view);
      sKeys.put("layout/donate_lock_dialog_0", R.layout.donate_lock_dialog);
      sKeys.put("layout/donatelist_header_layout_0", R.layout.donatelist_header_layout);
      sKeys.put("layout/exchange_activity_0", R.layout.exchange_activity);
      sKeys.put("layout/exchange_item_layout_0", R.layout.exchange_item_layout);
      sKeys.put("layout/fans_item_layout_0", R.layout.fans_item_layout);
      sKeys.put("layout/follow_item_layout_0", R.layout.follow_item_layout);
      sKeys.put("layout/fragment_account_complete_0", R.layout.fragment_account_complete);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // Maps back to R.layout.fragment_profile_details, whose local id is 48. getLayoutId only
      // ever returns R.layout ids, never the local constants.
      sKeys.put("layout/fragment_profile_details_0", R.layout.fragment_profile_details);
      sKeys.put("layout/friend_item_layout_0", R.layout.friend_item_layout);
      sKeys.put("layout/gain_grade_desc_item_0", R.layout.gain_grade_desc_item);
      sKeys.put("layout/gain_grade_fragment_0", R.layout.gain_grade_fragment);
      sKeys.put("layout/gift_dc_item_0", R.layout.gift_dc_item);
      sKeys.put("layout/giftwall_dc_fragment_0", R.layout.giftwall_dc_fragment);
      sKeys.put("layout/giftwall_dc_item_0", R.layout.giftwall_dc_item);
      sKeys.put("layout/giftwall_fragment_0", R.layout.giftwall_fragment);
      sKeys.put("layout/giftwall_header_0", R.layout.giftwall_header);
      sKeys.put("layout/giftwall_image_layout_0", R.layout.giftwall_image_layout);
      sKeys.put("layout/giftwall_item_has_portrait_0", R.layout.giftwall_item_has_portrait);
      sKeys.put("layout/giftwall_jd_fragment_0", R.layout.giftwall_jd_fragment);
      sKeys.put("layout/giftwall_list_layout_0", R.layout.giftwall_list_layout);
      sKeys.put("layout/giftwall_sub_fragment_0", R.layout.giftwall_sub_fragment);
      sKeys.put("layout/giftwall_tabs_0", R.layout.giftwall_tabs);
      sKeys.put("layout/grade_fragment_0", R.layout.grade_fragment);
      sKeys.put("layout/grade_item_0", R.layout.grade_item);
      sKeys.put("layout/grade_privilege_item_0", R.layout.grade_privilege_item);
      sKeys.put("layout/header_profile_details_0", R.layout.header_profile_details);
      sKeys.put("layout/header_remind_like_0", R.layout.header_remind_like);
      sKeys.put("layout/history_picker_dialog_0", R.layout.history_picker_dialog);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/img_item_layout_0", R.layout.img_item_layout);
      sKeys.put("layout/inner_medal_item_layout_0", R.layout.inner_medal_item_layout);
      sKeys.put("layout/invitecode_activity_0", R.layout.invitecode_activity);
      sKeys.put("layout/item_edit_tag_0", R.layout.item_edit_tag);
      sKeys.put("layout/item_list_image_0", R.layout.item_list_image);
      sKeys.put("layout/item_personal_info_0", R.layout.item_personal_info);
      sKeys.put("layout/item_profile_gallery_0", R.layout.item_profile_gallery);
      sKeys.put("layout/item_remind_like_0", R.layout.item_remind_like);
      sKeys.put("layout/item_select_tag_0", R.layout.item_select_tag);
      sKeys.put("layout/item_select_value_0", R.layout.item_select_value);
      sKeys.put("layout/item_user_tag_0", R.layout.item_user_tag);
      sKeys.put("layout/item_user_tag_list_0", R.layout.item_user_tag_list);
      sKeys.put("layout/layout_remind_audio_player_0", R.layout.layout_remind_audio_player);
      sKeys.put("layout/live_broadcast_item_0", R.layout.live_broadcast_item);
      sKeys.put("layout/live_detail_0", R.layout.live_detail);
      sKeys.put("layout/live_history_activity_0", R.layout.live_history_activity);
      sKeys.put("layout/live_history_item_0", R.layout.live_history_item);
      sKeys.put("layout/livetime_setting_item_0", R.layout.livetime_setting_item);
      sKeys.put("layout/login_account_item_0", R.layout.login_account_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/mall_high_item_0", R.layout.mall_high_item);
      sKeys.put("layout/mall_item_0", R.layout.mall_item);
      sKeys.put("layout/medal_detail_activity_0", R.layout.medal_detail_activity);
      sKeys.put("layout/medal_image_layout_0", R.layout.medal_image_layout);
      sKeys.put("layout/medal_light_item_0", R.layout.medal_light_item);
      sKeys.put("layout/medal_light_level_item_0", R.layout.medal_light_level_item);
      sKeys.put("layout/medal_list_fragment_0", R.layout.medal_list_fragment);
      sKeys.put("layout/medal_list_layout_0", R.layout.medal_list_layout);
      sKeys.put("layout/medal_list_view_0", R.layout.medal_list_view);
      sKeys.put("layout/medal_unlight_item_0", R.layout.medal_unlight_item);
      sKeys.put("layout/my_donate_fragment_0", R.layout.my_donate_fragment);
      sKeys.put("layout/my_donate_layout_0", R.layout.my_donate_layout);
      sKeys.put("layout/my_fans_layout_0", R.layout.my_fans_layout);
      sKeys.put("layout/my_follow_layout_0", R.layout.my_follow_layout);
      sKeys.put("layout/my_gain_activity_0", R.layout.my_gain_activity);
      sKeys.put("layout/my_gain_view_0", R.layout.my_gain_view);
      sKeys.put("layout/my_grade_activity_0", R.layout.my_grade_activity);
      sKeys.put("layout/personal_remind_item_0", R.layout.personal_remind_item);
      sKeys.put("layout/phone_login_fragment_0", R.layout.phone_login_fragment);
      sKeys.put("layout/phone_num_activity_0", R.layout.phone_num_activity);
      sKeys.put("layout/phone_num_country_activity_0", R.layout.phone_num_country_activity);
      sKeys.put("layout/phone_num_country_item_0", R.layout.phone_num_country_item);
      // Example: getLayoutId("layout/photo_banner_0") returns R.layout.photo_banner. Passing that
      // id, with a view carrying the same tag, to getDataBinder builds a PhotoBannerBindingImpl,
      // so the two tables agree for this layout.
      sKeys.put("layout/photo_banner_0", R.layout.photo_banner);
      sKeys.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
      sKeys.put("layout/privacy_disagree_dialog_0", R.layout.privacy_disagree_dialog);
      sKeys.put("layout/privacy_remind_dialog_0", R.layout.privacy_remind_dialog);
      sKeys.put("layout/profile_complete_activity_0", R.layout.profile_complete_activity);
      sKeys.put("layout/profile_complete_fragment_0", R.layout.profile_complete_fragment);
      sKeys.put("layout/profile_head_0", R.layout.profile_head);
      sKeys.put("layout/profile_head_top_0", R.layout.profile_head_top);
      sKeys.put("layout/profile_item_0", R.layout.profile_item);
      sKeys.put("layout/profile_medal_item_0", R.layout.profile_medal_item);
      sKeys.put("layout/profile_nickname_layout_0", R.layout.profile_nickname_layout);
      sKeys.put("layout/profile_part1_0", R.layout.profile_part1);
      sKeys.put("layout/profile_portrait_layout_0", R.layout.profile_portrait_layout);
      sKeys.put("layout/profile_set_layout_0", R.layout.profile_set_layout);
      sKeys.put("layout/recommend_myself_0", R.layout.recommend_myself);
      sKeys.put("layout/remind_layout_0", R.layout.remind_layout);
      sKeys.put("layout/remind_member_fragment_0", R.layout.remind_member_fragment);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/stag_activity_0", R.layout.stag_activity);
      sKeys.put("layout/stag_sel_item_0", R.layout.stag_sel_item);
      sKeys.put("layout/switch_account_activity_0", R.layout.switch_account_activity);
      sKeys.put("layout/switch_account_fragment_0", R.layout.switch_account_fragment);
      sKeys.put("layout/upload_progress_layout_0", R.layout.upload_progress_layout);
      sKeys.put("layout/user_cert_dialog_0", R.layout.user_cert_dialog);
      sKeys.put("layout/user_operation_item_0", R.layout.user_operation_item);
      sKeys.put("layout/user_qrcode_share_layout_0", R.layout.user_qrcode_share_layout);
      sKeys.put("layout/user_tag_list_0", R.layout.user_tag_list);
      sKeys.put("layout/widget_portraint_edit_0", R.layout.widget_portraint_edit);
      sKeys.put("layout/wx_bind_layout_0", R.layout.wx_bind_layout);
      sKeys.put("layout/wx_hongbao_activity_0", R.layout.wx_hongbao_activity);
      // Order does not matter in a HashMap, so these later entries could sit anywhere. What
      // matters is one entry per tag, since putting an existing key again would replace the
      // earlier layout id.
      sKeys.put("layout/item_interest_tag_0", R.layout.item_interest_tag);
      sKeys.put("layout/item_interest_tag_list_0", R.layout.item_interest_tag_list);
      sKeys.put("layout/widget_title_0", R.layout.widget_title);
      sKeys.put("layout/widget_medal_title_0", R.layout.widget_medal_title);
      // Last entry, for baobao_id_activity. Its layout id, when passed to getDataBinder, reaches
      // local id 153 through layoutIds.
      sKeys.put("layout/baobao_id_activity_0", R.layout.baobao_id_activity);
    }
  }
}
