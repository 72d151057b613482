/*
 * Base popup that stores the context and calls the subclass's initView from its constructor, so
 * every view exists once construction returns.
 */
package cn.peldarel.werewolf.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public abstract class GameDialog extends Dialog {
    public Context context;

    public GameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    abstract void initView();
}
