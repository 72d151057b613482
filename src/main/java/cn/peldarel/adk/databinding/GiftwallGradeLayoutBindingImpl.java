/*
 * Binds a User to a grade row. setUser, also reached through setVariable with BR.item, stores the
 * user and sets dirty bit 0x1. executeBindings later passes the user to
 * DataBindingUserUtil.bindCommonGrade for gradeText and loads user.userNoble.getNamePlatePic()
 * into namePlateImage. The dirty flags are shared by the setters and executeBindings and are
 * guarded by the object's lock. All three views come from positional slots.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class GiftwallGradeLayoutBindingImpl extends GiftwallGradeLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id; every slot is filled by position.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public GiftwallGradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, 1 is gradeText and 2 is namePlateImage.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftwallGradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
        );
        // 用户等级
        this.gradeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.namePlateImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L; // 不能设为0
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // ==================================setVariable用于绑定数据. variable的名字是Data布局文件里变量的名字(在xml文件里定义的).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id accepted here is BR.item, not BR.user, so a caller must use BR.item to set the
        // user. Any other id returns false.
        if (BR.item == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    // ================================= “脏”标记机制的核心方法之一，标记发生改变的属性
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Every bit is set at first; invalidateAll in the constructor overwrites this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    // 真正处理变动
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets hasPendingBindings drop to false and makes any later
            // setUser start a new pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        // 数据处理，得到要设置给view的数据的结果
        java.lang.String userUserNoblePlatePic = null;
        // Holds user.userNoble and stays null when the user is null.
        cn.peldarel.adk.data.UserNoble androidxDatabindingViewDataBindingSafeUnboxMUserUserNoble = null;

        // Example: with flags at 0x2 after invalidateAll and no user set, execution still enters
        // here. Both reads are skipped and the plate image URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.userNoble
                androidxDatabindingViewDataBindingSafeUnboxMUserUserNoble = user.userNoble;
            }

            if (androidxDatabindingViewDataBindingSafeUnboxMUserUserNoble != null) {
                // read user.userNoble.getNamePlatePic()
                userUserNoblePlatePic = androidxDatabindingViewDataBindingSafeUnboxMUserUserNoble.getNamePlatePic();
            }
        }

        // 执行添加完的BindingAdapter
        if ((dirtyFlags & 3L) != 0) {
            // bindCommonGrade receives the user itself, which may be null, with false as its third
            // argument. The image call below may receive a null URL.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindCommonGrade(this.gradeText, user, false);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.namePlateImage, userUserNoblePlatePic);
        }
    }
}
