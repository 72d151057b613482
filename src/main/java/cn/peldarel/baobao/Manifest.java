/*
 * Groups two permission name strings as constants inside a nested permission class.
 */
package cn.peldarel.baobao;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String baobao="getui.permission.GetuiService.cn.peldarel.baobao";
        public static final String MIPUSH_RECEIVE = "cn.peldarel.baobao.permission.MIPUSH_RECEIVE";
    }
}
