package cn.peldarel.baobao.live.wheel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.peldarel.baobao.live.R;

/**
 * Base of the live room's bottom dialogs (wheel, treasure, car, magic ...). The constructor builds the
 * content (initView, by default createContentView); the first show fills it (setupContent, initData),
 * when the subclass's own fields are set. Width, height and gravity apply to the window.
 */
public class WheelBaseDialog extends Dialog {

    private final Context hostContext;
    private View contentRoot;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.BOTTOM;
    private int dialogType;

    public WheelBaseDialog(Context context) {
        super(context, R.style.common_dialog_style);
        hostContext = context;
        initView();
    }

    /** A dialog whose content is the layout dialogType, at the given window height. */
    public WheelBaseDialog(Context context, int dialogType, int height) {
        super(context, R.style.common_dialog_style);
        hostContext = context;
        this.dialogType = dialogType;
        this.height = height;
        initView();
    }

    public int getDialogType() {
        return dialogType;
    }

    public View getContentView() {
        return contentRoot;
    }

    public Context getHostContext() {
        return hostContext;
    }

    public void initView() {
        createContentView();
    }

    public void createContentView() {
    }

    public void setupContent() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow();
        setupContent();
        initData();
    }

    public View getContentRoot() {
        return contentRoot;
    }

    public void setContentRoot(View view) {
        contentRoot = view;
        setContentView(view);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        applyWindow();
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        applyWindow();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindow();
    }

    /** The window's attributes, or null when the dialog has no window. */
    public WindowManager.LayoutParams getLayoutParams() {
        Window window = getWindow();
        return window == null ? null : window.getAttributes();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) return;
        window.setLayout(width, height);
        window.setGravity(gravity);
    }
}
