package cn.peldarel.baobao.live;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.databinding.MeetMoreViewBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetNoticeToastBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetRemindDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.MeetSmallResultCardBindingImpl;
import cn.peldarel.baobao.live.databinding.MoreOptionItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgCommonItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgCricketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgEnterItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgGiftConfessionBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgGonggaoItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgLovegroupItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgRepeatItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgRocketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStarflowItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickGiftItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgStickItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgTextItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgTextWithPrefixItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MsgToponeItemBindingImpl;
import cn.peldarel.baobao.live.databinding.MyLovegroupActivityBindingImpl;
import cn.peldarel.baobao.live.databinding.NewGiftTipsBindingImpl;
import cn.peldarel.baobao.live.databinding.NewUserTaskBindingImpl;
import cn.peldarel.baobao.live.databinding.NewWarningDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.NewerBoxBindingImpl;
import cn.peldarel.baobao.live.databinding.NobleNameplateBindingImpl;
import cn.peldarel.baobao.live.databinding.NoticeItemViewBindingImpl;
import cn.peldarel.baobao.live.databinding.NoticeViewBindingImpl;
import cn.peldarel.baobao.live.databinding.OneYuanLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PauseCoverBindingImpl;
import cn.peldarel.baobao.live.databinding.PkAnchorBindingImpl;
import cn.peldarel.baobao.live.databinding.PkApplyLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkBannerLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkConnectingDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.PkCoverLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateListDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateMvpBindingImpl;
import cn.peldarel.baobao.live.databinding.PkDonateUserBindingImpl;
import cn.peldarel.baobao.live.databinding.PkEntranceBindingImpl;
import cn.peldarel.baobao.live.databinding.PkInviteDialogLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkInviteItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkLogsuccessivetopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkMatchedLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkPropsViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankCurHostBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankHosttopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankLayoutBindingImpl;

/**
 * Maps layout ids to their generated data bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are local to this mapper, not Android resource ids; createLayoutBinding3 only
   * matches the block 301 to 350, so a new constant outside that block needs its own case
   * elsewhere or it will fall through to null.
   */
  private static final int LAYOUT_MEETMOREVIEW = 301;

  private static final int LAYOUT_MEETNOTICETOAST = 302;

  private static final int LAYOUT_MEETRECORD = 303;

  private static final int LAYOUT_MEETRECORDDIALOG = 304;

  private static final int LAYOUT_MEETRECORDTITLE = 305;

  private static final int LAYOUT_MEETREMINDDIALOG = 306;

  private static final int LAYOUT_MEETSMALLRESULTCARD = 307;

  private static final int LAYOUT_MOREOPTIONITEM = 308;

  private static final int LAYOUT_MSGCOMMONITEM = 309;

  private static final int LAYOUT_MSGCRICKETITEM = 310;

  private static final int LAYOUT_MSGENTERITEM = 311;

  private static final int LAYOUT_MSGGIFTCONFESSION = 312;

  private static final int LAYOUT_MSGGONGGAOITEM = 313;

  private static final int LAYOUT_MSGLOVEGROUPITEM = 314;

  private static final int LAYOUT_MSGREPEATITEM = 315;

  private static final int LAYOUT_MSGROCKETITEM = 316;

  private static final int LAYOUT_MSGSTARFLOWITEM = 317;

  private static final int LAYOUT_MSGSTICK = 318;

  private static final int LAYOUT_MSGSTICKGIFTITEM = 319;

  private static final int LAYOUT_MSGSTICKITEM = 320;

  private static final int LAYOUT_MSGTEXTITEM = 321;

  private static final int LAYOUT_MSGTEXTWITHPREFIXITEM = 322;

  private static final int LAYOUT_MSGTOPONEITEM = 323;

  private static final int LAYOUT_MYLOVEGROUPACTIVITY = 324;

  private static final int LAYOUT_NEWGIFTTIPS = 325;

  private static final int LAYOUT_NEWUSERTASK = 326;

  private static final int LAYOUT_NEWWARNINGDIALOG = 327;

  private static final int LAYOUT_NEWERBOX = 328;

  private static final int LAYOUT_NOBLENAMEPLATE = 329;

  private static final int LAYOUT_NOTICEITEMVIEW = 330;

  private static final int LAYOUT_NOTICEVIEW = 331;

  private static final int LAYOUT_ONEYUANLAYOUT = 332;

  private static final int LAYOUT_PAUSECOVER = 333;

  private static final int LAYOUT_PKANCHOR = 334;

  private static final int LAYOUT_PKAPPLYLAYOUT = 335;

  private static final int LAYOUT_PKBANNERLAYOUT = 336;

  private static final int LAYOUT_PKCONNECTINGDIALOG = 337;

  private static final int LAYOUT_PKCOVERLAYOUT = 338;

  private static final int LAYOUT_PKDONATELISTDIALOG = 339;

  private static final int LAYOUT_PKDONATEMVP = 340;

  private static final int LAYOUT_PKDONATEUSER = 341;

  private static final int LAYOUT_PKENTRANCE = 342;

  private static final int LAYOUT_PKINVITEDIALOGLAYOUT = 343;

  private static final int LAYOUT_PKINVITEITEMLAYOUT = 344;

  private static final int LAYOUT_PKLOGSUCCESSIVETOP = 345;

  private static final int LAYOUT_PKMATCHEDLAYOUT = 346;

  private static final int LAYOUT_PKPROPSVIEW = 347;

  private static final int LAYOUT_PKRANKCURHOST = 348;

  private static final int LAYOUT_PKRANKHOSTTOP = 349;

  private static final int LAYOUT_PKRANKLAYOUT = 350;

  /**
   * Builds the binding for a layout id in the 301-350 range after checking the view's layout tag;
   * returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch dispatches on the local id, while the tag check inside each case confirms the
    // view really came from the matching layout; both must agree or the call throws.
    switch(localizedLayoutId) {
      case  LAYOUT_MEETMOREVIEW: {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException
        // here; a null tag simply fails the check and reaches the IllegalArgumentException below.
        if ("layout/meet_more_view_0".equals(tag)) {
          return new MeetMoreViewBindingImpl(component, view);
        }
        // Throwing rather than returning null separates a known layout whose view carries the
        // wrong tag from an unknown id, which returns null at the end of the method.
        throw new IllegalArgumentException("The tag for meet_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETNOTICETOAST: {
        if ("layout/meet_notice_toast_0".equals(tag)) {
          return new MeetNoticeToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_notice_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORD: {
        if ("layout/meet_record_0".equals(tag)) {
          return new MeetRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORDDIALOG: {
        if ("layout/meet_record_dialog_0".equals(tag)) {
          return new MeetRecordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETRECORDTITLE: {
        if ("layout/meet_record_title_0".equals(tag)) {
          return new MeetRecordTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_record_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETREMINDDIALOG: {
        if ("layout/meet_remind_dialog_0".equals(tag)) {
          return new MeetRemindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_remind_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETSMALLRESULTCARD: {
        if ("layout/meet_small_result_card_0".equals(tag)) {
          return new MeetSmallResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_small_result_card is invalid. Received: " + tag);
      }
      // This case sits in the same block as the meet and msg layouts even though its name starts
      // differently; the ids follow the alphabetical order of the layout names, not feature
      // groups.
      case  LAYOUT_MOREOPTIONITEM: {
        if ("layout/more_option_item_0".equals(tag)) {
          return new MoreOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_option_item is invalid. Received: " + tag);
      }
      // All msg layouts from here to LAYOUT_MSGTOPONEITEM follow the same pattern: one local id,
      // one expected tag string, one binding class.
      case  LAYOUT_MSGCOMMONITEM: {
        if ("layout/msg_common_item_0".equals(tag)) {
          return new MsgCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGCRICKETITEM: {
        if ("layout/msg_cricket_item_0".equals(tag)) {
          return new MsgCricketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_cricket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGENTERITEM: {
        if ("layout/msg_enter_item_0".equals(tag)) {
          return new MsgEnterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_enter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGGIFTCONFESSION: {
        if ("layout/msg_gift_confession_0".equals(tag)) {
          return new MsgGiftConfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_gift_confession is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGGONGGAOITEM: {
        if ("layout/msg_gonggao_item_0".equals(tag)) {
          return new MsgGonggaoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_gonggao_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGLOVEGROUPITEM: {
        if ("layout/msg_lovegroup_item_0".equals(tag)) {
          return new MsgLovegroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_lovegroup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGREPEATITEM: {
        if ("layout/msg_repeat_item_0".equals(tag)) {
          return new MsgRepeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_repeat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGROCKETITEM: {
        if ("layout/msg_rocket_item_0".equals(tag)) {
          return new MsgRocketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_rocket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTARFLOWITEM: {
        if ("layout/msg_starflow_item_0".equals(tag)) {
          return new MsgStarflowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_starflow_item is invalid. Received: " + tag);
      }
      // LAYOUT_MSGSTICK and LAYOUT_MSGSTICKITEM are separate layouts with separate tags and
      // binding classes; the tag check keeps a view from one from being bound with the other's
      // class.
      case  LAYOUT_MSGSTICK: {
        if ("layout/msg_stick_0".equals(tag)) {
          return new MsgStickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTICKGIFTITEM: {
        if ("layout/msg_stick_gift_item_0".equals(tag)) {
          return new MsgStickGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSTICKITEM: {
        if ("layout/msg_stick_item_0".equals(tag)) {
          return new MsgStickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_stick_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTEXTITEM: {
        if ("layout/msg_text_item_0".equals(tag)) {
          return new MsgTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTEXTWITHPREFIXITEM: {
        if ("layout/msg_text_with_prefix_item_0".equals(tag)) {
          return new MsgTextWithPrefixItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_text_with_prefix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGTOPONEITEM: {
        if ("layout/msg_topone_item_0".equals(tag)) {
          return new MsgToponeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_topone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLOVEGROUPACTIVITY: {
        if ("layout/my_lovegroup_activity_0".equals(tag)) {
          return new MyLovegroupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_lovegroup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGIFTTIPS: {
        if ("layout/new_gift_tips_0".equals(tag)) {
          return new NewGiftTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_gift_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWUSERTASK: {
        if ("layout/new_user_task_0".equals(tag)) {
          return new NewUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_task is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWWARNINGDIALOG: {
        if ("layout/new_warning_dialog_0".equals(tag)) {
          return new NewWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_warning_dialog is invalid. Received: " + tag);
      }
      // The tag here is "newer_box", so it is matched by that exact spelling and not by anything
      // close to new_user_task or new_gift_tips.
      case  LAYOUT_NEWERBOX: {
        if ("layout/newer_box_0".equals(tag)) {
          return new NewerBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newer_box is invalid. Received: " + tag);
      }
      case  LAYOUT_NOBLENAMEPLATE: {
        if ("layout/noble_nameplate_0".equals(tag)) {
          return new NobleNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noble_nameplate is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEMVIEW: {
        if ("layout/notice_item_view_0".equals(tag)) {
          return new NoticeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEVIEW: {
        if ("layout/notice_view_0".equals(tag)) {
          return new NoticeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONEYUANLAYOUT: {
        if ("layout/one_yuan_layout_0".equals(tag)) {
          return new OneYuanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_yuan_layout is invalid. Received: " + tag);
      }
      // From here to the end of the switch the order is still alphabetical by layout name, which
      // is why LAYOUT_PAUSECOVER sits before the pk layouts.
      case  LAYOUT_PAUSECOVER: {
        if ("layout/pause_cover_0".equals(tag)) {
          return new PauseCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pause_cover is invalid. Received: " + tag);
      }
      // The pk cases from LAYOUT_PKANCHOR through LAYOUT_PKRANKLAYOUT each accept only their own
      // tag; a pk view tagged for a neighbouring pk layout still throws.
      case  LAYOUT_PKANCHOR: {
        if ("layout/pk_anchor_0".equals(tag)) {
          return new PkAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_PKAPPLYLAYOUT: {
        if ("layout/pk_apply_layout_0".equals(tag)) {
          return new PkApplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_apply_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKBANNERLAYOUT: {
        if ("layout/pk_banner_layout_0".equals(tag)) {
          return new PkBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCONNECTINGDIALOG: {
        if ("layout/pk_connecting_dialog_0".equals(tag)) {
          return new PkConnectingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_connecting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCOVERLAYOUT: {
        if ("layout/pk_cover_layout_0".equals(tag)) {
          return new PkCoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_cover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATELISTDIALOG: {
        if ("layout/pk_donate_list_dialog_0".equals(tag)) {
          return new PkDonateListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEMVP: {
        if ("layout/pk_donate_mvp_0".equals(tag)) {
          return new PkDonateMvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_mvp is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDONATEUSER: {
        if ("layout/pk_donate_user_0".equals(tag)) {
          return new PkDonateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_donate_user is invalid. Received: " + tag);
      }
      case  LAYOUT_PKENTRANCE: {
        if ("layout/pk_entrance_0".equals(tag)) {
          return new PkEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEDIALOGLAYOUT: {
        if ("layout/pk_invite_dialog_layout_0".equals(tag)) {
          return new PkInviteDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEITEMLAYOUT: {
        if ("layout/pk_invite_item_layout_0".equals(tag)) {
          return new PkInviteItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_invite_item_layout is invalid. Received: " + tag);
      }
      // The expected tag is "layout/pk_logsuccessivetop_0" spelled as one word, matching the
      // binding class name PkLogsuccessivetopBindingImpl.
      case  LAYOUT_PKLOGSUCCESSIVETOP: {
        if ("layout/pk_logsuccessivetop_0".equals(tag)) {
          return new PkLogsuccessivetopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_logsuccessivetop is invalid. Received: " + tag);
      }
      case  LAYOUT_PKMATCHEDLAYOUT: {
        if ("layout/pk_matched_layout_0".equals(tag)) {
          return new PkMatchedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_matched_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKPROPSVIEW: {
        if ("layout/pk_props_view_0".equals(tag)) {
          return new PkPropsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_props_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRANKCURHOST: {
        if ("layout/pk_rank_cur_host_0".equals(tag)) {
          return new PkRankCurHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_cur_host is invalid. Received: " + tag);
      }
      // LAYOUT_PKRANKCURHOST, LAYOUT_PKRANKHOSTTOP and LAYOUT_PKRANKLAYOUT are three distinct
      // layouts; the similar names do not let one tag stand in for another.
      case  LAYOUT_PKRANKHOSTTOP: {
        if ("layout/pk_rank_hosttop_0".equals(tag)) {
          return new PkRankHosttopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_hosttop is invalid. Received: " + tag);
      }
      // LAYOUT_PKRANKLAYOUT is 350, the top of this method's range; an id of 351 or more is not
      // handled here and returns null.
      case  LAYOUT_PKRANKLAYOUT: {
        if ("layout/pk_rank_layout_0".equals(tag)) {
          return new PkRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_rank_layout is invalid. Received: " + tag);
      }
    }
    // Null means this method does not know the id; an id in range with a bad tag never reaches
    // this line because its case always returns or throws.
    return null;
  }
}
