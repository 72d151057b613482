/*
 * Base type for the expiry dialog binding that stores seven views found by id as final public
 * fields, in the order the constructor takes them, after ViewDataBinding is set up. The four digit
 * boxes and the input field are separate views, and nothing in this type copies text between them.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Asks for the guardian password when youth mode's time is up: the notice, a box per digit, the hidden input and the confirm action (titleText).
 */
public abstract class YouthExpireDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView noticeText;

    @NonNull
    public final android.widget.TextView pwdOne;

    @NonNull
    public final android.widget.TextView pwdTwo;

    @NonNull
    public final android.widget.TextView pwdThree;

    @NonNull
    public final android.widget.TextView pwdFour;

    /**
     * inputEdit is the only EditText; the four pwd fields are plain TextViews.
     */
    @NonNull
    public final android.widget.EditText inputEdit;

    /**
     * titleText is last both in the id table and in the constructor, so it is read from slot 7.
     */
    @NonNull
    public final android.widget.TextView titleText;

    protected YouthExpireDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeText
        , android.widget.TextView pwdOne
        , android.widget.TextView pwdTwo
        , android.widget.TextView pwdThree
        , android.widget.TextView pwdFour
        , android.widget.EditText inputEdit
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.pwdOne = pwdOne;
        this.pwdTwo = pwdTwo;
        this.pwdThree = pwdThree;
        this.pwdFour = pwdFour;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
    }
}
