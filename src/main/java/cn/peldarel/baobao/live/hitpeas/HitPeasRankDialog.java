/*
 * Shows a ranked list of players in a dialog, with an optional row of restart and give-up buttons.
 * The constructor stores the user list and the showOperation flag, inflates the layout and then
 * wires the views. The inner adapter reads the users out of the UserList once and renders one row
 * per user, marking the first position with an image instead of a number. All button taps go
 * through one shared click listener. That listener either dismisses the dialog, which makes the
 * base class report the dialog type, or calls the listener's onGameClose.
 */
package cn.peldarel.baobao.live.hitpeas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class HitPeasRankDialog extends HitPeaseBaseDialog {

    private Activity activity;
    private View closeButton;
    private View restartButton;
    private View giveUpButton;
    private ListView rankList;
    private RankAdapter rankAdapter;
    private boolean showOperation;


    private UserList userList;

    /**
     * One listener serves all three buttons and tells them apart by reference. restartButton and
     * giveUpButton stay null when showOperation is false, so those branches can only match once
     * the operation row has been wired.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == closeButton) {
                // dismiss is overridden in the base dialog to call listener.onResult with the
                // dialog type first, so closing here also notifies the listener.
                dismiss();
            } else if (v == giveUpButton) {
                dismiss();
            } else if (v == restartButton) {
                // The listener comes from the base constructor and may be null; this branch only
                // notifies it and leaves the dialog open.
                if(listener!=null){
                    listener.onGameClose();
                }
            }

        }
    };

    /**
     * userList may be null, in which case the adapter reports zero rows; showOperation decides
     * whether the restart and give-up row is shown and wired.
     */
    public HitPeasRankDialog(Activity activity, UserList userList, HitPeasListener listener, int dialogType, boolean showOperation) {
        super(activity, listener, dialogType);
        this.activity = activity;
        this.userList = userList;
        this.showOperation = showOperation;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.hit_peas_rank_dialog_layout, null);
        // This must run before initViews, because the dialog's findViewById searches this content
        // view.
        setContentView(contentView);
        initViews();
    }


    private void initViews() {
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(clickListener);
        rankList = findViewById(R.id.rank_result);
        rankAdapter = new RankAdapter(getContext(), userList);
        rankList.setAdapter(rankAdapter);
        ViewHelper.adjustListHeight(rankList, 3);

        // The operation layout and grey line are made visible only here; otherwise their
        // visibility is whatever the layout file sets.
        if (showOperation) {
            findViewById(R.id.operation_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.grey_line).setVisibility(View.VISIBLE);
            restartButton = findViewById(R.id.restart);
            restartButton.setOnClickListener(clickListener);
            giveUpButton = findViewById(R.id.give_up);
            giveUpButton.setOnClickListener(clickListener);
        }


    }

    /**
     * Left empty: the ranking comes from the UserList passed to the constructor, not from the
     * GameList and profile that setData stores.
     */
    @Override
    protected void onDataChanged() {
    }


    /**
     * The row position is the rank, so players appear in the order the UserList holds them.
     */
    private class RankAdapter extends BaseAdapter {

        private LinkedList<User> users;
        private Context context;

        RankAdapter(Context context, UserList users) {
            this.context = context;
            if (users != null) {
                // users stays null when no UserList is given, and getCount turns that into zero
                // rows.
                this.users = users.getUser();
            }
        }

        @Override
        public int getCount() {
            if (users != null) {
                return users.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return users.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows inflate the item layout and cache its child views in a ViewHolder stored as
            // the tag; recycled rows reuse that holder, so the lookups run once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hit_peas_rank_item, null);
                ViewHolder holder = new ViewHolder();
                holder.rankImage = convertView.findViewById(R.id.rank_img);
                holder.rankText = convertView.findViewById(R.id.rank_text);
                holder.nameText = convertView.findViewById(R.id.name);
                holder.statusText = convertView.findViewById(R.id.status);
                holder.scoreText = convertView.findViewById(R.id.score);
                holder.portrait = convertView.findViewById(R.id.portrait);
                convertView.setTag(holder);
            }


            if (convertView != null) {
                ViewHolder holder = (ViewHolder) convertView.getTag();
                if (holder != null) {
                    // Position 0 is the top rank: it shows the rank image and, when userPea.gold
                    // is not empty, a status text with that value. Other rows show position + 1
                    // (position 2 shows "3") and always hide the status, because a recycled
                    // first-row view may still have it visible.
                    if (position == 0) {
                        holder.rankImage.setVisibility(View.VISIBLE);
                        holder.rankText.setVisibility(View.GONE);
                        if (StringHelper.isNotEmpty(users.get(position).userPea.gold)) {
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.statusText.setText(users.get(position).userPea.gold);
                        } else {
                            holder.statusText.setVisibility(View.GONE);
                        }

                    } else {
                        holder.rankImage.setVisibility(View.GONE);
                        holder.rankText.setVisibility(View.VISIBLE);
                        holder.rankText.setText(String.valueOf(position + 1));
                        holder.statusText.setVisibility(View.GONE);
                    }
                    // Name, score and portrait are set on every pass, recycled or not, so no
                    // values from a previous user remain.
                    holder.nameText.setText(users.get(position).userBase.nickName);
                    holder.scoreText.setText(users.get(position).userPea.score);
                    BBImageLoader.loadImage(holder.portrait, users.get(position).userBase.portraitUrl);
                }
            }
            return convertView;
        }


        /**
         * Holds a row's child views, looked up once when the row is inflated.
         */
        private class ViewHolder {
            private ImageView rankImage;
            private TextView rankText;
            private TextView nameText;
            private TextView statusText;
            private TextView scoreText;
            private BBImageView portrait;
        }
    }

}
