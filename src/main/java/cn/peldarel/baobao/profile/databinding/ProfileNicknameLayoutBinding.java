/*
 * Holds typed references to the nickname layout's clear ImageView, the editNickname EditText and
 * the nicknameRandom TextView, assigned once from the subclass's mapped views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

public abstract class ProfileNicknameLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView clear;
    public final android.widget.EditText editNickname;
    public final android.widget.TextView nicknameRandom;

    /**
     * The views arrive already cast, and _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ProfileNicknameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clear, android.widget.EditText editNickname, android.widget.TextView nicknameRandom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.editNickname = editNickname;
        this.nicknameRandom = nicknameRandom;
    }
}
