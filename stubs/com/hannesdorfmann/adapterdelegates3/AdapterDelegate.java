// Stand-in for AdapterDelegates 3 (com.hannesdorfmann.adapterdelegates3; the served one is built on the support
// RecyclerView, most of the code uses androidx): one kind of list row, which says whether it handles an item and
// makes and binds its view holder. Some delegates are still written against the support RecyclerView, so the holder
// is made as an Object (each flavour narrows it) and binding has one method per flavour; the manager binds androidx
// holders.
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {
    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract Object onCreateViewHolder(@NonNull ViewGroup parent);

    protected void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
    }

    protected void onBindViewHolder(@NonNull T items, int position, @NonNull android.support.v7.widget.RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
    }

    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }
}
