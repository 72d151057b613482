/*
 * Abstract binding base for the passcode login layout; its constructor takes the login,
 * other-phone login, phone mask and protocol remind text views and forwards only the component,
 * root and field count.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasscodeLoginFragmentBinding extends ViewDataBinding {

    protected PasscodeLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView login, TextView otherPhoneLogin, TextView phoneMask, TextView protocolRemind) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
