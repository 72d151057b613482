/*
 * Fills a message card from one LiveMsgData: three text views under a FrameLayout root get the
 * sender's nickname, the sender's grade with "级" appended, and the message content, while the
 * flash image is only found by id. setData or setVariable stores the message and marks bit 0x1,
 * and invalidateAll marks bit 0x2. Each one requests a rebind, after which executeBindings takes
 * and clears the flags and writes the texts. Access to the dirty flags, the only shared mutable
 * state, is always made under the instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class Shouchong588BindingImpl extends Shouchong588Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The flash view carries an id but no expression. This entry lets mapBindings place it in
        // slot 4 for the parent constructor's ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // DirtyFlags
    private long dirtyFlags = -1L;
    public Shouchong588BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once into 5 slots: 0 for the root, 1 to 3 for the tagged text
        // views, and 4 for the flash image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Shouchong588BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding-lookup tags from the layout so they are not later mistaken for real
        // view tags.
        this.contentText.setTag(null);
        this.gradeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        // With the root tagged, DataBindingUtil can recover this binding from the root view.
        setRootTag(root);
        // Sets the flags to 0x2 in place of the initial -1 and queues the first bind. Without a
        // setData call, the texts bind as null nickname, null content and "0级".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". executeBindings tests the mask 0x3, so this bit and
                // the data bit (0x1) both trigger a full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, the initial -1 among them, mean a bind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false. Passing anything other than a LiveMsgData for data
        // fails with ClassCastException.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable cn.peldarel.adk.data.LiveMsgData Data) {
        this.data = Data;
        synchronized(this) {
            // OR-ing keeps any 0x2 already set, so a pending full rebind survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Binding is deferred to a later frame by requestRebind. Use executePendingBindings if the
        // texts must reflect the new message immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setData during binding leave its
            // own bit for a further rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data
        cn.peldarel.adk.data.LiveMsgData Data = this.data;
        // data.user.userZhibo.grade
        int DataUserZhiboGrade = 0;
        // data.user.userBase.nickName
        java.lang.String DataUserBaseNickName = null;
        // data.user.userBase
        cn.peldarel.adk.data.UserBase DataUserBase = null;
        // data.user
        cn.peldarel.adk.data.User dataUser = null;
        // data.content
        java.lang.String DataContent = null;
        // data.user.userZhibo
        cn.peldarel.adk.data.UserZhibo DataUserZhibo = null;
        // grade + "级"
        java.lang.String gradeJavaLangStringJavaLangString = null;

        // Either bit triggers the full recomputation, since all three texts depend only on data.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every link in data.user.userBase/userZhibo is null-checked. A missing link leaves
            // the text null, or the grade at 0.
            if (Data != null) {
                // read data.user
                dataUser = Data.getUser();
                // read data.content
                DataContent = Data.getContent();
            }


            if (dataUser != null) {
                // read data.user.userBase
                DataUserBase = dataUser.userBase;
                // read data.user.userZhibo
                DataUserZhibo = dataUser.userZhibo;
            }


            if (DataUserBase != null) {
                // read data.user.userBase.nickName
                DataUserBaseNickName = DataUserBase.getNickName();
            }


            // Example: grade 3 becomes "3级". A null user or userZhibo leaves the grade at 0,
            // giving "0级".
            if (DataUserZhibo != null) {
                // read data.user.userZhibo.grade
                DataUserZhiboGrade = DataUserZhibo.getGrade();
            }
            // read (grade) + "级"
            gradeJavaLangStringJavaLangString = DataUserZhiboGrade  + "级";
        }
        // A view whose text already equals the new value is skipped by
        // TextViewBindingAdapter.setText, so repeated binds of one message cause no visible
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, DataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, DataUserBaseNickName);
        }
    }
}
