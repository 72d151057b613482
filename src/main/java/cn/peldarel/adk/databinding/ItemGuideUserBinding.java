/*
 * Declares the binding for a guide user list item: a check box, head and grade images, name and
 * reminder texts, and a bindable GuideData field. No abstract setter is declared, so the data is
 * set through the subclass.
 */
package cn.peldarel.adk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.peldarel.baobao.share.GuideData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemGuideUserBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final BBImageView headImage;

    @NonNull
    public final BBImageView gradeImage;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRemind;

    @Bindable
    protected GuideData guideData;

    /**
     * The subclass passes headImage from slot 1 (R.id.head) and gradeImage from slot 2
     * (R.id.grade).
     */
    protected ItemGuideUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          CheckBox checkBox, BBImageView headImage, BBImageView gradeImage,
                                          TextView userName, TextView userRemind) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each view reference is fixed for the life of the binding.
        this.checkBox = checkBox;
        this.headImage = headImage;
        this.gradeImage = gradeImage;
        this.userName = userName;
        this.userRemind = userRemind;
    }
}
