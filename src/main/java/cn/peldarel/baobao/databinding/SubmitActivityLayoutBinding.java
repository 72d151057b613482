/*
 * Holds the sixteen views of the submit layout: six TextViews, an EditText, a StrokeTextView, a
 * TitleBar, an ImageView, a RectSelectImageView, a CenterViewPager and four layout containers. The
 * constructor stores each view in the field of the same name. The class builds on the
 * android.databinding ViewDataBinding and the support-library annotations, unlike the androidx
 * bindings elsewhere in this package.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

/**
 * The whisper submit page: editor over a chosen background, its buttons and the background pager.
 */
public abstract class SubmitActivityLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.TextView changeBtn;

    @android.support.annotation.NonNull
    public final android.widget.EditText editText;

    @android.support.annotation.NonNull
    public final android.widget.TextView fontBtn;

    @android.support.annotation.NonNull
    public final android.widget.TextView galleryBtn;

    @android.support.annotation.NonNull
    public final android.widget.TextView inputRemind;

    @android.support.annotation.NonNull
    public final android.widget.TextView selectImage;

    @android.support.annotation.NonNull
    public final android.widget.TextView shortVideo;

    @android.support.annotation.NonNull
    public final cn.peldarel.adk.core.widget.RectSelectImageView submitBackgroundImage;

    /**
     * submitBottom and the three RelativeLayouts are containers. They are exposed alongside their
     * child views, which lets a caller reach a whole group as well as its children.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout submitBottom;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout submitEditor;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout submitInput;

    @android.support.annotation.NonNull
    public final cn.peldarel.adk.core.widget.StrokeTextView submitTextLabel;

    @android.support.annotation.NonNull
    public final cn.peldarel.adk.core.widget.TitleBar titleBar;

    @android.support.annotation.NonNull
    public final cn.peldarel.baobao.submit.CenterViewPager viewPager;

    @android.support.annotation.NonNull
    public final android.widget.ImageView viewPagerBg;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewPagerLayout;

    /**
     * The first parameter is typed as the android.databinding DataBindingComponent rather than
     * Object, so a subclass must pass a component from that library or null.
     */
    protected SubmitActivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView changeBtn,
            android.widget.EditText editText,
            android.widget.TextView fontBtn,
            android.widget.TextView galleryBtn,
            android.widget.TextView inputRemind,
            android.widget.TextView selectImage,
            android.widget.TextView shortVideo,
            cn.peldarel.adk.core.widget.RectSelectImageView submitBackgroundImage,
            android.widget.LinearLayout submitBottom,
            android.widget.RelativeLayout submitEditor,
            android.widget.RelativeLayout submitInput,
            cn.peldarel.adk.core.widget.StrokeTextView submitTextLabel,
            cn.peldarel.adk.core.widget.TitleBar titleBar,
            cn.peldarel.baobao.submit.CenterViewPager viewPager,
            android.widget.ImageView viewPagerBg,
            android.widget.RelativeLayout viewPagerLayout) {
        // The component, root and local field count go to ViewDataBinding first. Each view is then
        // stored as passed, with no check, so a null argument ends up in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeBtn = changeBtn;
        this.editText = editText;
        this.fontBtn = fontBtn;
        this.galleryBtn = galleryBtn;
        this.inputRemind = inputRemind;
        this.selectImage = selectImage;
        this.shortVideo = shortVideo;
        this.submitBackgroundImage = submitBackgroundImage;
        this.submitBottom = submitBottom;
        this.submitEditor = submitEditor;
        this.submitInput = submitInput;
        this.submitTextLabel = submitTextLabel;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.viewPagerBg = viewPagerBg;
        this.viewPagerLayout = viewPagerLayout;
    }
}
