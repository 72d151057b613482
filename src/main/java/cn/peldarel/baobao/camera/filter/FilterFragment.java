/*
 * Shows an image and a list of destroy-time choices. setImageUri stores the Uri and starts loading
 * right away, and the decoded image goes to a listener bound to this fragment. Picking a list
 * entry parses its number into destroyTime, rewrites the time label and saves the number in shared
 * config under the key the field initializer reads. Back, send and the time label share one click
 * listener.
 */
package cn.peldarel.baobao.camera.filter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.config.SharedConfig;
import cn.peldarel.adk.core.image.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterFragment extends BaseFragment {
    private Uri imageUri;
    DestroyTimeAdapter filterAdapter;
    FilterCameraManager cameraManager;
    private int filterIndex = 0;
    TextView timeSelView = null;
    ListView selectListView = null;
    LinearLayout filterContainer;

    @Override
    public void a(Activity activity) {
        super.a(activity);
        // Built only once an activity is supplied, because the manager needs it; its results go to
        // cameraListener.
        cameraManager = new FilterCameraManager(activity);
        cameraManager.setListener(cameraListener);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.camera_filter_fragment, null);
        backView = view.findViewById(R.id.back);
        filterContainer = view.findViewById(R.id.filter_container);
        mainImageView = view.findViewById(R.id.main_view);

        timeSelView = view.findViewById(R.id.time_sel);
        selectListView = view.findViewById(R.id.sel_layout);
        timeSelView.setOnClickListener(clickListener);

        sendView = view.findViewById(R.id.send);
        sendView.setOnClickListener(clickListener);

        backView.setOnClickListener(clickListener);
        filterAdapter = new DestroyTimeAdapter();
        selectListView.setAdapter(filterAdapter);
        // The choice list starts hidden and is hidden again after each pick.
        selectListView.setVisibility(View.GONE);
        selectListView.setOnItemClickListener(itemClickListener);
        // This label has no digits, so each new view sets destroyTime to 0 and saves 0, replacing
        // the value read at construction.
        applyDestroyTime("不销毁");
        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    public void setImageUri(Uri uri) {
        imageUri = uri;
        // Loading starts at once, so the Uri must not be null; loadImage3 calls toString on it.
        loadImage3();
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            applyDestroyTime((String) filterAdapter.getItem(pos));
            selectListView.setVisibility(View.GONE);
        }
    };

    BBImageView mainImageView = null;
    View backView = null;
    TextView sendView = null;
    View containerView = null;

    View.OnClickListener clickListener = new FilterClickListener(this);

    public void loadImage3() {
        // The loader is asked for a bitmap fitted to a 1000 by 1000 target rather than the
        // full-size file.
        final ImageSize mImageSize = new ImageSize(1000, 1000);
        ImageLoader.getInstance().loadImage(imageUri.toString(), mImageSize, ImageConfig.DEFAULT_OPTIONS,
                new FilterImageLoadingListener(this));
    }

    private OnFilterResultListener cameraListener = new FilterResultListener(this);

    private void applyDestroyTime(String string) {
        // Takes the first run of digits as the time: "30s" gives 30, and a label with no digits
        // gives 0. A digit run too long for an int makes parseInt throw.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(string);
        if(m.find()){
            destroyTime = Integer.parseInt(m.group(0));
        }else{
            destroyTime = 0;
        }
        // The whole label, not just the number, is formatted into the chat_msg_send_img string and
        // shown on the time label.
        string = String.format(TbadkApplication.getInstance().getString(R.string.chat_msg_send_img), string);
        timeSelView.setText(string);
        SharedConfig.putInt("config_key_destory_time", destroyTime);
    }

    int destroyTime = SharedConfig.getInt("config_key_destory_time", 0);
}
