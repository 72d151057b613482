/*
 * Binds one LiveGetMsgData to eleven mapped views. The message user's sex picks the diffuse color
 * and that user's role enables the input field. The room user's portrait, nickname, family name,
 * role and mic field fill the rest. setMsgData and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits, walks the
 * data with a null check at each step and writes every view in one block.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.adk.data.UserZFm;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class FmBgLayoutBindingImpl extends FmBgLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and put in slots 7 to 10 of the bindings
     * array; the tagged, bound views fill slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.grade, 9);
        sViewsWithIds.put(R.id.guest, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView6;

    public FmBgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slot indices 0 to 10; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmBgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order, or a cast fails or a
        // field gets the wrong view. The 0 means no observable fields are watched, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.peldarel.baobao.live.view.DiffuseView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.diffuseView.setTag(null);
        this.bgImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sendButton.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Together with the 0x1 data bit it makes up
                // the 0x3 mask that every check in executeBindings tests, so all views are
                // rewritten even if no data was ever set. Plain assignment replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is handled, and its value is cast to LiveGetMsgData, so another type throws
     * ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgData(cn.peldarel.baobao.live.data.LiveGetMsgData MessageData) {
        this.mMsgData = MessageData;
        // Bit 0x1 marks new data. A null value is allowed: the next bind then shows the girl
        // color, disabled input, a hidden mic view and null texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveGetMsgData msgData = mMsgData;
        long msgDataDirty = dirtyFlags & 0x3L;
        boolean msgDataNull;
        User msgDataRoomUser;
        String msgDataRoomUserNickName;
        String msgDataRoomUserPortraitMid;
        String msgDataRoomUserFamilyFName;
        int sexColor;
        boolean inputEnabled;
        if (msgDataDirty != 0) {
            User msgDataUser;
            RoomData msgDataRoom;
            if (msgData != null) {
                msgDataUser = msgData.getUser();
                msgDataRoom = msgData.getRoom();
            } else {
                msgDataUser = null;
                msgDataRoom = null;
            }
            msgDataNull = msgData == null;
            // Bits from 0x4 up live only in this local copy and are never stored back. They record
            // which way each test went, and 0x100 (data present) gates the room-user role read
            // further down.
            if (msgDataDirty != 0) {
                if (msgDataNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            UserBase msgDataUserUserBase;
            UserZFm msgDataUserZFm;
            if (msgDataUser != null) {
                msgDataUserUserBase = msgDataUser.userBase;
                msgDataUserZFm = msgDataUser.userZFm;
            } else {
                msgDataUserUserBase = null;
                msgDataUserZFm = null;
            }
            if (msgDataRoom != null) {
                msgDataRoomUser = msgDataRoom.getUser();
            } else {
                msgDataRoomUser = null;
            }
            String msgDataUserSex;
            if (msgDataUserUserBase != null) {
                msgDataUserSex = msgDataUserUserBase.getSex();
            } else {
                msgDataUserSex = null;
            }
            int msgDataUserRole = msgDataUserZFm != null ? msgDataUserZFm.userRole : 0;
            UserBase msgDataRoomUserUserBase;
            UserFamily msgDataRoomUserUserFamily;
            if (msgDataRoomUser != null) {
                msgDataRoomUserUserBase = msgDataRoomUser.userBase;
                msgDataRoomUserUserFamily = msgDataRoomUser.userFamily;
            } else {
                msgDataRoomUserUserBase = null;
                msgDataRoomUserUserFamily = null;
            }
            boolean msgDataUserSexEquals1;
            if (msgDataUserSex != null) {
                msgDataUserSexEquals1 = msgDataUserSex.equals("1");
            } else {
                msgDataUserSexEquals1 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= msgDataUserSexEquals1 ? 0x20L : 0x10L;
            }
            boolean msgDataUserRoleNot1 = msgDataUserRole != 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= msgDataUserRoleNot1 ? 0x8L : 0x4L;
            }
            if (msgDataRoomUserUserBase != null) {
                msgDataRoomUserNickName = msgDataRoomUserUserBase.getNickName();
                msgDataRoomUserPortraitMid = msgDataRoomUserUserBase.portraitMid();
            } else {
                msgDataRoomUserNickName = null;
                msgDataRoomUserPortraitMid = null;
            }
            msgDataRoomUserFamilyFName = msgDataRoomUserUserFamily != null ? msgDataRoomUserUserFamily.getFName() : null;
            // sex "1" uses the boy color, anything else the girl color
            sexColor = getColorFromResource(this.diffuseView,
                    msgDataUserSexEquals1 ? R.color.color_boy : R.color.color_girl);
            // Enabled only when the message user's role is exactly 1; a missing userZFm counts as
            // role 0 and disables input.
            inputEnabled = !msgDataUserRoleNot1;
        } else {
            msgDataNull = false;
            sexColor = 0;
            inputEnabled = false;
            msgDataRoomUserNickName = null;
            msgDataRoomUserPortraitMid = null;
            msgDataRoomUserFamilyFName = null;
            msgDataRoomUser = null;
        }
        boolean hideMic;
        UserZFm msgDataRoomUserZFm;
        // Room user role 3 hides the mic view; a missing room user or userZFm reads as role 0.
        if ((dirtyFlags & 0x100L) != 0) {
            if (msgDataRoomUser != null) {
                msgDataRoomUserZFm = msgDataRoomUser.userZFm;
            } else {
                msgDataRoomUserZFm = null;
            }
            hideMic = (msgDataRoomUserZFm != null ? msgDataRoomUserZFm.userRole : 0) == 3;
        } else {
            hideMic = false;
            msgDataRoomUserZFm = null;
        }
        long roleDirty = dirtyFlags & 0x3L;
        if (roleDirty != 0) {
            if (msgDataNull) {
                hideMic = true;
            }
            if (roleDirty != 0) {
                if (hideMic) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hideMic = false;
        }
        boolean micHidden;
        // Bit 0x40 means hideMic came out false, and only then is bolMicOpen read; a value of 1
        // also hides the view.
        if ((dirtyFlags & 0x40L) != 0) {
            if (msgDataRoomUser != null) {
                msgDataRoomUserZFm = msgDataRoomUser.userZFm;
            }
            micHidden = (msgDataRoomUserZFm != null ? msgDataRoomUserZFm.bolMicOpen : 0) == 1;
        } else {
            micHidden = false;
        }
        long micDirty = dirtyFlags & 0x3L;
        int micVisibility;
        if (micDirty != 0) {
            if (hideMic) {
                micHidden = true;
            }
            if (micDirty != 0) {
                dirtyFlags |= micHidden ? 0x800L : 0x400L;
            }
            // Trace: role 2 with bolMicOpen 0 gives VISIBLE. Role 2 with bolMicOpen 1, role 3, or
            // a null msgData each give GONE.
            micVisibility = micHidden ? View.GONE : View.VISIBLE;
        } else {
            micVisibility = View.VISIBLE;
        }

        // All six views are written together when the data changed or an invalidate is pending.
        // sendButton shows the room user's nickname and bgImage gets the portrait through
        // DataBindingImageUtil.
        if ((dirtyFlags & 0x3L) != 0) {
            this.diffuseView.setDiffuse_color(sexColor);
            DataBindingImageUtil.loadImage(this.bgImage, msgDataRoomUserPortraitMid);
            this.mboundView4.setVisibility(micVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, msgDataRoomUserFamilyFName);
            TextViewBindingAdapter.setText(this.sendButton, msgDataRoomUserNickName);
            this.inputText.setEnabled(inputEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
