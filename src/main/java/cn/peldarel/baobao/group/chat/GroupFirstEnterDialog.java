package cn.peldarel.baobao.group.chat;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;

/**
 * Holds one dialog whose layout is inflated once in the constructor and shown centered on each
 * show(). The ok button dismisses whichever dialog the most recent show() stored.
 */
public class GroupFirstEnterDialog {
	private BaseActivity activity = null;
	private View contentView = null;
	private View okButton = null;
	private Dialog dialog = null;

	public GroupFirstEnterDialog(BaseActivity activity) {
		this.activity = activity;
		contentView = LayoutInflater.from(activity).inflate(
				R.layout.group_nickname_dialog, null);
		okButton = contentView.findViewById(R.id.ok);
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Guards against a click before show(), or after a show() whose helper call
				// returned null.
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
	}

	public void show() {
		// Each call asks the helper for a new dialog around the same contentView instance and
		// overwrites the stored reference.
		dialog = DialogHelper.showViewDialog(activity, contentView,
				Gravity.CENTER, false);
		// A null dialog skips the outside-touch setting.
		if (dialog == null) {
			return;
		}
		dialog.setCanceledOnTouchOutside(false);
	}
}
