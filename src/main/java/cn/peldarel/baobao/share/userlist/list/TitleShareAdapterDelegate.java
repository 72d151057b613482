/*
 * Draws section-title rows of the share list: any String element is shown with the share title
 * layout and its text is set on the title view. Unlike user and family rows, titles carry no check
 * icon and no view tag.
 */
package cn.peldarel.baobao.share.userlist.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.R;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class TitleShareAdapterDelegate extends AdapterDelegate<List<String>> {
    private LayoutInflater inflater;

    public TitleShareAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
    }


    @Override
    protected void onBindViewHolder(@NonNull List<String> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Holders reaching here come from this delegate's onCreateViewHolder, so the cast matches.
        TitleShareViewHolder shareViewHolder = (TitleShareViewHolder) holder;
        String title = items.get(position);
        shareViewHolder.titleView.setText(title);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TitleShareAdapterDelegate.TitleShareViewHolder(inflater.inflate(R.layout.widget_share_title, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<String> items, int position) {
        // Titles are recognized by type alone, so any String put in the shared list becomes a
        // title row.
        return (items.get(position) instanceof String);
    }


    static class TitleShareViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;


        public TitleShareViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }
}
