/*
 * Shows a grid of face images for the user to pick. Cached faces appear at once, and a list
 * request goes out through the connection manager. A chosen face is handed back to the caller as
 * the activity result. onCreate wires the adapter and registers the response listener before
 * loadFaces runs, and every exit through finish releases the shared FakeHeadManager.
 */
package cn.peldarel.baobao.camera.fakehead;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.ConnectionManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.camera.data.FaceData;

import java.util.List;

public class FakeHeadSelActivity extends BaseActivity {
    private GridView gridView = null;
    private View backButton = null;
    BaseAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fake_head_select_activity);
        backButton = findViewById(R.id.back);

        gridView = findViewById(R.id.grid_view);
        adapter = new FaceGridAdapter(this);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(itemClickListener);
        backButton.setOnClickListener(new BackClickListener(this));
        // Registered before loadFaces sends its request, so the reply already has a listener
        // waiting.
        registerListener(faceListListener);

        loadFaces();
    }

    private HttpMessageListener faceListListener = new FaceListHttpListener(this, 1030000);

    List<FaceData> faces;

    public void loadFaces() {
        // The cached list is shown first so the grid is not empty while the request runs; the
        // request uses the same command number as faceListListener.
        faces = FakeHeadManager.getInstance().getCachedFaces();
        adapter.notifyDataSetChanged();
        BBBaseHttpMessage req = new BBBaseHttpMessage<Object>(1030000);
        ConnectionManager.getInstance().sendMessage(req);
    }

    private AdapterView.OnItemClickListener itemClickListener = new FaceItemClickListener(this);

    public void selectFace(FaceData data) {
        Intent intent = new Intent();
        // The caller reads the face from the "data" extra when the result is RESULT_OK.
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void cacheFace(FaceData data) {
        new CacheFaceTask(this, data).execute(new String[0]);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after finishing, as Android expects, and the manager is
        // released after it on every finish.
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_left_right);
        FakeHeadManager.getInstance().release();
    }
}
