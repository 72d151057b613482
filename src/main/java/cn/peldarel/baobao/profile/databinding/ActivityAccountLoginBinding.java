package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The account login screen: a frame around the LoginAccountFragment, which the activity finds by
 * id.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
    protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
