/*
 * Shows the players' seats and the extra cards of a game room, and runs the card animations that
 * move between them: dealing, swapping and turning over. setData is the entry point. Each new
 * GameStatus refreshes both adapters. The first call runs computeLayout, which fixes the seat and
 * extra-card coordinates that every later animation reads. The phase field gates the work. While
 * it is 1, setData only stores the incoming status. Status 102000 reached in phase 0 starts a
 * timed deal driven by the handler. Seat and card clicks are routed by game status into selection
 * lists that setModel hands to the GameModel. The profile dialog leads on to follow, report,
 * kick-out or gift actions.
 */
package cn.peldarel.werewolf.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.common.data.CardData;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.widget.ViewHelper;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.data.CardAdapter;
import cn.peldarel.werewolf.data.FlopData;
import cn.peldarel.werewolf.data.GameModel;
import cn.peldarel.werewolf.data.PlayerAdapter;
import cn.peldarel.werewolf.databinding.PlayersViewLayoutBinding;
import cn.peldarel.werewolf.dialog.KickoutDialog;
import cn.peldarel.werewolf.dialog.UserDialog;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;
import cn.peldarel.werewolf.role.Role;

import java.util.LinkedList;
import java.util.List;

/**
 * Needs setModel before any click handler or status change runs, because those paths call
 * gameModel without a null check.
 */
public class PlayersView extends RelativeLayout {

    private Context context;

    private PlayersViewLayoutBinding binding;

    private GameModel gameModel;

    private PlayerAdapter playerAdapter;

    private CardAdapter cardAdapter;

    /**
     * One entry per seat index, where [0] is the left x and [1] is the top y in pixels.
     * computeLayout fills it, resetView nulls it, and the animations index it directly by seqId.
     */
    private float[][] seatPositions;

    /**
     * Three fixed slots, each horizontally centred for a big card. They are indexed by an extra
     * card's seqId minus 100.
     */
    private float[][] extraCardPositions;

    /**
     * Measured from the small image of role 0, so every small role image is assumed to share this
     * size.
     */
    private int smallCardHeight;

    private int smallCardWidth;

    private int screenWidth;

    /**
     * Last status accepted by setData. It is null before the first call and after resetView, and
     * the animation callbacks mutate its hide and show flags in place.
     */
    private GameStatus gameStatus;

    private final int modeNone = 0;

    private final int modeSingle = 1;

    private final int modePair = 2;

    /**
     * 1 while a deal, swap or flop is running, which makes setData only store the status. 2 once
     * dealing is finished or the status has moved past 102000. 0 otherwise, which is the only
     * value that lets status 102000 start a deal.
     */
    private int phase = 0;

    /**
     * Cleared by resetView so that the next setData recomputes the layout for a new room.
     */
    private boolean viewInitialized = false;

    private final int baseIndex = 0;

    /**
     * Size of the face-down deck cards and of the extra-card images, read once from dimension
     * resources in the constructor.
     */
    private final int bigCardHeight;

    private final int bigCardWidth;

    private final int cardGap;

    /**
     * smallCardHeight divided by bigCardHeight. A dealt card is scaled by this so it ends at the
     * size of a seat card. For example, 67 px over 134 px gives 0.5.
     */
    private float cardScale = 0.0f;

    /**
     * Position in cardViews of the next card to deal. It starts at the last view added, the top of
     * the stack, and counts down to 0.
     */
    private int dealIndex = 0;

    /**
     * Deals finished so far. When it reaches the user count, phase becomes 2.
     */
    private int dealtCount = 0;

    /**
     * Seat index where dealCards starts looking for the next occupied seat.
     */
    private int nextSeatIndex = 0;

    /**
     * The face-down card views currently stacked in openCards, in the order they were added.
     */
    private LinkedList<ImageView> cardViews = new LinkedList<ImageView>();

    /**
     * Set by the dialog's report callback just before the menu opens, and read by sendReport as
     * the reported user.
     */
    private String reportTargetUid;

    /**
     * Maps menu positions to the report option sent to the server: position 0 sends 5, 1 sends 1,
     * 2 sends 2 and 3 sends 3. Position 4, the cancel item, only dismisses. The order must match
     * the items built in showReportMenu.
     */
    private DialogInterface.OnClickListener reportMenuListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case 0: {
                    dialog.dismiss();
                    sendReport(5);
                    break;
                }
                case 1: {
                    dialog.dismiss();
                    sendReport(1);
                    break;
                }
                case 2: {
                    dialog.dismiss();
                    sendReport(2);
                    break;
                }
                case 3: {
                    dialog.dismiss();
                    sendReport(3);
                    break;
                }
                case 4: {
                    dialog.dismiss();
                    break;
                }
            }
        }
    };

    public PlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The final size fields must be set here in the constructor; initViews runs afterwards and
        // reads none of them.
        bigCardHeight = getResources().getDimensionPixelOffset(R.dimen.default_gap_134);
        bigCardWidth = getResources().getDimensionPixelOffset(R.dimen.default_gap_96);
        cardGap = getResources().getDimensionPixelOffset(R.dimen.default_gap_10);
        initViews();
    }

    private void initViews() {
        context = getContext();
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.players_view_layout, this, true);
        playerAdapter = new PlayerAdapter(context);
        binding.users.setAdapter(playerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.cards.setLayoutManager(linearLayoutManager);
        binding.cards.setHasFixedSize(true);
        cardAdapter = new CardAdapter(context, R.layout.card_view_layout);
        binding.cards.setAdapter(cardAdapter);
        playerAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each seat view carries its profile under the tag_data key, which the player
                // adapter must set.
                UserProfileData data = (UserProfileData) v.getTag(R.id.tag_data);
                if (gameStatus == null || data == null) {
                    return;
                }
                // An empty seat reacts only for a spectator while status is 1000, who then asks to
                // sit at that seat. Otherwise the click is ignored.
                if (data.userWerewolf.isEmpty == 1) {
                    if (gameStatus.bolSpectator == 1 && gameStatus.game.status == 1000) {
                        gameModel.spectateSit(data.userWerewolf.userGame.seqId);
                    }
                    return;
                }
                // The game status picks the handler. Statuses 108000, 109000, 110000 and 203000
                // each have their own selection rules, and every other status opens the profile
                // dialog.
                switch (gameStatus.game.status) {
                    case 108000: {
                        onUserClick(data);
                        break;
                    }
                    case 109000: {
                        onUserSelect(data);
                        break;
                    }
                    case 110000: {
                        onRascalSelect(data);
                        break;
                    }
                    case 203000: {
                        onVoteSelect(data);
                        break;
                    }
                    default: {
                        showUserDialog(data);
                    }
                }
            }
        });
        // Extra-card clicks matter only in statuses 105000 and 108000; in any other status they
        // are ignored.
        cardAdapter.setOnItemClickListener(new BaseRecyleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position) {
                CardData data = (CardData) cardAdapter.getItem(position);
                if (gameStatus == null || data == null) {
                    return;
                }
                switch (gameStatus.game.status) {
                    case 105000: {
                        onCardClick(data);
                        break;
                    }
                    case 108000: {
                        onCardSelect(data);
                        break;
                    }
                }
            }
        });

        // The live panel's user area opens the profile of whichever seat is currently on video.
        binding.viewLive.userInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVideoUser();
            }
        });
    }

    /**
     * Scans the seats in order and opens the dialog for the first occupied seat whose seqId equals
     * statusData.videoSeqId. It does nothing when no seat matches or no status has arrived yet.
     */
    public void selectVideoUser() {
        if (gameStatus == null || gameStatus.userList == null) {
            return;
        }
        for (UserProfileData data : gameStatus.userList
                .getUser()) {
            if (data.userWerewolf.isEmpty == 1
                    || data.userWerewolf.userGame.seqId != gameStatus.game.statusData.videoSeqId) {
                continue;
            }
            showUserDialog(data);
            break;
        }
    }

    /**
     * Returns the view to its state before any setData, so the next status recomputes the layout
     * and may start a new deal.
     */
    public void resetView() {
        binding.operationView.reset();
        gameStatus = null;
        playerAdapter.setGameStatus((GameStatus) null);
        cardAdapter.setItems((List) null);
        seatPositions = null;
        dealIndex = 0;
        nextSeatIndex = 0;
        dealtCount = 0;
        // Drops any queued deal step. A step left queued would run dealCards after gameStatus has
        // been set to null.
        handler.removeCallbacksAndMessages(null);
        phase = 0;
        binding.animCards.removeAllViews();
        binding.openCards.removeAllViews();
        viewInitialized = false;
    }

    /**
     * Callers must pass a status with non-null game and zroom, because both are read before any
     * null check.
     */
    public void setData(GameStatus data) {
        binding.operationView.setData(data);
        // On any status change, selections from the previous stage are cleared both in the
        // adapters and in the model's ids. A status beyond 102000 forces phase 2, which ends the
        // gate even if a deal was still in progress.
        if (this.gameStatus != null && this.gameStatus.game != null && this.gameStatus.game.status != data.game.status) {
            this.cardAdapter.getSelectedSeqIds().clear();
            playerAdapter.getSelectedSeqIds().clear();
            gameModel.setWolfCheckSeqId(-1);
            gameModel.setCurrentSeqId(-1);
            if (data.game.status > 102000) {
                phase = 2;
            }
        }
        // Runs only on the first call after construction or resetView. Phase starts at 2 when
        // joining past status 102000, so no deal animation plays for a game already under way.
        if (!viewInitialized) {
            viewInitialized = true;
            computeLayout(data);
            if (data.zroom.type == 2) {
                binding.users.setVerticalSpacing(getResources().getDimensionPixelOffset(R.dimen.default_gap_10));
            }
            if (data.game.status > 102000) {
                phase = 2;
            } else {
                phase = 0;
            }
        }

        // Status 102000 reached in phase 0 starts the deal. The adapters get the status first so
        // the seats are drawn before the cards fly to them.
        if (data.game != null && data.game.status == 102000 && phase == 0) {
            phase = 1;
            playerAdapter.setGameStatus(data);
            cardAdapter.setGameStatus(data);
            gameStatus = data;
            initBigCards();
            return;
        } else if (phase == 1) {
            gameStatus = data;
            return;
        }
        // Between 102000 and 201000 exclusive, each seat and each extra card whose showRole
        // changed gets a flop event, 10008, on the UI bus. For example, an old showRole of 0 and a
        // new one of 3 give a FlopData with hideId 0 and showId 3. The lists are compared by
        // position, so the new lists must be at least as long as the old ones.
        if (gameStatus != null && data.game.status > 102000 && data.game.status < 201000) {
            // In status 109000 seat changes raise no event, because playSelfFlop animates that
            // reveal itself. Extra cards are still compared.
            if (data.game.status != 109000) {
                for (int i = 0; i < gameStatus.userList.getUser().size(); i++) {
                    UserProfileData mData = gameStatus.userList.getUser().get(i);
                    UserProfileData mNewData = data.userList.getUser().get(i);
                    if (mData.userWerewolf.userGame.showRole != mNewData.userWerewolf.userGame.showRole) {
                        FlopData flopData = new FlopData();
                        flopData.seqId = mNewData.userWerewolf.userGame.seqId;
                        flopData.hideId = mData.userWerewolf.userGame.showRole;
                        flopData.showId = mNewData.userWerewolf.userGame.showRole;
                        EventBusMessage message = new EventBusMessage(10008);
                        message.data = flopData;
                        EventBusStation.uiBus.post(message);
                    }
                }
            }
            for (int i = 0; i < gameStatus.extraCardList.cardList.size(); i++) {
                CardData mData = gameStatus.extraCardList.cardList.get(i);
                CardData mNewData = data.extraCardList.cardList.get(i);
                if (mData.showRole != mNewData.showRole) {
                    FlopData flopData = new FlopData();
                    flopData.seqId = mNewData.seqId;
                    flopData.hideId = mData.showRole;
                    flopData.showId = mNewData.showRole;
                    EventBusMessage message = new EventBusMessage(10008);
                    message.data = flopData;
                    EventBusStation.uiBus.post(message);
                }
            }
        }

        playerAdapter.setGameStatus(data);
        cardAdapter.setGameStatus(data);
        gameStatus = data;
    }

    /**
     * Fixes the pixel position of every seat and extra card for this room. The seats form two
     * columns, each holding half of the seat count.
     */
    private void computeLayout(GameStatus data) {
        ImageView imgView = new ImageView(context);
        imgView.setImageResource(Role.getSmallRoleRid(0));
        // An unattached ImageView is measured only to learn the small card's intrinsic size.
        smallCardHeight = ViewHelper.getViewHeight(imgView);
        smallCardWidth = ViewHelper.getViewWidth(imgView);
        cardScale = (float) smallCardHeight / (float) bigCardHeight;
        screenWidth = ViewHelper.getScreenWidth(context);
        int playerTopGap = getResources().getDimensionPixelOffset(R.dimen.default_gap_356);
        int playerLeftGap = getResources().getDimensionPixelOffset(R.dimen.default_gap_176);
        // Mirrors the left gap, so the right column's card ends playerLeftGap pixels from the
        // right edge of the screen.
        int playerRightGap = screenWidth - playerLeftGap - smallCardWidth;
        // Rounds the user count up to an even number. For 7 users this gives (7+1)/2*2 = 8 seats,
        // so indexes 0-3 fill the left column and 4-6 fill the right column at rows idx % 4.
        int seatsNum = (data.userList.getUser().size() + 1) / 2 * 2;
        seatPositions = new float[seatsNum][2];

        for (int idx = 0; idx < data.userList.getUser().size(); idx++) {
            if (data.zroom.type == 1) {
                // Rows restart at the top of each column, which holds half the seats; room type 1
                // uses a wider row gap than other rooms.
                seatPositions[idx][1] = playerTopGap + (idx % (seatsNum / 2)) * getResources().getDimensionPixelOffset(R.dimen.default_gap_188);
            } else {
                seatPositions[idx][1] = playerTopGap + (idx % (seatsNum / 2)) * getResources().getDimensionPixelOffset(R.dimen.default_gap_178);
            }
            if (idx < seatsNum / 2) {
                seatPositions[idx][0] = playerLeftGap;
            } else {
                seatPositions[idx][0] = playerRightGap;
            }
        }

        // The three extra-card slots are stacked vertically from the same top gap as the seats and
        // horizontally centred on the screen.
        extraCardPositions = new float[3][2];
        for (int idx = 0; idx < 3; idx++) {
            extraCardPositions[idx][1] = playerTopGap + idx * getResources().getDimensionPixelOffset(R.dimen.default_gap_164);
            extraCardPositions[idx][0] = (screenWidth - bigCardWidth) / 2;
        }
    }

    /**
     * Builds the face-down deck, one big card per user, fanned to the right by cardGap. The width
     * is bigCardWidth + (n-1)*cardGap, so 6 cards give bigCardWidth plus 5 gaps.
     */
    private void initBigCards() {
        int cardSize = gameStatus.userList.getUserNum();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.openCards.getLayoutParams();
        params.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_519);
        params.width = bigCardWidth + (cardSize - 1) * cardGap;
        binding.openCards.setLayoutParams(params);
        cardViews.clear();
        binding.openCards.removeAllViews();
        for (int i = 0; i < cardSize; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(Role.getBigRoleRid(0));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    bigCardWidth, bigCardHeight);
            layoutParams.leftMargin = cardGap * i;
            imageView.setLayoutParams(layoutParams);
            binding.openCards.addView(imageView);
            cardViews.add(imageView);
        }
        // The last card added is drawn on top, so dealing starts from it. Posting message 0 starts
        // the first deal step.
        dealIndex = cardViews.size() - 1;
        phase = 1;
        handler.sendEmptyMessage(0);
    }

    /**
     * Only a participant in status 109000 with no animation running gets this. It swaps their own
     * seat's card with the seat in the model's current seqId, then turns their card face up.
     */
    public void playSelfFlop() {
        if (gameStatus.game.isPart == 1) {
            if (gameStatus.game.status == 109000 && phase != 1) {
                playSwapAnimation(gameStatus.user.userWerewolf.userGame.seqId, gameModel.getCurrentSeqId(), true);
            } else {
                return;
            }
        }
    }

    /**
     * Only a participant in status 110000 with at least two selected seats gets this. It swaps the
     * first two selected seats' cards without revealing them.
     */
    public void playPairSwap() {
        if (gameStatus.game.isPart == 1) {
            if (gameStatus.game.status == 110000 && phase != 1 && gameModel.getSelectedSeqIds().size() >= 2) {
                playSwapAnimation(gameModel.getSelectedSeqIds().get(0), gameModel.getSelectedSeqIds().get(1), false);
            } else {
                return;
            }
        }
    }

    /**
     * Copies of both seat cards travel around a circle through the two seats, centred on their
     * midpoint, with a radius of half their distance. The copies move in opposite directions for
     * one second. Both seats must be occupied, or nothing happens.
     */
    private void playSwapAnimation(final int first, final int second, final boolean reveal) {
        final ImageView firstView = createSmallRoleView(first);
        final ImageView secondView = createSmallRoleView(second);
        if (firstView == null || secondView == null) {
            return;
        }
        binding.animCards.addView(firstView);
        binding.animCards.addView(secondView);
        int midPointX = (int) (seatPositions[first][0] + seatPositions[second][0]) / 2;
        int midPointY = (int) (seatPositions[first][1] + seatPositions[second][1]) / 2;
        Point midPoint = new Point(midPointX, midPointY);
        // Radius of the circle. For seats at (100,300) and (500,300), the midpoint is (300,300)
        // and the radius is 200.
        float width = (float) Math.sqrt(Math.pow(seatPositions[second][0] - seatPositions[first][0], 2) + Math.pow(seatPositions[second][1] - seatPositions[first][1], 2)) / 2;
        RectF rectF = new RectF(midPoint.x - width, midPoint.y - width, midPoint.x + width, midPoint.y + width);
        float firstAngle = angleBetween(new Point((int) seatPositions[first][0], (int) seatPositions[first][1]), midPoint);
        float secondAngle = angleBetween(new Point((int) seatPositions[second][0], (int) seatPositions[second][1]), midPoint);
        Path firstPath = new Path();
        // Continuing the example, the first seat's angle is 180 and the second's is 0. Each path
        // sweeps 180 degrees clockwise from its own seat, so one card passes through 270, above
        // the line, and the other through 90, below it.
        firstPath.arcTo(rectF, firstAngle, Math.abs(secondAngle - firstAngle));
        Path secondPath = new Path();
        secondPath.arcTo(rectF, secondAngle, Math.abs(firstAngle - secondAngle));

        final PathMeasure firstPathMeasure = new PathMeasure(firstPath, false);
        final ValueAnimator firstAnim = ValueAnimator.ofFloat(0, firstPathMeasure.getLength());
        firstAnim.setInterpolator(new LinearInterpolator());
        final float[] firstTmpPos = new float[2];
        firstAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                firstPathMeasure.getPosTan(value, firstTmpPos, null);
                firstView.setX(firstTmpPos[0]);
                firstView.setY(firstTmpPos[1]);
            }
        });

        final PathMeasure secondPathMeasure = new PathMeasure(secondPath, false);
        final ValueAnimator secondAnim = ValueAnimator.ofFloat(0, secondPathMeasure.getLength());
        secondAnim.setInterpolator(new LinearInterpolator());
        final float[] secondTmpPos = new float[2];
        secondAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                secondPathMeasure.getPosTan(value, secondTmpPos, null);
                secondView.setX(secondTmpPos[0]);
                secondView.setY(secondTmpPos[1]);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstAnim, secondAnim);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The real seat cards are hidden while the copies fly, and phase 1 stops setData
                // from redrawing over them.
                phase = 1;
                gameStatus.userList.getUser().get(first).userWerewolf.isHideCard = true;
                gameStatus.userList.getUser().get(second).userWerewolf.isHideCard = true;
                playerAdapter.setGameStatus(gameStatus);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.animCards.removeAllViews();
                // For a reveal, the first seat is flopped from the back image (hideId 0) to its
                // showRole, and the flop's end resets phase. For a plain swap, both seats are
                // restored here.
                if (reveal) {
                    FlopData flopData = new FlopData();
                    flopData.seqId = gameStatus.userList.getUser().get(first).userWerewolf.userGame.seqId;
                    flopData.hideId = 0;
                    flopData.showId = gameStatus.userList.getUser().get(first).userWerewolf.userGame.showRole;
                    playFlopAnimation(flopData);
                } else {
                    phase = 0;
                    gameStatus.userList.getUser().get(first).userWerewolf.isHideCard = false;
                    gameStatus.userList.getUser().get(second).userWerewolf.isHideCard = false;
                    playerAdapter.setGameStatus(gameStatus);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Turns a card over in place. The old face rotates from 0 to 90 degrees, then the new face
     * rotates from -90 to 0, for 1000 ms in total. A seqId below 100 is a seat; otherwise seqId
     * minus 100 is an extra card.
     */
    public void playFlopAnimation(final FlopData data) {
        final ImageView hideView = createRoleView(data.seqId, data.hideId);
        final ImageView showView = createRoleView(data.seqId, data.showId);
        binding.animCards.addView(hideView);
        binding.animCards.addView(showView);
        ObjectAnimator objectAnimatorA = ObjectAnimator.ofFloat(hideView, "rotationY", 0, 90);
        ObjectAnimator objectAnimatorB = ObjectAnimator.ofFloat(showView, "rotationY", -90, 0);
        objectAnimatorA.setDuration(500);
        objectAnimatorB.setDuration(500);
        objectAnimatorA.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The faces switch only when the first half ends, so just one face is visible at
                // the 90-degree edge.
                hideView.setVisibility(GONE);
                showView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        hideView.setVisibility(VISIBLE);
        showView.setVisibility(GONE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorA).before(objectAnimatorB);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The adapter's own card at that place is hidden for the whole turn, so only the
                // two animated views are seen.
                phase = 1;
                if (data.seqId < 100) {
                    gameStatus.userList.getUser().get(data.seqId).userWerewolf.isHideCard = true;
                    playerAdapter.setGameStatus(gameStatus);
                } else {
                    gameStatus.extraCardList.cardList.get(data.seqId - 100).isHideCard = true;
                    cardAdapter.setGameStatus(gameStatus);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.animCards.removeView(hideView);
                binding.animCards.removeView(showView);
                // The status may have been replaced or cleared by setData or resetView during the
                // turn, hence the null checks before the flags are restored.
                if (data.seqId < 100 && gameStatus != null && gameStatus.userList != null) {
                    gameStatus.userList.getUser().get(data.seqId).userWerewolf.isHideCard = false;
                    playerAdapter.setGameStatus(gameStatus);
                } else if (gameStatus != null && gameStatus.extraCardList != null) {
                    gameStatus.extraCardList.cardList.get(data.seqId - 100).isHideCard = false;
                    cardAdapter.setGameStatus(gameStatus);
                }
                phase = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Returns the direction of fromPoint as seen from toPoint, in degrees from 0 to 360 measured
     * clockwise with y growing downward. This matches the angles Path.arcTo expects. Each quadrant
     * adjusts the arctangent of |dy/dx|. For example, dx -200 and dy 0 give 180. dx 0 and dy -200
     * give 270, because the double division by zero yields infinity and its arctangent is 90.
     */
    public float angleBetween(Point fromPoint, Point toPoint) {
        float angle = 0;
        int tmpX = fromPoint.x - toPoint.x;
        int tmpY = fromPoint.y - toPoint.y;
        angle = (float) Math.toDegrees(Math.atan(Math.abs((double) tmpY / (double) tmpX)));
        if (tmpX < 0 || tmpY < 0) {
            if (tmpX < 0 && tmpY >= 0) {
                angle = 180 - angle;
            } else if (tmpX < 0 && tmpY < 0) {
                angle += 180;
            } else {
                angle = 360 - angle;
            }
        }
        return angle;
    }

    /**
     * The seqId serves directly as both the user-list index and the seatPositions index. Returns
     * null for an empty seat or one without game data, and the caller then skips the swap.
     */
    private ImageView createSmallRoleView(int seqId) {
        UserProfileData data = gameStatus.userList.getUser().get(seqId);
        if (data == null || data.userWerewolf.isEmpty == 1 || data.userWerewolf.userGame == null) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(Role.getSmallRoleRid(data.userWerewolf.userGame.showRole));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                smallCardWidth, smallCardHeight);
        params.leftMargin = (int) seatPositions[seqId][0];
        params.topMargin = (int) seatPositions[seqId][1];
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * The resid argument is a role id that Role turns into an image. Seats get a small image at
     * their seat position, and extra cards a big image in their slot.
     */
    private ImageView createRoleView(int index, int resid) {
        ImageView imageView = new ImageView(context);

        // indexes from 100 upwards refer to the extra cards
        if (index < 100) {
            imageView.setImageResource(Role.getSmallRoleRid(resid));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    smallCardWidth, smallCardHeight);
            params.leftMargin = (int) seatPositions[index][0];
            params.topMargin = (int) seatPositions[index][1];
            imageView.setLayoutParams(params);
        } else {
            imageView.setImageResource(Role.getBigRoleRid(resid));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    bigCardWidth, bigCardHeight);
            params.leftMargin = (int) extraCardPositions[index - 100][0];
            params.topMargin = (int) extraCardPositions[index - 100][1];
            imageView.setLayoutParams(params);
        }
        return imageView;
    }

    /**
     * Message 0 is one deal step. initBigCards posts the first, and dealCards posts the rest every
     * 500 ms. Created with no looper argument, it runs on the looper of the thread that builds the
     * view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                dealCards();
            }
        }
    };

    /**
     * Deals one card per call. The top remaining card flies from the deck to the next occupied
     * seat, spinning once and shrinking to seat size over 1000 ms. Calls come 500 ms apart, so two
     * cards can be in flight at once.
     */
    private void dealCards() {
        // Moves nextSeatIndex to the seqId of the first occupied seat at or after it. When no
        // occupied seat remains, the value is left as it was.
        for (int i = nextSeatIndex; i < gameStatus.userList.getUser().size(); i++) {
            UserProfileData data = gameStatus.userList.getUser().get(i);
            if (data.userWerewolf.isEmpty == 0) {
                nextSeatIndex = data.userWerewolf.userGame.seqId;
                break;
            }
        }
        // Once past the last seat, the step ends without posting another, so no further cards are
        // dealt.
        if (nextSeatIndex >= seatPositions.length) {
            return;
        }
        final int seatIndex = nextSeatIndex;
        int[] cardPos = new int[2];
        final ImageView card = cardViews.get(dealIndex);
        card.getLocationOnScreen(cardPos);
        // Scaling pivots on the card's centre, so half the size difference is subtracted to land
        // the shrunk card's top-left corner on the seat. For example, with a seat x of 176, a card
        // screen x of 300, a big width of 96 and a small width of 48, the result is 176 - 300 - 24
        // = -148.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(card, "translationX", 0f, seatPositions[seatIndex][0] - cardPos[0] - (bigCardWidth - smallCardWidth) / 2);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(card, "translationY", 0f, seatPositions[seatIndex][1] - cardPos[1] - (bigCardHeight - smallCardHeight) / 2);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(card, "rotation", 0f, 360);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(card, "scaleX", 1f, cardScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(card, "scaleY", 1f, cardScale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX, translationY, rotation, scaleX, scaleY);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flown card leaves the deck and the seat shows its own card instead. Phase
                // becomes 2 only after the last deal has finished.
                binding.openCards.removeView(card);
                if (gameStatus != null) {
                    if (seatIndex < gameStatus.userList.getUserNum()) {
                        gameStatus.userList.getUser().get(seatIndex).userWerewolf.isShowCard = true;
                    }
                    playerAdapter.setGameStatus(gameStatus);
                    dealtCount++;
                    if (dealtCount >= gameStatus.userList.getUserNum()) {
                        phase = 2;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

        // The counters advance as soon as the animation starts, so the next step picks the next
        // card and seat without waiting for this one to finish.
        dealIndex--;
        nextSeatIndex++;
        if (dealIndex >= 0) {
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }

    /**
     * Passes the adapters' selection lists to the model. playPairSwap later reads the seat
     * selection back through gameModel.getSelectedSeqIds().
     */
    public void setModel(GameModel gameModel) {
        this.gameModel = gameModel;
        binding.operationView.setModel(gameModel);
        this.gameModel.setSelectedPairIds(cardAdapter.getSelectedSeqIds());
        this.gameModel.setSelectedSeqIds(playerAdapter.getSelectedSeqIds());
    }

    /**
     * Single choice in status 105000. Each click replaces the selection with the clicked card and
     * records it as the wolf-check seqId.
     */
    private void onCardClick(final CardData data) {
        if (gameStatus.game.isPart != 1) {
            return;
        }
        cardAdapter.getSelectedSeqIds().clear();
        cardAdapter.getSelectedSeqIds().add(data.seqId);
        gameModel.setWolfCheckSeqId(data.seqId);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * In status 108000 a participant may mark at most one other player, and a second click on the
     * same player unmarks them. Seat and extra-card choices exclude each other, so either
     * non-empty list blocks the other. Non-participants get the profile dialog.
     */
    private void onUserClick(final UserProfileData data) {
        if (gameStatus == null) {
            return;
        }
        if (gameStatus.game.isPart != 1) {
            showUserDialog(data);
        } else {
            if (data.isSelf == 1) {
                BdUtilHelper.showToast(context, R.string.no_select_self);
                return;
            }
            if (cardAdapter.getSelectedSeqIds().size() > 0) {
                BdUtilHelper.showToast(context, R.string.predictor_remind);
                return;
            }
            // indexOf then remove(int) deletes the matching entry. Passing the seqId itself to
            // remove would be read as a position.
            if (playerAdapter.getSelectedSeqIds().contains(data.userWerewolf.userGame.seqId)) {
                int index = playerAdapter.getSelectedSeqIds()
                        .indexOf(data.userWerewolf.userGame.seqId);
                playerAdapter.getSelectedSeqIds().remove(index);
            } else {
                if (playerAdapter.getSelectedSeqIds().size() >= 1) {
                    BdUtilHelper.showToast(context, R.string.predictor_remind);
                    return;
                }
                playerAdapter.getSelectedSeqIds().add(data.userWerewolf.userGame.seqId);
            }
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles up to two extra cards in status 108000, for participants only, and only while no
     * seat is marked.
     */
    private void onCardSelect(final CardData data) {
        if (gameStatus == null) {
            return;
        }
        if (gameStatus.game.isPart != 1) {
            return;
        }
        if (playerAdapter.getSelectedSeqIds().size() > 0) {
            BdUtilHelper.showToast(context, R.string.predictor_remind);
            return;
        }
        if (cardAdapter.getSelectedSeqIds().contains(data.seqId)) {
            int index = cardAdapter.getSelectedSeqIds()
                    .indexOf(data.seqId);
            cardAdapter.getSelectedSeqIds().remove(index);
        } else {
            if (cardAdapter.getSelectedSeqIds().size() >= 2) {
                BdUtilHelper.showToast(context, R.string.predictor_remind);
                return;
            }
            cardAdapter.getSelectedSeqIds().add(data.seqId);
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Single choice in status 109000. The selection is replaced on every click and stored as the
     * current seqId that playSelfFlop swaps with.
     */
    private void onUserSelect(final UserProfileData data) {
        if (gameStatus == null) {
            return;
        }
        if (gameStatus.game.isPart != 1) {
            showUserDialog(data);
        } else {
            if (data.isSelf == 1) {
                BdUtilHelper.showToast(context, R.string.no_select_self);
                return;
            }
            playerAdapter.getSelectedSeqIds().clear();
            playerAdapter.getSelectedSeqIds().add(data.userWerewolf.userGame.seqId);
            gameModel.setCurrentSeqId(data.userWerewolf.userGame.seqId);
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same single choice as onUserSelect, used in status 203000. It also reveals the vote button
     * once a player is picked.
     */
    private void onVoteSelect(final UserProfileData data) {
        if (gameStatus == null) {
            return;
        }
        if (gameStatus.game.isPart != 1) {
            showUserDialog(data);
        } else {
            if (data.isSelf == 1) {
                BdUtilHelper.showToast(context, R.string.no_select_self);
                return;
            }
            binding.operationView.setVoteBtnVisible(true);
            playerAdapter.getSelectedSeqIds().clear();
            playerAdapter.getSelectedSeqIds().add(data.userWerewolf.userGame.seqId);
            gameModel.setCurrentSeqId(data.userWerewolf.userGame.seqId);
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles up to two other players in status 110000. The first two selected become the pair
     * that playPairSwap swaps.
     */
    private void onRascalSelect(final UserProfileData data) {
        if (gameStatus == null) {
            return;
        }
        if (gameStatus.game.isPart != 1) {
            showUserDialog(data);
        } else {
            if (data.isSelf == 1) {
                BdUtilHelper.showToast(context, R.string.no_select_self);
                return;
            }
            if (playerAdapter.getSelectedSeqIds().contains(data.userWerewolf.userGame.seqId)) {
                int index = playerAdapter.getSelectedSeqIds()
                        .indexOf(data.userWerewolf.userGame.seqId);
                playerAdapter.getSelectedSeqIds().remove(index);
            } else {
                if (playerAdapter.getSelectedSeqIds().size() >= 2) {
                    BdUtilHelper.showToast(context, R.string.rascal_remind);
                    return;
                }
                playerAdapter.getSelectedSeqIds().add(data.userWerewolf.userGame.seqId);
            }
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a profile dialog. The host flag comes from the viewer's own user, or is 0 when the
     * status has none.
     */
    private void showUserDialog(final UserProfileData data) {
        final UserDialog userDialog = new UserDialog(context);
        userDialog.bindUser(data, gameStatus.user != null ? gameStatus.user.userWerewolf.isHost : 0, 0);
        userDialog.setClickListener(new UserDialog.ClickListenerInterface() {

            @Override
            public void onFollowChanged(boolean isFollowed, String uid) {
                gameModel.updateFriend(isFollowed, uid);
            }

            @Override
            public void onReport(String uid) {
                // The uid must be stored before the menu opens, because the menu's listener reads
                // it when sendReport runs.
                reportTargetUid = uid;
                showReportMenu(reportMenuListener);
            }

            // The profile dialog closes first, then a confirmation dialog opens. Confirming kicks
            // the profile's own userBase uId; cancelling only dismisses.
            @Override
            public void onKickOut(String uid) {
                if (userDialog != null) {
                    userDialog.dismiss();
                }
                final KickoutDialog kickoutDialog = new KickoutDialog(context);
                kickoutDialog.bindProfile(data);
                kickoutDialog.setActions(new Runnable() {
                    @Override
                    public void run() {
                        if (kickoutDialog != null) {
                            kickoutDialog.dismiss();
                        }
                        gameModel.kickOut(data.userBase.uId);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        if (kickoutDialog != null) {
                            kickoutDialog.dismiss();
                        }
                    }
                });
                kickoutDialog.show();
            }

            @Override
            public void onClose() {
                if (null != userDialog) userDialog.dismiss();
            }

            // The gift flow runs elsewhere, fed by event 10009 carrying the whole profile. It is
            // posted only when the profile has base data.
            @Override
            public void onSendGift(String uid) {
                if (userDialog != null) {
                    userDialog.dismiss();
                }
                if (data != null && data.userBase != null) {
                    EventBusMessage message = new EventBusMessage(10009);
                    message.data = data;
                    EventBusStation.uiBus.post(message);
                }
            }
        });
        userDialog.show();
    }

    /**
     * The five items are in the order reportMenuListener expects, with cancel at position 4. The
     * dialog is shown through DialogHelper with reportMenuListener.
     */
    public void showReportMenu(DialogInterface.OnClickListener clickListener) {
        CharSequence[] menuItems = {
                getResources().getString(R.string.report_brush),
                getResources().getString(R.string.report_offline),
                getResources().getString(R.string.report_cheat),
                getResources().getString(R.string.report_shit),
                getResources().getString(R.string.cancel)
        };
        DialogHelper.showItemsDialog(context, "提示", menuItems, reportMenuListener);

        AlertDialog.Builder chatMenu = new AlertDialog.Builder(context);
        chatMenu.setTitle(getResources().getString(R.string.chat_menu_title));
        chatMenu.setItems(menuItems, clickListener);
    }

    /**
     * Sends the chosen option and the stored target uid to anti/report. It toasts the server's
     * user message on failure, or the success string otherwise.
     */
    private void sendReport(int option) {
        CommonHttpRequest httpRequest = RequestFactory.createRequest(context, null);
        httpRequest.setUrl("anti/report");
        httpRequest.addParam("option", option);
        httpRequest.addParam("yUId", reportTargetUid);
        httpRequest.send(new ZXHttpCallback() {
            @Override
            public void onResponse(ZXHttpResponse zxHttpResponse) {
                if (!zxHttpResponse.isSuccess()) {
                    BdUtilHelper.showToast(context, zxHttpResponse.error.usermsg);
                    return;
                }
                BdUtilHelper.showToast(context, context.getString(R.string.report_suc));
            }
        });
    }

    /**
     * Root of the embedded live panel's binding, whose user area is wired to selectVideoUser in
     * initViews.
     */
    public View getLiveView() {
        return binding.viewLive.getRoot();
    }
}
