package cn.peldarel.baobao.group.chat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.UserHelper;

/**
 * Builds and shows a titled list menu about one user. It has four fixed items: mention, view
 * profile, kick, and cancel. The mention and kick labels include a pronoun chosen by the user's
 * sex. The caller's listener receives the tapped index: 0 mention, 1 profile, 2 kick, 3 cancel.
 */
public class GroupMessageMenuDialog {

	private Dialog dialog = null;
	private Context context = null;

	public GroupMessageMenuDialog(Context context) {
		super();
		this.context = context;
	}

	public void show(User data,
			DialogInterface.OnClickListener listener) {

		String pronoun = null;
		String[] items = null;
		// Any sex value not reported as male by UserHelper gets the second pronoun.
		if (UserHelper.INSTANCE.isMale(data.userBase.getSex())) {
			pronoun = "他";
		} else {
			pronoun = "她";
		}
		// The order of this array sets the indices the listener receives.
		items = new String[] { String.format(
				context.getString(R.string.group_chat_at), pronoun),
				context.getString(R.string.group_chat_check_profile),
				String.format(context.getString(R.string.group_chat_kick),
						pronoun),
				context.getString(R.string.cancel) };

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.chat_menu_title));
		builder.setItems(items, listener);
		// A new dialog is built on every show(), and the field keeps only the latest one.
		dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}
}
