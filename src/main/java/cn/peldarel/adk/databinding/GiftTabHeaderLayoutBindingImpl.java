/*
 * Binds a User to a header layout. The constructor maps five views out of the inflated root.
 * setUser, also reached through setVariable with BR.user, stores the user and sets dirty bit 0x1.
 * executeBindings later reads user.userBase.portraitSmall() and passes it to
 * DataBindingImageUtil.loadImage for iconView. mDirtyFlags is shared by the setters, invalidateAll
 * and executeBindings, and is only read or changed under the object's lock.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class GiftTabHeaderLayoutBindingImpl extends GiftTabHeaderLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: suffix to 2, reciever_nickname to 3 and
     * reciever_profile to 4. Slots 0 and 1, the root and iconView, are not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.suffix, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.reciever_nickname, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.reciever_profile, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    // ================================= 构造函数，规定了绑定rootView,sparseIntArray和dataBindingComponent
    public GiftTabHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates five slots, one for each index 0 to 4 used in the constructor below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GiftTabHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so each cast index must line up with the parent
        // constructor's parameter order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the tags on the two views this class binds directly, after mapBindings has used
        // them to fill the array.
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidate. executeBindings masks with 0x3, so this bit alone
            // makes it rebind even while mUser is null.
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
        // Only BR.user is handled and any other id returns false. A value that is not a User fails
        // at the cast with ClassCastException.
        if (BR.user == variableId) {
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
            // Bit 0x1 marks the user as changed. The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    // ================================= “脏”标记机制的核心方法之一，标记发生改变的属性
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    // 真正处理变动
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step. A setUser that arrives during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        // 数据处理，得到要设置给view的数据的结果
        java.lang.String userBasePortraitSmall = null;
        cn.peldarel.adk.data.UserBase userBase = null;

        // Example: construction followed by setUser leaves the flags at 0x3, and either bit enters
        // here. A null user or a null userBase leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.userBase
                userBase = user.userBase;
            }

            if (userBase != null) {
                // read user.userBase.portraitSmall()
                userBasePortraitSmall = userBase.portraitSmall();
            }
        }

        // 执行添加完的BindingAdapter
        if ((dirtyFlags & 3L) != 0) {
            // Receives null when the user or its userBase is missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconView, userBasePortraitSmall);
        }
    }
}
