/*
 * Holds the eighteen views of the debug settings layout in public one-letter fields: fourteen
 * TextViews, one BdSwitchView, one TitleBar and two EditTexts. It also inflates
 * setting_debug_layout into a binding. The fields are final and are set once by the constructor
 * from its numbered item parameters.
 */
package cn.peldarel.baobao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.widget.BdSwitchView;

/**
 * The debug settings screen. DebugSettingActivity reads the views under the one-letter names
 * below: m is the title bar, k the debug-mode switch, p and q the two edit boxes, and the text
 * buttons take the remaining letters in the order the constructor receives them.
 */
public abstract class SettingDebugLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final BdSwitchView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TitleBar m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final EditText p;
    @NonNull
    public final EditText q;
    @NonNull
    public final TextView r;

    /**
     * Uses the default component set on DataBindingUtil, if any.
     */
    @NonNull
    public static SettingDebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The component is passed through as given, so
     * a caller may supply one other than the default.
     */
    @NonNull
    public static SettingDebugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingDebugLayoutBinding>inflateInternal(inflater, cn.peldarel.baobao.R.layout.setting_debug_layout, null, false, component);
    }

    /**
     * Parameters arrive in neither field order nor item-number order. The assignments below fix
     * which view each letter holds; for example, item11 goes to a, item9 to p, item5 to k and
     * item1 to m.
     */
    protected SettingDebugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView item11, TextView item14, TextView item4, TextView item3, TextView item16
        , TextView item17, TextView item15, TextView item7, TextView item8, EditText item9
        , TextView item10, TextView item13, TextView item12, BdSwitchView item5, TextView item18
        , TitleBar item1, EditText item2, TextView item6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because fourteen of these views are TextViews, reordering the parameters or these
        // assignments can move views between fields without any compile error.
        this.a = item11;
        this.b = item14;
        this.c = item4;
        this.d = item3;
        this.e = item16;
        this.f = item17;
        this.g = item15;
        this.h = item7;
        this.i = item8;
        this.p = item9;
        this.j = item10;
        this.l = item13;
        this.n = item12;
        this.k = item5;
        this.o = item18;
        this.m = item1;
        this.q = item2;
        this.r = item6;
    }
}
