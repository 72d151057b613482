/*
 * Serializable holder for a single checked role id.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class CheckedRole implements Serializable {
    public int checkedRoleId;

}
