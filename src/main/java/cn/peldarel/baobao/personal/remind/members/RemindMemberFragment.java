/*
 * Shows the users behind one interaction and opens a profile when one is tapped. a(...) builds a
 * RemindMemberView and returns its view, c(Bundle) registers a listener for command 1003015 and
 * sends an InteractUserListRequestMessage, and onItemClick launches ProfileDetailsActivity for the
 * tapped item with ProfileSource.REMIND. The whisperId and interactType setters only store values.
 */
package cn.peldarel.baobao.personal.remind.members;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.data.InteractUserItemData;
import cn.peldarel.adk.data.UserProfileTransfer;
import cn.peldarel.baobao.personal.profile.ProfileDetailsActivity;
import cn.peldarel.baobao.personal.profile.ProfileSource;

public class RemindMemberFragment extends BaseFragment {

	private long whisperId;
	private int interactType;
	/**
	 * Created with each fragment instance and bound to command 1003015, so the response to the
	 * request sent from c(Bundle) reaches RemindMemberListener with this fragment.
	 */
	public HttpMessageListener messageListener=new RemindMemberListener(this,1003015);
	RemindMemberView memberView=null;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		memberView=new RemindMemberView(mContext);
		memberView.initView();
		// The cast requires this fragment, through BaseFragment, to implement
		// View.OnClickListener; otherwise it throws ClassCastException.
		memberView.setOnClickListener((View.OnClickListener) this);
		return memberView.getView();
	}

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);

		// Registering before sendMessage puts the listener in place before the 1003015 response
		// can arrive.
		this.registerListener(messageListener);

		InteractUserListRequestMessage message = new InteractUserListRequestMessage();
		// These values are read from the host intent rather than from whisperId and interactType;
		// a missing "wId" sends 0.
		message.addParam("wId", c().getIntent().getLongExtra("wId", 0));
		message.addParam("interactType", c().getIntent().getExtras()
				.getInt("interactType"));
		this.sendMessage(message);

	}

	public void setWhisperId(long wId) {
		this.whisperId = wId;
	}

	public void setInteractType(int interactType) {
		this.interactType = interactType;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Object obj = memberView.getAdapter().getItem(position);
		// Adapter items of any other type are ignored on click.
		if (obj instanceof InteractUserItemData) {
			UserProfileTransfer transfer = new UserProfileTransfer();
			transfer.userData = ((InteractUserItemData) obj).getUserProfileData();
			transfer.from = ProfileSource.REMIND;
			ProfileDetailsActivity.launch(c(),
					ProfileDetailsActivity.class, transfer);
		}

	}

}
