/*
 * Binds an OperationModel and a GameStatus to the views of a game operation bar, updating only the
 * parts that changed. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, reads the model and the status, and
 * writes visibility, enabled state, text and images. It writes to a view only when that view's
 * mask overlaps a set bit. Bit 0x1 stands for the whole model and 0x4 for the game status. Bits
 * 0x8 to 0x4000 stand for single model properties and 0x8000 for a full refresh, so each model
 * view's mask joins its property bit with 0x1 and 0x8000.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserWerewolf;
import cn.peldarel.common.data.Game;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.common.data.Zroom;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.data.OperationModel;
import cn.peldarel.werewolf.view.OperationView;
import cn.peldarel.adk.core.widget.StrokeTextView;

public class OperationViewLayoutBindingImpl extends OperationViewLayoutBinding {

    /**
     * There are no included layouts here, so every view comes from the root's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 14 to
        // 24 are found by id, while slots 0 to 13 are the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_status, 14);
        sViewsWithIds.put(R.id.forfeit, 15);
        sViewsWithIds.put(R.id.cancel_vote_btn, 16);
        sViewsWithIds.put(R.id.countdown_seconds_text, 17);
        sViewsWithIds.put(R.id.countdown_text, 18);
        sViewsWithIds.put(R.id.info_btn, 19);
        sViewsWithIds.put(R.id.skill_btn, 20);
        sViewsWithIds.put(R.id.speak_btn, 21);
        sViewsWithIds.put(R.id.start_btn, 22);
        sViewsWithIds.put(R.id.status_background, 23);
        sViewsWithIds.put(R.id.vote_btn, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 3. executeBindings writes the game's announce text here when the game status bit or a
     * full refresh is set.
     */
    @NonNull
    private final TextView announceView;
    /**
     * Slot 4. It gets the zroom logo image and is shown or hidden according to the game status.
     */
    @NonNull
    private final BBImageView logoView;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x8000, so
     * hasPendingBindings reports true from creation onward.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OperationViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 to 24. It must cover every index used in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes the view at a fixed slot. The 1 passed to super is the number of observable
     * local fields, and setOperationModel uses it as id 0.
     */
    private OperationViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (StrokeTextView) bindings[2]
                , (TextView) bindings[1]
                , (StrokeTextView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (RelativeLayout) bindings[23]
                , (ImageView) bindings[24]
                );
        // Clearing the tags on the bound views removes the markers that were used to locate them,
        // so the views' tag slots no longer hold binding data.
        this.backImage.setTag(null);
        this.avatarImage.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.announceView = (TextView) bindings[3];
        this.announceView.setTag(null);
        this.logoView = (BBImageView) bindings[4];
        this.logoView.setTag(null);
        this.skillImage.setTag(null);
        this.skillText.setTag(null);
        this.micImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.timerText.setTag(null);
        this.closeImage.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // full pass, so every view gets a value even while both variables are still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8000, which every view mask in executeBindings contains, so
     * the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit has not yet been cleared by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. It returns false for ids this layout does not declare and
     * leaves the variable unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.operationView == variableId) {
            setOperationView((OperationView) variable);
        }
        else if (BR.operationModel == variableId) {
            setOperationModel((OperationModel) variable);
        }
        else if (BR.gameStatus == variableId) {
            setGameStatus((GameStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    public void setOperationView(@Nullable cn.peldarel.werewolf.view.OperationView OperationView) {
        this.mOperationView = OperationView;
    }
    /**
     * updateRegistration(0, ...) moves the property-change listener to the new model under local
     * field id 0, so later changes arrive through onFieldChange. Bit 0x1 then refreshes every view
     * that depends on the model.
     */
    @Override
    public void setOperationModel(@Nullable cn.peldarel.werewolf.data.OperationModel OperationModel) {
        updateRegistration(0, OperationModel);
        this.mOperationModel = OperationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.operationModel);
        super.requestRebind();
    }
    /**
     * The status object is not observed, so changes made inside it appear only after setGameStatus
     * is called again. Bit 0x4 refreshes the announce texts, the logo and the skill image
     * drawable.
     */
    @Override
    public void setGameStatus(@Nullable cn.peldarel.common.data.GameStatus gameStatus) {
        this.mGameStatus = gameStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameStatus);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered OperationModel, is watched. Any other id returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOperationModel((OperationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, and _all sets 0x1, which every model mask includes.
     * Returning true lets the base class request a rebind, and an unknown property returns false.
     * Example: a muted change sets 0x2000, and 0xa001 for closeImage is the only view mask that
     * shares that bit.
     */
    private boolean onChangeOperationModel(cn.peldarel.werewolf.data.OperationModel OperationModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.freeSpeakEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.voteVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.playerInGame) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.waitingReady) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.speakAllowed) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.speaking) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.waiting) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.locked) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.muted) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.videoActive) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. The bits are copied and cleared under the lock, so a change that arrives
     * mid-pass sets fresh bits for a later pass instead of being lost. All values are computed
     * first, then each view is written behind the same mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OperationModel operationModel = mOperationModel;
        GameStatus gameStatus = mGameStatus;
        String gameStatusZroomDisLogoUrl = null;
        int logoViewVisibility = 0;
        boolean operationModelEnabled;
        int rightLayoutVisibility;
        String operationModelText;
        int skillImageVisibility;
        int skillTextVisibility;
        int avatarImageVisibility;
        int backImageVisibility;
        boolean operationModelSpeakAllowed;
        int leftLayoutVisibility;
        int closeImageVisibility;
        int timerTextVisibility;
        int titleTextVisibility;

        // 0xfff9 covers every model bit and 0x8000 but leaves out 0x4, so a change to the game
        // status alone skips all model reads.
        if ((dirtyFlags & 0xfff9L) != 0) {
            // isStartEnabled is read for bits 0x80, 0x1 or 0x8000. A null model leaves the skill
            // image disabled.
            if ((dirtyFlags & 0x8081L) != 0 && operationModel != null) {
                operationModelEnabled = operationModel.isStartEnabled();
            } else {
                operationModelEnabled = false;
            }

            // rightLayout is VISIBLE only while the model reports locked. It is GONE otherwise,
            // including when the model is null.
            if ((dirtyFlags & 0x9001L) != 0) {
                boolean operationModelLocked = false;
                if (operationModel != null) {
                    operationModelLocked = operationModel.isLocked();
                }
                if ((dirtyFlags & 0x9001L) != 0) {
                    if (operationModelLocked) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                rightLayoutVisibility = operationModelLocked ? View.VISIBLE : View.GONE;
            } else {
                rightLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0xc001L) != 0) {
                boolean operationModelIsVideoActive = false;
                if (operationModel != null) {
                    operationModelIsVideoActive = operationModel.isVideoActive();
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (operationModelIsVideoActive) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // timerText is shown only while video is active and is GONE otherwise.
                timerTextVisibility = operationModelIsVideoActive ? View.VISIBLE : View.GONE;
            } else {
                timerTextVisibility = 0;
            }

            if ((dirtyFlags & 0xa001L) != 0) {
                boolean operationModelIsMuted = false;
                if (operationModel != null) {
                    operationModelIsMuted = operationModel.isMuted();
                }
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (operationModelIsMuted) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // closeImage uses INVISIBLE rather than GONE, so it keeps its space in the layout
                // while not muted.
                closeImageVisibility = operationModelIsMuted ? View.VISIBLE : View.INVISIBLE;
            } else {
                closeImageVisibility = 0;
            }

            // The display text is read only for bits 0x10, 0x1 or 0x8000. A null model yields null
            // text.
            if ((dirtyFlags & 0x8011L) != 0 && operationModel != null) {
                operationModelText = operationModel.getDisplayText();
            } else {
                operationModelText = null;
            }

            if ((dirtyFlags & 0x8009L) != 0) {
                boolean operationModelFreeSpeakEnabled = false;
                if (operationModel != null) {
                    operationModelFreeSpeakEnabled = operationModel.isFreeSpeakEnabled();
                }
                if ((dirtyFlags & 0x8009L) != 0) {
                    if (operationModelFreeSpeakEnabled) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // titleText also switches to INVISIBLE, so the layout around it does not shift
                // when free speech toggles.
                titleTextVisibility = operationModelFreeSpeakEnabled ? View.VISIBLE : View.INVISIBLE;
            } else {
                titleTextVisibility = 0;
            }

            if ((dirtyFlags & 0x8021L) != 0) {
                boolean operationModelVoteVisible = false;
                if (operationModel != null) {
                    operationModelVoteVisible = operationModel.isVoteVisible();
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                    if (operationModelVoteVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // skillText follows vote visibility and is GONE when the vote is hidden.
                skillTextVisibility = operationModelVoteVisible ? View.VISIBLE : View.GONE;
            } else {
                skillTextVisibility = 0;
            }

            if ((dirtyFlags & 0x8401L) != 0) {
                boolean operationModelIsSpeaking = false;
                if (operationModel != null) {
                    operationModelIsSpeaking = operationModel.isSpeaking();
                }
                if ((dirtyFlags & 0x8401L) != 0) {
                    if (operationModelIsSpeaking) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // avatarImage is shown only while speaking, and backImage below only while
                // waiting. Both collapse with GONE otherwise.
                avatarImageVisibility = operationModelIsSpeaking ? View.VISIBLE : View.GONE;
            } else {
                avatarImageVisibility = 0;
            }

            if ((dirtyFlags & 0x8801L) != 0) {
                boolean operationModelIsWaiting = false;
                if (operationModel != null) {
                    operationModelIsWaiting = operationModel.isWaiting();
                }
                if ((dirtyFlags & 0x8801L) != 0) {
                    if (operationModelIsWaiting) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                backImageVisibility = operationModelIsWaiting ? View.VISIBLE : View.GONE;
            } else {
                backImageVisibility = 0;
            }

            // isSpeakAllowed only drives micImage's enabled state, for bits 0x200, 0x1 or 0x8000.
            if ((dirtyFlags & 0x8201L) != 0 && operationModel != null) {
                operationModelSpeakAllowed = operationModel.isSpeakAllowed();
            } else {
                operationModelSpeakAllowed = false;
            }

            if ((dirtyFlags & 0x8041L) != 0) {
                boolean operationModelIsPlayerInGame = false;
                if (operationModel != null) {
                    operationModelIsPlayerInGame = operationModel.isPlayerInGame();
                }
                if ((dirtyFlags & 0x8041L) != 0) {
                    if (operationModelIsPlayerInGame) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // leftLayout is VISIBLE only while the player is in the game.
                leftLayoutVisibility = operationModelIsPlayerInGame ? View.VISIBLE : View.GONE;
            } else {
                leftLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0x8101L) != 0) {
                boolean operationModelIsWaitingReady = false;
                if (operationModel != null) {
                    operationModelIsWaitingReady = operationModel.isWaitingReady();
                }
                if ((dirtyFlags & 0x8101L) != 0) {
                    if (operationModelIsWaitingReady) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // skillImage becomes INVISIBLE when not waiting for ready, so it keeps its place
                // in the row.
                skillImageVisibility = operationModelIsWaitingReady ? View.VISIBLE : View.INVISIBLE;
            } else {
                skillImageVisibility = 0;
            }
        } else {
            operationModelText = null;
            operationModelSpeakAllowed = false;
            timerTextVisibility = 0;
            closeImageVisibility = 0;
            backImageVisibility = 0;
            titleTextVisibility = 0;
            rightLayoutVisibility = 0;
            operationModelEnabled = false;
            avatarImageVisibility = 0;
            leftLayoutVisibility = 0;
            skillTextVisibility = 0;
            skillImageVisibility = 0;
        }

        Drawable skillImageDrawable;
        String gameSubAnnounce;
        String gameAnnounce;
        // Game status fields are read only for bit 0x4 or a full refresh. Each step through user,
        // game and zroom tolerates null and falls back to null strings, status 0 and host flag 0.
        if ((dirtyFlags & 0x8004L) != 0) {
            UserProfileData gameStatusUser;
            Game gameStatusGame;
            Zroom gameStatusZroom;
            if (gameStatus != null) {
                gameStatusUser = gameStatus.user;
                gameStatusGame = gameStatus.game;
                gameStatusZroom = gameStatus.zroom;
            } else {
                gameStatusUser = null;
                gameStatusGame = null;
                gameStatusZroom = null;
            }
            UserWerewolf gameStatusUserUserWerewolf;
            if (gameStatusUser != null) {
                gameStatusUserUserWerewolf = gameStatusUser.userWerewolf;
            } else {
                gameStatusUserUserWerewolf = null;
            }
            int gameStatusGameStatus;
            if (gameStatusGame != null) {
                gameStatusGameStatus = gameStatusGame.status;
                gameSubAnnounce = gameStatusGame.subAnnounce;
                gameAnnounce = gameStatusGame.announce;
            } else {
                gameAnnounce = null;
                gameSubAnnounce = null;
                gameStatusGameStatus = 0;
            }
            if (gameStatusZroom != null) {
                gameStatusZroomDisLogoUrl = gameStatusZroom.disLogoUrl;
            }
            int gameStatusUserUserWerewolfIsHost = gameStatusUserUserWerewolf != null ? gameStatusUserUserWerewolf.isHost : 0;
            // the logo is only shown while the game status is 1000
            boolean gameStatusIs1000 = gameStatusGameStatus == 1000;
            if ((dirtyFlags & 0x8004L) != 0) {
                if (gameStatusIs1000) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Example: an isHost of 1 picks btn_start for the skill image. An isHost of 0, any
            // other value, or a missing user picks btn_ready. The drawable is resolved from
            // skillImage's resources.
            boolean gameStatusUserUserWerewolfIsHost1 = gameStatusUserUserWerewolfIsHost == 1;
            // logoViewVisibility starts at 0, which is View.VISIBLE, and turns GONE for every
            // other status. A null status gives status 0 and so hides the logo.
            if (!gameStatusIs1000) {
                logoViewVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x8004L) != 0) {
                if (gameStatusUserUserWerewolfIsHost1) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            skillImageDrawable = getDrawableFromResource(this.skillImage,
                    gameStatusUserUserWerewolfIsHost1 ? R.drawable.btn_start : R.drawable.btn_ready);
        } else {
            // Like the model defaults, these values are never applied, because the writes that use
            // them share the 0x8004 guard.
            gameAnnounce = null;
            gameStatusZroomDisLogoUrl = null;
            gameSubAnnounce = null;
            skillImageDrawable = null;
            logoViewVisibility = 0;
        }

        // Each view write uses the same mask as the computation of its value, so a view is touched
        // only when a bit it depends on was set.
        if ((dirtyFlags & 0x8801L) != 0) {
            this.backImage.setVisibility(backImageVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.avatarImage.setVisibility(avatarImageVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            TextViewBindingAdapter.setText(this.announceView, gameAnnounce);
            // The logo is loaded whatever the status, and the next line then shows or hides it.
            DataBindingImageUtil.loadImage(this.logoView, gameStatusZroomDisLogoUrl);
            this.logoView.setVisibility(logoViewVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.skillImage, skillImageDrawable);
            TextViewBindingAdapter.setText(this.countText, gameSubAnnounce);
        }
        // skillImage's enabled state and its visibility depend on separate bits, 0x80 and 0x100,
        // so either one can update without the other.
        if ((dirtyFlags & 0x8081L) != 0) {
            this.skillImage.setEnabled(operationModelEnabled);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.skillImage.setVisibility(skillImageVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(this.skillText, operationModelText);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.skillText.setVisibility(skillTextVisibility);
        }
        // micImage's enabled state updates only for speakAllowed, a whole-model change or a full
        // refresh.
        if ((dirtyFlags & 0x8201L) != 0) {
            this.micImage.setEnabled(operationModelSpeakAllowed);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.timerText.setVisibility(timerTextVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.closeImage.setVisibility(closeImageVisibility);
        }
    }
}
