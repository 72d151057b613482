/*
 * Binds one reply floor row: setVariable routes the data id to setFloor and extraText to
 * setExtraText, and each setter stores its value, raises its bit under the lock and requests a
 * rebind. executeBindings takes the bits, reads both values once and updates only the group of
 * views whose input changed. Floor data flows through null-checked steps from the floor to its
 * user and at-user, then to their UserBase and nickname, so a missing link gives null text rather
 * than an exception.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.Floor;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.common.widget.user.PortraitView;
import cn.peldarel.common.widget.user.PortraitViewKt;

/**
 * Dirty bits: 0x1 floor (bound as "data", like the comment rows), 0x2 extraText, 0x4 the first
 * pass. A floor row shows its writer, the user it answers, its text and its time; floors carry no
 * pictures, so the picture frame stays hidden.
 */
public class ItemCircleReplyListBindingImpl extends ItemCircleReplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemCircleReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots placed from the layout's own view tags, as sViewsWithIds is null; the
        // root LinearLayout in slot 0 is also passed as layoutRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (EmojiTextView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (PortraitView) bindings[1]
            , (EmojiTextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            );
        // The tags mapBindings read to place each view are cleared now that the views are held in
        // fields.
        this.layoutRoot.setTag(null);
        this.contentView.setTag(null);
        this.layoutContent.setTag(null);
        this.picView.setTag(null);
        this.picLayout.setTag(null);
        this.replyTextView.setTag(null);
        this.layoutReply.setTag(null);
        this.replyTimeView.setTag(null);
        this.portraitView.setTag(null);
        this.nickNameText.setTag(null);
        this.floorView.setTag(null);
        this.timeView.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit 0x4 remains; both branches of executeBindings test it,
                // so the first pass binds every view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The floor arrives under the data id, not a floor id; a non-null value of another type
        // fails the cast.
        if (BR.data == variableId) {
            setFloor((Floor) variable);
        }
        else if (BR.extraText == variableId) {
            setExtraText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable Floor floor) {
        this.mFloor = floor;
        synchronized(this) {
            // Example: right after construction the flags are 0x4, and setFloor makes them 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setExtraText(@Nullable String extraText) {
        this.mExtraText = extraText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass raises a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so both branches use the same values even if a
        // setter runs meanwhile.
        Floor floor = mFloor;
        String extraText = mExtraText;
        User floorUser = null;
        String floorContent = null;
        String floorTimeStr = null;
        String userNickName = null;
        String atUserNickName = null;

        // 0x5 is the floor bit 0x1 or the first-pass bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null floor every text below is set from null, which clears the row's writer,
            // content, answered user and time.
            if (floor != null) {
                floorUser = floor.getUser();
                floorContent = floor.getContent();
                floorTimeStr = floor.getTimeStr();
                User atUser = floor.getAtUser();
                UserBase atUserBase = atUser != null ? atUser.userBase : null;
                atUserNickName = atUserBase != null ? atUserBase.getNickName() : null;
            }
            UserBase floorUserBase = floorUser != null ? floorUser.userBase : null;
            userNickName = floorUserBase != null ? floorUserBase.getNickName() : null;

            PortraitViewKt.bindPortraitUser(this.portraitView, floorUser, null, null, null);
            TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            TextViewBindingAdapter.setText(this.contentView, floorContent);
            TextViewBindingAdapter.setText(this.replyTextView, atUserNickName);
            // The "answers" line is shown only when the floor names the user it answers.
            this.layoutReply.setVisibility(atUserNickName == null || atUserNickName.isEmpty() ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.timeView, floorTimeStr);
            // Hidden on every floor pass, whatever the floor holds.
            this.picLayout.setVisibility(View.GONE);
        }
        // 0x6 is the extraText bit 0x2 or the first-pass bit. Example: setExtraText alone leaves
        // 0x2, so 0x2 & 0x5 is 0 and the floor views keep their values, while 0x2 & 0x6 is 2 and
        // the label updates.
        if ((dirtyFlags & 0x6L) != 0) {
            // The extra text (a label such as the floor number) shows only when one is set.
            TextViewBindingAdapter.setText(this.floorView, extraText);
            this.floorView.setVisibility(extraText == null || extraText.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
