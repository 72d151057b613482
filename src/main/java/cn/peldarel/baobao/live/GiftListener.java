package cn.peldarel.baobao.live;

/**
 * Told by the room's gift and envelope views: onGift when the newcomer rose or envelope has been
 * given, onClose when a money envelope is closed.
 */
public interface GiftListener {
    void onGift();

    void onClose();
}
