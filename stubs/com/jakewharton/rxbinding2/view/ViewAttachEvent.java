// Stand-in for RxBinding 2's ViewAttachEvent: a view was attached to or detached from its window.
package com.jakewharton.rxbinding2.view;

import android.view.View;

public abstract class ViewAttachEvent {
    private final View view;

    protected ViewAttachEvent(View view) {
        this.view = view;
    }

    public View view() {
        return view;
    }
}
