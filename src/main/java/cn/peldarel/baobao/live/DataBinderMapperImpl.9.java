package cn.peldarel.baobao.live;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.databinding.PkRankLevelHostBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankLogSuccessiveItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankRecordTitleBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankSuccessiveItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankTopItemBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankTopListLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankingTaskCollectBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankingTaskKillActiveBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankingTaskOverBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRankingTaskViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRecHeaderBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRecLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkRoundLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkSuccessiveRankBindingImpl;
import cn.peldarel.baobao.live.databinding.PkSuccessivetopBindingImpl;
import cn.peldarel.baobao.live.databinding.PkToplistItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PkToplistLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.PlayerFmViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PlayerViewBindingImpl;
import cn.peldarel.baobao.live.databinding.PositionSuffixBindingImpl;
import cn.peldarel.baobao.live.databinding.PropItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickComboNumBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgFlowItemBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgHorizontalItemBindingImpl;
import cn.peldarel.baobao.live.databinding.QuickMsgLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RedConfigDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedInfoItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedRecordDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedRecordItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedResultRedLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RedSendItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RedpacketItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketBatchSendItemBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketBroadcastItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketFinishDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketInfoDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketMorePopupwindowBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketPageViewBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRecordItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRecordViewBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRewardItemLayoutBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRiseDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketRuleDialogBindingImpl;
import cn.peldarel.baobao.live.databinding.RocketShortOfCardDialogBindingImpl;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. This part covers one
 * contiguous block of ids, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Ids outside 351 to 400 match no case and fall through to the null return below, so this
    // method never throws for an id it does not own.
    switch(localizedLayoutId) {
        case  351: {
          // equals is called on the literal, so a null tag gives false instead of a
          // NullPointerException. It then reaches the throw, and the message reads "Received:
          // null". Only the "_0" variant of the tag is accepted; any other suffix is rejected the
          // same way.
          if ("layout/pk_rank_level_host_0".equals(tag)) {
            return new PkRankLevelHostBindingImpl(bindingComponent, view);
          }
          // A mismatched tag means the view came from a different layout than the id says. Failing
          // here stops a binding from being built over views it does not fit. The exception keeps
          // this case apart from an unknown id, which returns null.
          throw new IllegalArgumentException("The tag for pk_rank_level_host is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the id, the tag "layout/<name>_0" and the Impl
        // class must all name the same layout. For example, id 352 only accepts
        // "layout/pk_rank_log_successive_item_0".
        case  352: {
          if ("layout/pk_rank_log_successive_item_0".equals(tag)) {
            return new PkRankLogSuccessiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_log_successive_item is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/pk_rank_record_item_0".equals(tag)) {
            return new PkRankRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_record_item is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/pk_rank_record_title_0".equals(tag)) {
            return new PkRankRecordTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_record_title is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/pk_rank_successive_item_0".equals(tag)) {
            return new PkRankSuccessiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_successive_item is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/pk_rank_top_item_0".equals(tag)) {
            return new PkRankTopItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_top_item is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/pk_rank_top_list_layout_0".equals(tag)) {
            return new PkRankTopListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rank_top_list_layout is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/pk_ranking_task_collect_0".equals(tag)) {
            return new PkRankingTaskCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_ranking_task_collect is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/pk_ranking_task_kill_active_0".equals(tag)) {
            return new PkRankingTaskKillActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_ranking_task_kill_active is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/pk_ranking_task_over_0".equals(tag)) {
            return new PkRankingTaskOverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_ranking_task_over is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/pk_ranking_task_view_0".equals(tag)) {
            return new PkRankingTaskViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_ranking_task_view is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/pk_rec_header_0".equals(tag)) {
            return new PkRecHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rec_header is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/pk_rec_layout_0".equals(tag)) {
            return new PkRecLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_rec_layout is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/pk_round_layout_0".equals(tag)) {
            return new PkRoundLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_round_layout is invalid. Received: " + tag);
        }
        // The tag and class here use pk_successive_rank. The name in case 366 is spelled
        // differently, so each case must be copied exactly rather than inferred from its
        // neighbours.
        case  365: {
          if ("layout/pk_successive_rank_0".equals(tag)) {
            return new PkSuccessiveRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_successive_rank is invalid. Received: " + tag);
        }
        // This tag is "layout/pk_successivetop_0", with no underscore before "top". Only that
        // exact string matches.
        case  366: {
          if ("layout/pk_successivetop_0".equals(tag)) {
            return new PkSuccessivetopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_successivetop is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/pk_toplist_item_layout_0".equals(tag)) {
            return new PkToplistItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_toplist_item_layout is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/pk_toplist_layout_0".equals(tag)) {
            return new PkToplistLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pk_toplist_layout is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/player_fm_view_0".equals(tag)) {
            return new PlayerFmViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_fm_view is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/player_view_0".equals(tag)) {
            return new PlayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
        }
        // Worked example: id 371 with tag "layout/position_suffix_0" returns a
        // PositionSuffixBindingImpl. The same id with tag "layout/player_view_0" throws, even
        // though that tag is valid for id 370.
        case  371: {
          if ("layout/position_suffix_0".equals(tag)) {
            return new PositionSuffixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for position_suffix is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/prop_item_layout_0".equals(tag)) {
            return new PropItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for prop_item_layout is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/quick_combo_num_0".equals(tag)) {
            return new QuickComboNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_combo_num is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout/quick_msg_dialog_0".equals(tag)) {
            return new QuickMsgDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_dialog is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/quick_msg_flow_item_0".equals(tag)) {
            return new QuickMsgFlowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_flow_item is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout/quick_msg_horizontal_item_0".equals(tag)) {
            return new QuickMsgHorizontalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_horizontal_item is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/quick_msg_layout_0".equals(tag)) {
            return new QuickMsgLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quick_msg_layout is invalid. Received: " + tag);
        }
        // Across this block the ids rise in the alphabetical order of the layout names, from
        // pk_rank_level_host at 351 to rocket_short_of_card_dialog at 400. Adding a layout in the
        // middle would require renumbering the cases after it.
        case  378: {
          if ("layout/red_config_dialog_0".equals(tag)) {
            return new RedConfigDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_config_dialog is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/red_info_dialog_0".equals(tag)) {
            return new RedInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_info_dialog is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/red_info_item_0".equals(tag)) {
            return new RedInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_info_item is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/red_item_0".equals(tag)) {
            return new RedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_item is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/red_record_dialog_0".equals(tag)) {
            return new RedRecordDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_record_dialog is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/red_record_item_0".equals(tag)) {
            return new RedRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_record_item is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/red_result_dialog_0".equals(tag)) {
            return new RedResultDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_dialog is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/red_result_item_0".equals(tag)) {
            return new RedResultItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_item is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/red_result_red_layout_0".equals(tag)) {
            return new RedResultRedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_result_red_layout is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/red_send_item_0".equals(tag)) {
            return new RedSendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_send_item is invalid. Received: " + tag);
        }
        // redpacket_item is a separate layout from red_item at 381. Each has its own tag string
        // and its own binding class.
        case  388: {
          if ("layout/redpacket_item_0".equals(tag)) {
            return new RedpacketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for redpacket_item is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/rocket_batch_send_item_0".equals(tag)) {
            return new RocketBatchSendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_batch_send_item is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/rocket_broadcast_item_layout_0".equals(tag)) {
            return new RocketBroadcastItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_broadcast_item_layout is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/rocket_finish_dialog_0".equals(tag)) {
            return new RocketFinishDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_finish_dialog is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/rocket_info_dialog_0".equals(tag)) {
            return new RocketInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_info_dialog is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/rocket_more_popupwindow_0".equals(tag)) {
            return new RocketMorePopupwindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_more_popupwindow is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/rocket_page_view_0".equals(tag)) {
            return new RocketPageViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_page_view is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/rocket_record_item_layout_0".equals(tag)) {
            return new RocketRecordItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_record_item_layout is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/rocket_record_view_0".equals(tag)) {
            return new RocketRecordViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_record_view is invalid. Received: " + tag);
        }
        case  397: {
          if ("layout/rocket_reward_item_layout_0".equals(tag)) {
            return new RocketRewardItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_reward_item_layout is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/rocket_rise_dialog_0".equals(tag)) {
            return new RocketRiseDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_rise_dialog is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/rocket_rule_dialog_0".equals(tag)) {
            return new RocketRuleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_rule_dialog is invalid. Received: " + tag);
        }
        // 400 is the last id in this block. A layout placed after it is not matched here and
        // returns null.
        case  400: {
          if ("layout/rocket_short_of_card_dialog_0".equals(tag)) {
            return new RocketShortOfCardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rocket_short_of_card_dialog is invalid. Received: " + tag);
        }
    }
    // Null means the id does not belong to this block. A wrong tag for a known id never returns
    // null; it always throws above.
    return null;
  }

}
