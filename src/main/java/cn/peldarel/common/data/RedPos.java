package cn.peldarel.common.data;

import java.io.Serializable;

/**
 * One red-packet position of the werewolf game config (the entries of RedPosList).
 */
public class RedPos implements Serializable {
}
