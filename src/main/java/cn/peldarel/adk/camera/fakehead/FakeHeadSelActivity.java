/*
 * Shows a grid of faces and returns the one the user picks to the calling screen. onCreate wires
 * the back button, the FaceGridAdapter and the item click listener, registers the listener for
 * command 1030000, then calls loadFaceList. loadFaceList fills faceList from FakeHeadManager and
 * asks the server for a fresh list. selectFace puts the chosen face in the result under the "data"
 * extra with RESULT_OK. Every exit goes through finish, which plays the hold and left-right
 * transition and releases FakeHeadManager.
 */
package cn.peldarel.adk.camera.fakehead;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import cn.peldarel.adk.AnimResources;
import cn.peldarel.adk.IdResources;
import cn.peldarel.adk.LayoutResources;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.camera.data.FaceData;
import cn.peldarel.adk.camera.message.FaceListResponsedMessage;
import cn.peldarel.adk.core.connection.ConnectionManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;

import java.util.List;

public class FakeHeadSelActivity extends BaseActivity {

	List<FaceData> faceList;

	private GridView gridView = null;

	private View backView = null;

	BaseAdapter faceAdapter = null;

	private HttpMessageListener faceListener = new FaceListMessageListener(this,
			1030000);

	private AdapterView.OnItemClickListener itemClickListener = new FaceItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.fake_head_select_activity);

		backView = findViewById(IdResources.back);
		gridView = findViewById(IdResources.grid_view);
		faceAdapter = new FaceGridAdapter(this);
		gridView.setAdapter(faceAdapter);
		gridView.setOnItemClickListener(itemClickListener);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});
		// Registered before loadFaceList sends its request, so the listener is already in place
		// when the 1030000 reply arrives.
		registerListener(faceListener);

		loadFaceList();

	}

	public void loadFaceList() {
		// The faces FakeHeadManager already holds are shown before the server request below is
		// sent.
		faceList = FakeHeadManager.getInstance().getFaceList();
		faceAdapter.notifyDataSetChanged();

		BBBaseHttpMessage msg = new BBBaseHttpMessage<FaceListResponsedMessage>(
				1030000);
		ConnectionManager.getInstance().sendMessage(msg);
	}

	public void selectFace(FaceData data) {
		Intent intent = new Intent();
		intent.putExtra("data", data);
		setResult(RESULT_OK, intent);
		finish();

	}

	public void uploadFace(FaceData data) {
		new FaceUploadTask(this, data).execute();

	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(AnimResources.activity_hold,
				AnimResources.activity_left_right);
		// Because release runs in finish, both the back button and selectFace release the manager.
		FakeHeadManager.getInstance().release();
	}
}
