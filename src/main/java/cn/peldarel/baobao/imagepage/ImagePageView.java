/*
 * Builds the full-screen image pager: it inflates big_image_layout, puts an ImagePageAdapter on
 * the ViewPager, and sends clicks from the adapter and from every bar control to the one listener
 * passed in. Whisper and reply updates are forwarded to the adapter. bindWhisper redraws the
 * bottom bar for the whisper in view. A single highlighted reply row is kept in a field, and
 * showMenu clears it when its dialog closes. scrollToWhisper moves the pager, then after a delay
 * plays the matching reply view's video or stops the current one.
 */
package cn.peldarel.baobao.imagepage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.viewpager.widget.ViewPager;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.post.widget.PostFrameLayout;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.imagepage.reply.ReplyView;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.video.VideoPlayHelper;

public class ImagePageView extends BaseView {

    private View bottomView;
    private Context context = null;
    private ImagePageAdapter adapter = null;
    private ScrollControlViewPager viewPager = null;
    private ImageButton backButton = null;
    private Button reportButton = null;
    private TextView userNameView = null;
    private TextView gradeView = null;
    private Button deleteButton = null;
    private AlertDialog dialog = null;
    private Button baobaoButton = null;
    private Button replyButton = null;
    private Button chatButton = null;
    private View highlightedView;
    private PostFrameLayout postLayout = null;

    /**
     * Back, report, delete, like, chat, reply and the user name all share this listener, and so do
     * the adapter's pages. The listener therefore has to tell its sources apart by the View it
     * receives.
     */
    public ImagePageView(Context context, View.OnClickListener listener) {
        super(context, R.layout.big_image_layout);
        this.context = context;
        adapter = new ImagePageAdapter(this.context, listener);
        bottomView = rootView.findViewById(R.id.big_image_bottom);
        viewPager = rootView.findViewById(R.id.image_page);
        backButton = rootView.findViewById(R.id.back);
        reportButton = rootView.findViewById(R.id.report);
        deleteButton = rootView.findViewById(R.id.delete);
        userNameView = rootView.findViewById(R.id.user_name);
        baobaoButton = rootView.findViewById(R.id.image_page_bao);
        chatButton = rootView.findViewById(R.id.image_page_chat);
        replyButton = rootView.findViewById(R.id.image_page_reply);
        gradeView = rootView.findViewById(R.id.grade);
        postLayout = rootView.findViewById(R.id.post_layout);

        viewPager.setAdapter(adapter);
        backButton.setOnClickListener(listener);
        reportButton.setOnClickListener(listener);
        deleteButton.setOnClickListener(listener);
        baobaoButton.setOnClickListener(listener);
        chatButton.setOnClickListener(listener);
        replyButton.setOnClickListener(listener);
        postLayout.setPostType(0);
        userNameView.setOnClickListener(listener);
    }


    public void setWaterFlowData(BaseWaterFlowData data) {
        adapter.setData(data);
    }

    public void bindWhisper(WhisperData whisper) {
        if (whisper == null) {
            return;
        }
        // The name comes from whisper.user before the null check on whisper.user further down.
        userNameView.setText(whisper.user.userBase.nickName);
        // tType 6 shows the icon_chat_v badge as a plain background, so padding and text are
        // cleared to let the drawable fill the view. Other types get a grade span instead, with
        // the badge background taken off again (the layout gives the view no padding).
        if (whisper.tType == 6) {
            gradeView.setVisibility(View.VISIBLE);
            gradeView.setPadding(0, 0, 0, 0);
            gradeView.setBackgroundResource(R.drawable.icon_chat_v);
            gradeView.setText("");
        } else {
            gradeView.setBackgroundResource(0);
            if (whisper.user != null && whisper.user.userZhibo != null) {
                // The single space is a placeholder character, and the grade span covers it (range
                // 0 to 1) so the badge is drawn in its place.
                SpannableStringBuilder builder = new SpannableStringBuilder(" ");
                builder.setSpan(
                        UserHelper.getGradeSpan(0, whisper.user.userZhibo.grade, gradeView, null), 0, 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                gradeView.setText(builder);
                gradeView.setVisibility(View.VISIBLE);
            } else {
                // With no user or no userZhibo there is no grade to show, so the view is removed
                // from layout rather than left blank.
                gradeView.setVisibility(View.GONE);
            }
        }

        // A count above zero is shown as a number, for example baobaoNum 3 shows "3". Zero or a
        // negative count shows the baobao_zan label instead.
        if (whisper.baobaoNum <= 0) {
            baobaoButton.setText(R.string.baobao_zan);
        } else {
            baobaoButton.setText(String.valueOf(whisper.baobaoNum));
        }
        // hasBaobao 0 selects icon_pb_bar_heart_n. Any other value selects icon_pb_bar_heart_s.
        if (whisper.hasBaobao == 0) {
            baobaoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pb_bar_heart_n, 0, 0, 0);
        } else {
            baobaoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pb_bar_heart_s, 0, 0, 0);
        }
        // Same rule as the like count: 0 or less shows the big_image_reply label, otherwise the
        // number.
        if (whisper.replyNum <= 0) {
            replyButton.setText(R.string.big_image_reply);
        } else {
            replyButton.setText(String.valueOf(whisper.replyNum));
        }

        // isSelf 1 swaps report for delete, and relabels the chat button with the save text and
        // the icon_pb_bar_fx icon. Every other value restores report, chat and icon_pb_bar_fxx.
        // The chat button keeps the same listener in both cases.
        if (whisper.user.isSelf == 1) {
            reportButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pb_bar_fx, 0, 0, 0);
            chatButton.setText(context.getResources().getString(R.string.big_image_more_save));
        } else {
            reportButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            chatButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pb_bar_fxx, 0, 0, 0);
            chatButton.setText(context.getResources().getString(R.string.big_image_chat));
        }

    }

    public void setReplyList(ReplyList replyList) {
        adapter.updateReply(replyList);
    }

    public void removeWhisper(WhisperData whisper) {
        adapter.updateWhisper(whisper);
    }

    public void loadReplies(long wId, long aId) {
        adapter.refreshReply(wId, aId);
    }

    public void removeReply(long wId, long rId) {
        adapter.resetReply(wId, rId);
    }

    /**
     * The old view is reset to transparent before the new one is coloured, so at most one row
     * carries reply_remind at a time. Passing null only clears the current highlight.
     */
    public void setHighlightedView(View highlightedView) {
        if (this.highlightedView != null) {
            this.highlightedView.setBackgroundColor(Color.TRANSPARENT);
        }
        this.highlightedView = highlightedView;
        if (this.highlightedView != null) {
            this.highlightedView.setBackgroundColor(context.getResources().getColor(R.color.reply_remind));
        }
    }

    public View getBottomView() {
        return bottomView;
    }

    public ImagePageAdapter getAdapter() {
        return adapter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getReportButton() {
        return reportButton;
    }

    public View getDeleteButton() {
        return deleteButton;
    }

    public View getBaobaoButton() {
        return baobaoButton;
    }

    public View getUserNameView() {
        return userNameView;
    }

    public View getChatButton() {
        return chatButton;
    }

    public View getReplyButton() {
        return replyButton;
    }

    /**
     * The dialog's listener receives the tapped row's position: 0 for chat reply, 1 for reply, 2
     * for report. Reordering the array changes which action each tap triggers. Each call replaces
     * the dialog field.
     */
    public void showMenu(DialogInterface.OnClickListener listener) {
        final CharSequence[] items = {
                context.getString(R.string.big_image_chat_reply), context.getString(R.string.big_image_reply),
                context.getString(R.string.big_image_more_report)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.chat_menu_title));
        builder.setItems(items, listener);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The dismiss listener is attached after show(), but it still runs when the dialog later
        // closes, whether by a pick or a touch outside. It then clears the row highlight.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setHighlightedView(null);
            }
        });
    }
    
    public void scrollToWhisper(final WhisperData whisper) {
        // The index from adapter.indexOf goes straight to setCurrentItem without a check.
        int pos = adapter.indexOf(whisper);
        viewPager.setCurrentItem(pos);
        // The 500 ms delay lets the pager settle on the new page before its ReplyView is looked
        // up. A whisper without interact is looked up with aId 0.
        this.rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ReplyView view = findReplyView(whisper.wId, whisper.interact == null ? 0 : whisper.interact.aId);
                if (view != null) {
                    view.playVideo();
                }else{
                    // When no ReplyView matches, the video that is currently playing is stopped
                    // instead.
                    VideoPlayHelper.stopCurrent();
                }
            }
        }, 500);
    }

    public ReplyView findReplyView(long wId, long aId) {
        return adapter.findReplyView(wId, aId);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void addReply(ReplyData replyData) {
        adapter.applyReplyData(replyData);
    }

    /**
     * The cast requires the root of big_image_layout to be a KeyboardRelativeLayout; any other
     * root throws ClassCastException here.
     */
    public void setKeyboardListener(KeyboardRelativeLayout.OnKybdsChangeListener listener) {
        ((KeyboardRelativeLayout)rootView).setOnkbdStateListener(listener);
    }

    public PostFrameLayout getPostLayout() {
        return postLayout;
    }
}
