/*
 * Builds a grid of chat tool buttons and sends their clicks on to a post handler, an analytics
 * event and, for image picking, to other activities. buildTools picks three parallel resource
 * arrays by mode, skips tools that the server config from StategyManager turns off, and fills two
 * rows of four, padding with disabled placeholders. setupViews then looks up each tool by id and
 * attaches the shared click listener, which branches on view identity and the current mode.
 * Camera, album and image-submit results come back through onActivityResult, which the host
 * activity must forward. The album-picker request code 4, the camera code 114 and the submit code
 * 3 tie the launch calls to the cases handled there.
 */
package cn.peldarel.adk.post.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.camera.CameraActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.imageviewer.SubmitImageActivity;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedList;

public class ZXHToolLayout extends LinearLayout {

    private Context context;

    public ZXHToolLayout(Context context) {
        this(context, null);
    }

    /**
     * Used when inflated from XML. Instance field initializers, including clickListener, run after
     * super() and before init(), so the listener exists when setupViews attaches it.
     */
    public ZXHToolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds with mode 1 to match the default of the mode field, so a later setMode(1) does not
     * rebuild.
     */
    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        setupViews(1);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private IPostHandler postHandler = null;

    /**
     * Read by the click listener to choose the action and the analytics event. Only setMode writes
     * it; setupViews does not.
     */
    private int mode = 1;

    /**
     * Rebuilds the buttons for the given mode and re-caches the tool views. findViewById returns
     * null for any tool that buildTools skipped, which is why each listener assignment is guarded.
     */
    public void setupViews(int mode) {
        buildTools(mode);
        zxhDmxView = findViewById(R.id.zxh_dmx);
        zxh18View = findViewById(R.id.zxh_18);
        classicView = findViewById(R.id.zxh_classic);
        photoView = findViewById(R.id.photo);
        groupTxqzView = findViewById(R.id.group_txqz);
        videoView = findViewById(R.id.video_but);
        groupCallMemberView = findViewById(R.id.group_call_member);
        takePhotoView = findViewById(R.id.take_photo);
        coinRedView = findViewById(R.id.coin_red);
        giftView = findViewById(R.id.zxh_gift);

        SysextConfigData sysextConfigData = StategyManager.getInstance().getConf();

        if (zxh18View != null) {
            zxh18View.setOnClickListener(clickListener);
        }

        if (classicView != null) {
            classicView.setOnClickListener(clickListener);
        }

        if (groupTxqzView != null) {
            groupTxqzView.setOnClickListener(clickListener);
        }

        if (groupCallMemberView != null) {
            groupCallMemberView.setOnClickListener(clickListener);
        }

        if (giftView != null) {
            giftView.setOnClickListener(clickListener);
        }

        if (takePhotoView != null) {
            takePhotoView.setOnClickListener(clickListener);
        }

        if (photoView != null) {
            photoView.setOnClickListener(clickListener);
        }

        if (videoView != null) {
            videoView.setOnClickListener(clickListener);
        }

        // For modes 0 to 3 buildTools already drops this button when its dare flag is 0, so the
        // view is null here. For modes 6 to 8 buildTools keeps it, so it is hidden here instead.
        // INVISIBLE keeps its slot, so the other buttons do not shift.
        if (zxhDmxView != null) {
            zxhDmxView.setOnClickListener(clickListener);
            switch (mode) {
                case 0:
                case 1:
                case 6:
                case 7:
                case 8:
                    if (sysextConfigData == null || sysextConfigData.bolChatDare == 0) {
                        zxhDmxView.setVisibility(INVISIBLE);
                        zxhDmxView.setClickable(false);
                    }
                    break;
                case 2:
                case 3:
                    if (sysextConfigData == null || sysextConfigData.bolGroupDare == 0) {
                        zxhDmxView.setVisibility(INVISIBLE);
                        zxhDmxView.setClickable(false);
                    }
                    break;
            }
        }

        if (coinRedView != null) {
            coinRedView.setOnClickListener(clickListener);
        }

    }

    /**
     * The ids, drawables and labels arrays are read as parallel lists and share one index, so each
     * resource array for a mode must list its tools in the same order and be at least as long as
     * the ids array.
     */
    public void buildTools(int mode) {
        TypedArray ids = null;
        TypedArray drawables = null;
        String[] sTypes = null;
        // Clears the previous grid first so repeated calls from setMode do not stack layouts.
        removeAllViews();
        ViewHelper.inflateLayout(getContext(), R.layout.post_tool_zxh_layout, this);

        LinearLayout line1 = findViewById(R.id.line1);
        LinearLayout line2 = findViewById(R.id.line2);
        LinkedList<Integer> idList = new LinkedList<Integer>();
        LinkedList<String> sTypeList = new LinkedList<String>();
        LinkedList<Integer> drawableList = new LinkedList<Integer>();
        // Only modes 0 through 8 pick arrays. Any other value leaves ids and sTypes null, and the
        // loops below throw a NullPointerException.
        switch (mode) {
            case 0:
                ids = getResources().obtainTypedArray(R.array.zxh_tool_lite_id);
                drawables = getResources().obtainTypedArray(R.array.zxh_tool_lite_drawable);
                sTypes = getResources().getStringArray(R.array.zxh_tool_lite_string);
                break;
            case 1:
                ids = getResources().obtainTypedArray(R.array.zxh_tool_full_id);
                drawables = getResources().obtainTypedArray(R.array.zxh_tool_full_drawable);
                sTypes = getResources().getStringArray(R.array.zxh_tool_full_string);
                break;
            case 2:
                ids = getResources().obtainTypedArray(R.array.group_tool_host_id);
                drawables = getResources().obtainTypedArray(R.array.group_tool_host_drawable);
                sTypes = getResources().getStringArray(R.array.group_tool_host_string);
                break;
            case 3:
                ids = getResources().obtainTypedArray(R.array.group_tool_member_id);
                drawables = getResources().obtainTypedArray(R.array.group_tool_member_drawable);
                sTypes = getResources().getStringArray(R.array.group_tool_member_string);
                break;
            case 4:
                ids = getResources().obtainTypedArray(R.array.group_tool_dare_id);
                drawables = getResources().obtainTypedArray(R.array.group_tool_dare_drawable);
                sTypes = getResources().getStringArray(R.array.group_tool_dare_string);
                break;
            case 5:
                ids = getResources().obtainTypedArray(R.array.family_tool_id);
                drawables = getResources().obtainTypedArray(R.array.family_tool_drawable);
                sTypes = getResources().getStringArray(R.array.family_tool_string);
                break;
            case 6:
                ids = getResources().obtainTypedArray(R.array.zxh_tool_hide_cash_id);
                drawables = getResources().obtainTypedArray(R.array.zxh_tool_hide_cash_drawable);
                sTypes = getResources().getStringArray(R.array.zxh_tool_hide_cash_string);
                break;
            case 7:
                ids = getResources().obtainTypedArray(R.array.zxh_tool_hide_gift_id);
                drawables = getResources().obtainTypedArray(R.array.zxh_tool_hide_gift_drawable);
                sTypes = getResources().getStringArray(R.array.zxh_tool_hide_gift_string);
                break;
            case 8:
                ids = getResources().obtainTypedArray(R.array.zxh_tool_hide_red_id);
                drawables = getResources().obtainTypedArray(R.array.zxh_tool_hide_red_drawable);
                sTypes = getResources().getStringArray(R.array.zxh_tool_hide_red_string);
                break;
        }

        for (int i = 0; i < sTypes.length; i++) {
            sTypeList.add(sTypes[i]);
        }

        int len = ids.length();
        for (int i = 0; i < len; i++) {
            int resId = ids.getResourceId(i, 0);
            idList.add(resId);
        }

        len = drawables.length();
        for (int i = 0; i < len; i++) {
            int resId = drawables.getResourceId(i, 0);
            drawableList.add(resId);
        }

        SysextConfigData config = StategyManager.getInstance().getConf();
        // The TypedArrays are released only after every resource id has been copied into the
        // lists, since a recycled TypedArray must not be read.
        ids.recycle();
        drawables.recycle();
        int buttonIndex = 0;
        // A tool is skipped when its config flag is 0 or the config is null, but only for the
        // modes named in its rule. For example, in mode 5 the dare, video and camera rules do not
        // apply, and coin_red is dropped only when familyRedMaxCoin is 0. Skipped tools do not
        // advance buttonIndex, so the shown buttons close ranks.
        for (int i = 0; i < idList.size(); i++) {
            // tools switched off by the server config for this mode are skipped
            if (idList.get(i) == R.id.zxh_dmx
                    && (((config == null || config.bolGroupDare == 0) && (mode == 2 || mode == 3))
                    || ((config == null || config.bolChatDare == 0) && (mode == 1 || mode == 0)))) {
            } else if (idList.get(i) == R.id.video_but
                    && (((config == null || config.bolGroupVideo == 0) && (mode == 2 || mode == 3))
                    || ((config == null || config.bolChatVideo == 0) && (mode == 1 || mode == 0)))) {

            }else if (idList.get(i) == R.id.zxh_18
                    && (config == null || config.bol18Truth == 0)) {
            } else if (idList.get(i) == R.id.zxh_gift
                    && (config == null || config.bolImGift == 0)) {
            } else if (idList.get(i) == R.id.take_photo
                    && (((config == null || config.bolGroupFaceCamera == 0) && (mode == 2 || mode == 3))
                    || ((config == null || config.bolChatFaceCamera == 0) && (mode == 1 || mode == 0)))) {
            } else if(idList.get(i) == R.id.coin_red
                    && (((config == null || config.groupRedMaxCoin == 0) && (mode == 3 || mode == 2 || mode == 4))
                    || ((config == null || config.chatRedMaxCoin == 0) && (mode == 1 || mode == 0))
                    || ((config == null || config.familyRedMaxCoin == 0) && (mode == 5)))) {
            }else {
                // Inflated with no parent, so the LayoutParams built below decide its size in the
                // row.
                TextView textView = (TextView) ViewHelper.inflateLayout(getContext(), R.layout.zxh_text_layout, null);
                if (buttonIndex < idList.size()) {
                    textView.setText(sTypeList.get(i));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, drawableList.get(i), 0, 0);
                    textView.setId(idList.get(i));
                }
                // A width of 0 with weight 1 gives every cell in a row an equal share of the
                // width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.gravity = Gravity.CENTER_VERTICAL;
                // The first four shown buttons go in line1 and the rest in line2. With six shown
                // tools, indexes 0 to 3 fill line1 and 4 and 5 go to line2.
                if (buttonIndex < 4) {
                    line1.addView(textView, params);
                } else {
                    line2.addView(textView, params);
                }
                buttonIndex++;
            }
        }

        // Pads the grid to eight cells so each row keeps equal widths. With five shown tools,
        // placeholders at i = 5, 6 and 7 are added to line2. Placeholders are disabled and not
        // clickable, so they take no taps.
        if (buttonIndex < 8) {
            for (int i = buttonIndex; i < 8; i++) {
                TextView textView = (TextView) ViewHelper.inflateLayout(getContext(), R.layout.zxh_text_layout, null);
                textView.setClickable(false);
                textView.setEnabled(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                if (i < 4) {
                    line1.addView(textView, params);
                } else {
                    line2.addView(textView, params);
                }
            }
        }
    }

    public void setPostHandler(IPostHandler postHandler) {
        this.postHandler = postHandler;
    }

    private int postType = 1;

    public void setPostType(int postType) {
        this.postType = postType;
    }

    private TextView zxh18View = null;
    private TextView zxhDmxView = null;
    private TextView classicView = null;
    private TextView photoView = null;

    private TextView groupCallMemberView = null;
    private TextView groupTxqzView = null;
    private TextView takePhotoView = null;
    private TextView videoView = null;
    private TextView giftView = null;
    private TextView coinRedView = null;

    /**
     * Matches the clicked view by reference against the fields cached in setupViews. After a
     * rebuild those fields point at the new views, so this listener must only be set on views from
     * the latest setupViews call.
     */
    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            v.clearAnimation();
            v.invalidate();
            if (v == zxh18View) {
                MobclickAgent.onEvent(TbadkApplication.getInstance(), "zxh_18_click");
                // postHandler is used without a null check here and in the other branches, so
                // setPostHandler must be called before any of these buttons can be clicked.
                postHandler.a(0, null, 1);
            } else if (v == classicView) {
                // Modes 4 and 5 match no case, so the classic button does nothing in those modes.
                switch (mode) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "zxh_classic_click");
                        postHandler.a(0, null, 2);
                        break;
                    case 2:
                    case 3:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "group_zxh");
                        postHandler.a(0, null, 5);
                        break;
                }
            } else if (v == photoView) {
                openAlbum();
            } else if (v == groupCallMemberView) {
                postHandler.a(5, TbadkApplication.getInstance().getString(R.string.group_new_member_call_self), null);
            } else if (v == groupTxqzView) {
                postHandler.a(6, null, null);
            } else if (v == videoView) {
                postHandler.a(7, null, null);
            } else if (v == zxhDmxView) {
                // The handler is called for every mode, before the analytics switch. Mode 5 has no
                // case, so it logs no event.
                postHandler.a(8, null, null);
                switch (mode) {
                    case 0:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "personal_chat_dare_click");
                        break;
                    case 1:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "personal_chat_dare_click");
                        break;
                    case 2:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "group_chat_dare_click");
                        break;
                    case 3:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "group_chat_dare_click");
                        break;
                    case 4:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "dare_group_chat_dare_click");
                        break;
                    case 6:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "personal_chat_dare_click");
                        break;
                    case 7:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "personal_chat_dare_click");
                        break;
                    case 8:
                        MobclickAgent.onEvent(TbadkApplication.getInstance(), "personal_chat_dare_click");
                        break;
                }
            } else if (v == takePhotoView) {
                // Request code 114 returns to onActivityResult, where it is handled together with
                // code 3.
                CameraActivity.a(getContext(), 1, 114);
            } else if (v == coinRedView) {
                postHandler.a(11, null, null);
            } else if (v == giftView) {
                // Unlike the other buttons, gift goes to the state listener and is ignored while
                // none is set.
                if (postStateListener != null) {
                    postStateListener.a(6);
                }
            }
        }
    };

    /**
     * The context must be an Activity for this cast. Request code 4 brings the picked image back
     * to onActivityResult.
     */
    public void openAlbum() {
        BdUtilHelper.startImagePicker((Activity) getContext(), 4);
    }

    private String photoPath = null;

    /**
     * Must be called from the host activity's onActivityResult. Results other than OK or CANCELED
     * are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri = null;
            int type = 2;
            Intent intent = data;
            switch (requestCode) {
                // A camera result (114) and a submit result (3) both pass the returned intent
                // unchanged to the post handler.
                case 114:
                case 3:
                    postHandler.a(1, null, data);
                    break;
                // An album result with a data URI is sent on with type 2. Without one, the code
                // falls back to the file at photoPath with type 1, and only when that file exists.
                case 4:
                    if (intent == null) {
                        intent = new Intent();
                    }
                    if (intent.getData() != null) {
                        imageUri = data.getData();
                    } else {
                        String sqPath = photoPath;
                        if (StringHelper.isNotEmpty(sqPath)) {
                            type = 1;
                            File originFile = BdFileHelper.getFile(sqPath);
                            if (originFile.exists()) {
                                imageUri = Uri.fromFile(originFile);
                            }
                            intent = new Intent();
                            intent.setData(imageUri);
                        }
                    }
                    // Reached with no URI when neither the picker data nor photoPath gave an
                    // image. A message string is passed to BdUtilHelper and the result is dropped.
                    if (intent.getData() == null) {
                        BdUtilHelper.startImagePicker(getContext(), "图片载入失败！");
                        return;
                    }
                    // Request code 3 brings the submit screen's result back to this method, to the
                    // case 114/3 branch on OK or to the album reopen on cancel.
                    SubmitImageActivity.a((Activity) getContext(), intent.getData(), 3, type);
                    break;
                default:
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the submit screen reopens the album so another image can be picked.
            // Cancelling the album or the camera does nothing.
            if (requestCode == 3) {
                openAlbum();
            }
        }
    }

    /**
     * Rebuilds only when the mode actually changes, so repeated calls with the same value keep the
     * current views and their listeners.
     */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            setupViews(mode);
        }
    }

    private OnPostStateChangeListener postStateListener;

    public void setOnStateChangedListener(OnPostStateChangeListener listener) {
        this.postStateListener = listener;
    }
}
