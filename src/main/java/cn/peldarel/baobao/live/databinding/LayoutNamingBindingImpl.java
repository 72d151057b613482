/*
 * Shows a LiveMsgData as a row: content text, sender nickname, and the sender's User handed to an
 * included grade layout. setMessage sets bit 0x1 and schedules a rebind. executeBindings takes the
 * flags under the lock, walks message, user and userBase with a null check at each step, and
 * writes both texts and the include's user. It then runs the include's own bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also cascade to the include.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutNamingBindingImpl extends LayoutNamingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root FrameLayout 0, row LinearLayout 1 holding the user grade include at 4 (its
    // layout id comes from the adk module's R), name 2, content 3, and the gift image found by id
    // at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"user_grade_layout"},
        new int[] {4},
        new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout rowLayout;
  @NonNull
  private final cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeBinding;

  public LayoutNamingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutNamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields; the casts follow the base constructor's parameter order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.contentView.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rowLayout = (android.widget.LinearLayout) bindings[1];
    this.rowLayout.setTag(null);
    this.userGradeBinding = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[4];
    setContainedBinding(this.userGradeBinding);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks everything and 0x1 is the message bit; executeBindings tests both with mask 0x3.
      mDirtyFlags = 0x2L;
    }
    userGradeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userGradeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userGradeBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.message is accepted; any other id returns false.
    if (BR.message == variableId) {
      setMessage((cn.peldarel.adk.data.LiveMsgData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable cn.peldarel.adk.data.LiveMsgData Message) {
    this.message = Message;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to take and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.LiveMsgData message = this.message;
    java.lang.String messageContent = null;
    cn.peldarel.adk.data.User messageUser = null;
    java.lang.String messageUserBaseNickName = null;
    cn.peldarel.adk.data.UserBase messageUserUserBase = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Each step checks for null, so a missing message, user or userBase leaves the later
        // values null: a message with content "hi" and no user sets content "hi", clears the name
        // text and gives the grade include a null user.
        if (message != null) {
          // read message.content
          messageContent = message.getContent();
          // read message.user
          messageUser = message.getUser();
        }


        if (messageUser != null) {
          // read message.user.userBase
          messageUserUserBase = messageUser.userBase;
        }


        if (messageUserUserBase != null) {
          // read message.user.userBase.nickName
          messageUserBaseNickName = messageUserUserBase.getNickName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageContent);
        // The include gets the user before executeBindingsOn below binds it, within this same
        // pass.
        this.userGradeBinding.setUser(messageUser);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, messageUserBaseNickName);
    }
    executeBindingsOn(userGradeBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
