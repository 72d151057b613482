/*
 * Binds a Comment to a row made of a FrameLayout root, an ExpandableTextViewContainer and the
 * reply_content text view. setComment records bit 0x1 and requests a rebind; invalidateAll records
 * 0x2. executeBindings recomputes under mask 0x3, so either event puts the comment's content into
 * the container and shows the container only for reply type 0.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class IncludeCircleCommentLayoutBindingImpl extends IncludeCircleCommentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Found through its binding tag at slot 1, not by id.
     */
    @NonNull
    private final cn.peldarel.circle.circle.widget.ExpandableTextViewContainer mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // reply_content fills slot 2 and becomes contentText in the base class.
        sViewsWithIds.put(R.id.reply_content, 2);
    }


    public IncludeCircleCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the expandable container and 2 the reply text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCircleCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so no change notifications arrive from inside the
        // Comment.
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.circle.circle.widget.ExpandableTextViewContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Comment arrives under BR.data; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.data == variableId) {
            setComment((cn.peldarel.adk.data.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable cn.peldarel.adk.data.Comment Comment) {
        this.comment = Comment;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setComment made during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.Comment comment = this.comment;
        int commentGetReplyType = 0;
        boolean commentReplyTypeZero = false;
        java.lang.String commentGetContent = null;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null comment leaves the content null and the reply type 0.
            if (comment != null) {
                // read comment.getContent()
                commentGetContent = comment.getContent();
                // read comment.getReplyType()
                commentGetReplyType = comment.getReplyType();
            }


                // read comment.getReplyType() == 0
                commentReplyTypeZero = (((commentGetReplyType == 0)) ? (true) : (false));
            // These branch bits are set only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyTypeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read comment.getReplyType() == 0 ? 0 : 8
                mboundView1Visibility = ((commentReplyTypeZero) ? (0) : (8));
        }
        // Trace: reply type 0, or a null comment, gives visibility 0 (VISIBLE); reply type 1 gives
        // 8 (GONE), though the text is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the text; bindText is a top-level Kotlin function applied
            // to the container.
            this.mboundView1.setVisibility(mboundView1Visibility);
            cn.peldarel.circle.circle.widget.ExpandableTextViewContainerKt.bindText(this.mboundView1, commentGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
