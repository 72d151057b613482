// Stand-in for RxBinding 2's ViewAttachDetachedEvent: the view was detached from its window.
package com.jakewharton.rxbinding2.view;

import android.view.View;

public final class ViewAttachDetachedEvent extends ViewAttachEvent {
    public ViewAttachDetachedEvent(View view) {
        super(view);
    }
}
