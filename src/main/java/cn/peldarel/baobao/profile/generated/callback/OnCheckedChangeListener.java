/*
 * Turns a SwitchButton check change into a call on a shared Listener. The call carries the
 * position fixed at construction, so one listener can serve many switches and tell them apart.
 */
package cn.peldarel.baobao.profile.generated.callback;

import com.suke.widget.SwitchButton;

public final class OnCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    final Listener listener;

    final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        listener.onItemChecked(position, view, isChecked);
    }

    public interface Listener {
        void onItemChecked(int position, SwitchButton view, boolean isChecked);
    }
}
