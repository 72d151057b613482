/*
 * BaseAdapter that lays the players of a GameStatus out in alternating left and right role views.
 * setGameStatus stores the snapshot, rebuilds the player order through arrangePlayers and notifies
 * the list; a null snapshot empties it. getView gives even positions a RoleLeftView and odd
 * positions a RoleRightView. It binds each player with a selected flag taken from selectedSeqIds,
 * which callers change through getSelectedSeqIds.
 */
package cn.peldarel.werewolf.data;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.common.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.werewolf.role.BaseRoleView;
import cn.peldarel.werewolf.role.RoleLeftView;
import cn.peldarel.werewolf.role.RoleRightView;

import java.util.LinkedList;

public class PlayerAdapter extends BaseAdapter {

    /**
     * View types returned by getItemViewType, so a recycled convertView always comes back on the
     * same side.
     */
    private final int TYPE_LEFT = 0;
    private final int TYPE_RIGHT = 1;

    private LinkedList<UserProfileData> players;
    private View.OnClickListener clickListener;
    private GameStatus gameStatus;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getPlayer(position);
    }

    public void setClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }
    /**
     * Seat ids drawn as selected; read on every getView, so changes show only when views are bound
     * again.
     */
    private LinkedList<Integer> selectedSeqIds = new LinkedList<>();

    public PlayerAdapter(Context context) {
        this.context = context;
    }

    public void setGameStatus(GameStatus gameStatus) {
        this.gameStatus = gameStatus;
        if(gameStatus== null){
            this.players = null;
            notifyDataSetChanged();
            return;
        }
        arrangePlayers();
        notifyDataSetChanged();
    }

    /**
     * Interleaves two runs of the user list: even positions read from index 0 upward and odd
     * positions from offsetRight upward, chosen by zroom.type (1→3, 2→4, 3→5, otherwise 3).
     * Example: type 1 with six users gives the order 0,3,1,4,2,5, so the first half fills the left
     * side and the rest the right side.
     */
    public void arrangePlayers(){
        if(gameStatus==null||gameStatus.userList==null){
            return;
        }
        UserList player = gameStatus.userList.clone();
        int list_size = player.getUser().size();
        int offsetLeft = 0, offsetRight = 3;
        if(gameStatus!=null&&gameStatus.zroom!=null){
            switch (gameStatus.zroom.type){
                case 1:
                    offsetRight = 3;
                    break;
                case 2:
                    offsetRight = 4;
                    break;
                case 3:
                    offsetRight = 5;
                    break;
            }
        }

        LinkedList<UserProfileData> _temp = new LinkedList<>();
        for (int i = 0; i < list_size; i++) {
            UserProfileData d;
            if (i % 2 == 0) {
                d = player.getUser().get(offsetLeft++);
            } else {
                d = player.getUser().get(offsetRight++);
            }
            _temp.add(d);
        }
        players = _temp;
    }

    @Override
    public int getCount() {
        return (players != null ? players.size() : 0);
    }

    public UserProfileData getPlayer(int position) {
        // Null when no status has been set yet or it was cleared.
        return (this.players != null ? this.players.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (position % 2 == 0 ? TYPE_LEFT : TYPE_RIGHT);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserProfileData d = getPlayer(position);
        int type = getItemViewType(position);
        // The view is its own tag, so the getTag cast below works for new and recycled views
        // alike.
        if (convertView == null) {
            if (type == TYPE_LEFT ) {
                convertView = new RoleLeftView(context);
            }else {
                convertView = new RoleRightView(context);
            }
            convertView.setTag(convertView);
        }

        BaseRoleView roleView = (BaseRoleView) convertView.getTag();
        roleView.setOnClickListener(clickListener);
        // Selected only when the player has a userGame whose seqId is in selectedSeqIds; other
        // players, including a null one, are bound unselected.
        if(d!=null&&d.userWerewolf!=null&&d.userWerewolf.userGame!=null&&selectedSeqIds.contains(d.userWerewolf.userGame.seqId)){
            roleView.bind(d, gameStatus, true);
        }else {
            roleView.bind(d, gameStatus, false);
        }
        return convertView;
    }

    /**
     * Returns the live list, not a copy; the adapter reads whatever callers put in it.
     */
    public LinkedList<Integer> getSelectedSeqIds() {
        return selectedSeqIds;
    }
}
