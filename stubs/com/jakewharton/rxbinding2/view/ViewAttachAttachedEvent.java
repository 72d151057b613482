// Stand-in for RxBinding 2's ViewAttachAttachedEvent: the view was attached to a window.
package com.jakewharton.rxbinding2.view;

import android.view.View;

public final class ViewAttachAttachedEvent extends ViewAttachEvent {
    public ViewAttachAttachedEvent(View view) {
        super(view);
    }
}
