/*
 * Maps three font names to consecutive int constants 2131296256 to 2131296258, inlined at compile
 * time into any class that reads them.
 */
package cn.peldarel.baobao.live;

public final class R$font {
    public static final int alimamafangyuantivf_thin_2 = 2131296256;

    public static final int chenyuluoyan_thin_monospaced = 2131296257;

    public static final int genei_p_heavy_ver8_2 = 2131296258;

    public R$font() {
    }
}
