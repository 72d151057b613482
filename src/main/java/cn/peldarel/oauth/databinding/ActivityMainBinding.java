/*
 * Gives typed access to the nine buttons of the oauth sample layout; a subclass supplies the
 * views, and the base ViewDataBinding receives the binding component, root and observed-field
 * count.
 */
package cn.peldarel.oauth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The oauth sample screen: nine buttons and no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and stores each button in the
     * final field of the same name, so every field is set once here.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, Button button2, Button button3, Button button4, Button button5,
        Button button6, Button button7, Button button8, Button button9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
    }
}
