package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The grade strip included in a chat list row (chat_user_grade_layout); the row binds no
 * variable into it and reads none of its views.
 */
public abstract class ChatUserGradeLayoutBinding extends ViewDataBinding {

    protected ChatUserGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
