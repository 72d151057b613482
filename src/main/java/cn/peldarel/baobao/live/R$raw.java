/*
 * Assigns int constants to raw entries; the seven values rise from 2131820549 to 2131820608 with
 * wide gaps, such as 2131820567 straight to 2131820608.
 */
package cn.peldarel.baobao.live;

public final class R$raw {
    public static final int beautify_fragment_adaptive = 2131820549;

    /**
     * default_fragment and default_fragment_2 are consecutive (2131820557, 2131820558), as are
     * default_vertex and default_vertex_2 at 2131820561 and 2131820562.
     */
    public static final int default_fragment = 2131820557;
    public static final int default_fragment_2 = 2131820558;

    public static final int default_vertex = 2131820561;
    public static final int default_vertex_2 = 2131820562;
    public static final int gonghui = 2131820567;
    public static final int zxing_beep = 2131820608;

    public R$raw() {
    }
}
