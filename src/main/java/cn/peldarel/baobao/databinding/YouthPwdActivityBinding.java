/*
 * Base type for the password page binding that stores seven id'd views as final fields plus the
 * type value, a nullable Integer with an abstract setter and a plain getter. The four digit boxes
 * are TextViews and pwdInput is the only EditText, and nothing in this type copies text between
 * them.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Entering the four-digit guardian password: one hidden input and a box per digit; type is the flow (set, confirm, close, relieve).
 */
public abstract class YouthPwdActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView pwdOne;

    @NonNull
    public final android.widget.TextView pwdTwo;

    @NonNull
    public final android.widget.TextView pwdThree;

    @NonNull
    public final android.widget.TextView pwdFour;

    @NonNull
    public final android.widget.EditText pwdInput;

    /**
     * It stays null until setType is called, so a caller unboxing getType to int must check for
     * null first or get a NullPointerException.
     */
    protected java.lang.Integer mType;

    protected YouthPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView title
        , android.widget.TextView pwdOne
        , android.widget.TextView pwdTwo
        , android.widget.TextView pwdThree
        , android.widget.TextView pwdFour
        , android.widget.EditText pwdInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.pwdOne = pwdOne;
        this.pwdTwo = pwdTwo;
        this.pwdThree = pwdThree;
        this.pwdFour = pwdFour;
        this.pwdInput = pwdInput;
    }

    /**
     * The concrete binding stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setType(@Nullable java.lang.Integer type);

    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }
}
