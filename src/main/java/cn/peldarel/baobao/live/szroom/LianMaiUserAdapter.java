/*
 * Backs the dialog's user grid: each cell shows a portrait, a grade icon and either the nickname
 * or a lianmai button. updateData swaps in the list, the dialog state and the highlight flag, then
 * redraws all cells. In state 0, tapping a cell moves the single visible button to that user by
 * rewriting the showLianMai flags in the list items. Tapping that button hands the user to the
 * OnItemClickLitener the dialog set; in state 1 taps do nothing.
 */
package cn.peldarel.baobao.live.szroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class LianMaiUserAdapter extends RecyclerView.Adapter<LianMaiUserAdapter.MyViewHolder> {
    /**
     * Held by reference: the showLianMai flags written on click land in the caller's
     * SZRoomUserData objects.
     */
    private LinkedList<SZRoomUserData> users;
    private Context context;
    private OnItemClickLitener itemClickListener;
    /**
     * Defaults to 1, the state in which taps are ignored, until updateData sets it.
     */
    private int state = 1;
    /**
     * Picks purple (true) or gray (false) for every visible lianmai button.
     */
    private boolean highlight = false;

    public LianMaiUserAdapter(Context c) {
        this.context = c;
    }

    //定义MyViewHolder继承自RecyclerView.ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private BBImageView portraitView;
        private BBImageView gradeView;
        private Button lianMaiButton;
        private LinearLayout rootView;

        private SZRoomUserData user;
        private int position;
        /**
         * Copy of the adapter state at bind time; onClick checks this one.
         */
        private int state;
        private OnItemClickLitener listener;

        public MyViewHolder(View itemView, OnItemClickLitener listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.name);
            portraitView = itemView.findViewById(R.id.portrait);
            gradeView = itemView.findViewById(R.id.grade);
            lianMaiButton = itemView.findViewById(R.id.lianmai);
            rootView = itemView.findViewById(R.id.rootview);

            rootView.setOnClickListener(this);
            lianMaiButton.setOnClickListener(this);
        }

        /**
         * Cells with showLianMai 1 show the button in place of the nickname; all others show the
         * name.
         */
        public void bind(SZRoomUserData user, int state, int position) {
            this.user = user;
            this.state = state;
            this.position = position;
            BBImageLoader.loadImage(portraitView, user.user.userBase.portraitUrl);
            // A non-empty medal URL wins over the icon looked up from the numeric grade.
            if (StringHelper.isNotEmpty(user.user.userZhibo.medalCi))
                BBImageLoader.loadImage(gradeView, user.user.userZhibo.medalCi);
            else
                gradeView.setImageDrawable(UserHelper.INSTANCE.getGradeIcon(user.user.userZhibo.grade));

            if (user.showLianMai == 1) {
                nameView.setVisibility(View.GONE);
                lianMaiButton.setVisibility(View.VISIBLE);
                if (highlight)
                    lianMaiButton.setBackgroundResource(R.drawable.but_purple_round_25);
                else
                    lianMaiButton.setBackgroundResource(R.drawable.but_gray_round_25);
            } else {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(user.user.userBase.nickName);
                lianMaiButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (state == 1)
                return;

            if (v.equals(lianMaiButton)) {
                if (listener != null) {
                    listener.onItemClick(user);
                }
            } else if (v.equals(rootView)) {
                // Clears the flag on every item that has it and asks for their rebind, so at most
                // one cell shows the button; this cell is then updated directly instead of through
                // notifyItemChanged.
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).showLianMai == 1) {
                        users.get(i).showLianMai = 0;
                        notifyItemChanged(i);
                    }
                }
                user.showLianMai = 1;
                nameView.setVisibility(View.GONE);
                lianMaiButton.setVisibility(View.VISIBLE);
                if (highlight)
                    lianMaiButton.setBackgroundResource(R.drawable.but_purple_round_25);
                else
                    lianMaiButton.setBackgroundResource(R.drawable.but_gray_round_25);
            }
        }
    }

    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(SZRoomUserData user);
    }

    public void setItemClickListener(OnItemClickLitener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Called on each updateLianMaiState; notifyDataSetChanged rebinds every cell with the new
     * state and highlight.
     */
    public void updateData(LinkedList<SZRoomUserData> users, int state, boolean highlight) {
        this.users = users;
        this.state = state;
        this.highlight = highlight;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder keeps the listener current at its creation time.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_lianmai_head_item, viewGroup, false), itemClickListener);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        myViewHolder.bind(users.get(i), state, i);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero cells, so onBindViewHolder never reads a null list.
        if (users != null && users.size() > 0)
            return users.size();
        else
            return 0;
    }
}
