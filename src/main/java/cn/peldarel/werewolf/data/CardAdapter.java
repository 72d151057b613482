/*
 * Binds each extra card of the current game status into a grid cell, drawing a role image and a
 * selection marker. setGameStatus stores the status and replaces the adapter's items with that
 * status's extra card list. For every cell, convert then reads the stored status and the selected
 * seq id list. Nothing is drawn until a status with a game has been set.
 */
package cn.peldarel.werewolf.data;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.common.data.CardData;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.role.Role;

import java.util.LinkedList;

public class CardAdapter extends BaseRecyleAdapter {
    /**
     * Null until setGameStatus runs; while it or its game is null, convert returns before touching
     * the cell's views, so a recycled cell keeps whatever it showed before.
     */
    private GameStatus gameStatus;

    /**
     * Callers get this list by reference and mutate it; convert only reads it, so the grid must
     * be rebound after a change.
     */
    private LinkedList<Integer> selectedSeqIds = new LinkedList<>();

    public CardAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void convert(RecyleViewHolder holder, int position) {

        CardData card = (CardData) getItem(position);

        ImageView cardView = (ImageView)holder.getView(R.id.card);
        ImageView selectImg = (ImageView)holder.getView(R.id.card_select);
        if (cardView == null || gameStatus == null || gameStatus.game == null) {
            return;
        }
        // The marker is set from the selection first, and the branches below may hide it again.
        if (selectedSeqIds.contains(card.seqId)) {
            selectImg.setVisibility(View.VISIBLE);
        } else {
            selectImg.setVisibility(View.INVISIBLE);
        }
        // At a status of 201000 or above every face is blank, but the selection marker set above
        // is left as it is.
        if(gameStatus.game.status >= 201000){
            cardView.setImageResource(0);
        }else{
            if(card.isHideCard){
                cardView.setImageResource(0);
                selectImg.setVisibility(View.INVISIBLE);
            }else if(gameStatus.game.status != 1000 && gameStatus.extraCardList != null) {
                // Spectators and status 102000 get the image for role 0 rather than the card's own
                // showRole.
                if(gameStatus.bolSpectator == 1 || gameStatus.game.status == 102000){
                    cardView.setImageResource(Role.getBigRoleRid(0));
                }else {
                    cardView.setImageResource(Role.getBigRoleRid(card.showRole));
                }
            }else{
                cardView.setImageResource(0);
            }

            // A card with a non-zero showRole never shows the selection marker, even when its seq
            // id is selected.
            if(card.showRole != 0){
                selectImg.setVisibility(View.INVISIBLE);
            }
        }


    }



    public void setGameStatus(GameStatus gameStatus) {
        this.gameStatus = gameStatus;
        // A null status empties the grid; otherwise the items become the status's extra card list.
        if(gameStatus == null) {
            setItems(null);
        }else {
            setItems(this.gameStatus.extraCardList.cardList);
        }
    }

    public LinkedList<Integer> getSelectedSeqIds() {
        return selectedSeqIds;
    }
}
