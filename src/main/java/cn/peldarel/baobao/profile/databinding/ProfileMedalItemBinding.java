package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserMedal;

/**
 * Base binding for one medal row; the implementation supplies setMedal.
 */
abstract public class ProfileMedalItemBinding extends ViewDataBinding {

    protected ProfileMedalItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    /**
     * Setter for the medal bound to this row; it fills the bindable medal.
     */
    abstract public void setMedal(UserMedal Medal);
    @Bindable
    protected cn.peldarel.adk.data.UserMedal mMedal;
}
