/*
 * Shows a reusable, centered prompt for one group chat, with text built from the group's name and
 * two buttons that share one click listener. show() first hands the chat to GroupMessageManager.
 * It inflates the layout only when no dialog exists, and otherwise shows the existing dialog
 * again. The positive button opens GroupMessageActivity. The negative button clears the value-4
 * bit of mMsgStatus and saves the chat through SendQueueManager. A back-key cancel reaches the
 * same save through the dismiss listener. After any button click the dialog and view fields are
 * dropped, so the next show() builds everything anew.
 */
package cn.peldarel.baobao.group.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;

public class GroupCallDialog {
	private View contentView = null;
	private TextView remindText = null;
	private Dialog dialog = null;
	private GroupChatData chatData = null;
	private Activity activity = null;
	private TextView posButton = null;
	private TextView negButton = null;

	public GroupCallDialog(Activity activity) {
		this.activity = activity;
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void show(GroupChatData chatData) {
		GroupMessageManager.getInstance().updateChat(chatData);
		// Stored before the dialog is built or reused, so the message text and both listeners read
		// this chat and not one from an earlier call.
		this.chatData = chatData;
		if (dialog == null) {
			contentView = LayoutInflater.from(activity).inflate(
					R.layout.group_call_layout, null);
			posButton = contentView.findViewById(R.id.pos_button);
			remindText = (TextView) contentView
					.findViewById(R.id.group_remind_text);
			negButton = contentView.findViewById(R.id.neg_button);
			posButton.setOnClickListener(clickListener);
			negButton.setOnClickListener(clickListener);
			dialog = DialogHelper.showViewDialog(activity, contentView,
					Gravity.CENTER, false);
		} else {
			dialog.show();
		}

		// DialogHelper may return null. In that case nothing below runs, and no dismiss listener
		// is set.
		if (dialog == null) {
			return;
		}

		// Back-key cancel is allowed and ends in the dismiss listener. A touch outside does not
		// close the dialog.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);

		String remindString = String.format(
				activity.getString(R.string.group_call_remind),
				this.chatData.gName);
		remindText.setText(remindString);

		// Replaced on every show(). It reads chatData through the outer instance, so it acts on
		// the latest chat.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Clears only the value-4 bit. For example, status 6 becomes 2 and status 3 stays
				// 3.
				GroupCallDialog.this.chatData.mMsgStatus &= ~4;
				SendQueueManager.getInstance()
						.updateChat(
								GroupCallDialog.this.chatData,
								null);
			}
		});
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == posButton) {
				// Detached first, so the dismiss below does not clear the bit or save when the
				// user accepts.
				dialog.setOnDismissListener(null);
				GroupMessageActivity.start(activity, chatData);
			} else {
				chatData.mMsgStatus &= ~4;
				SendQueueManager.getInstance().updateChat(chatData, null);
			}
			// After dismissing, the view references are dropped so the next show inflates a fresh
			// layout. If the dismiss listener runs here, it may clear bit 4 and save a second
			// time.
			dialog.dismiss();
			dialog = null;
			contentView = null;
		}
	};
}
