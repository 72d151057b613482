/*
 * Mall item that also carries a title string.
 */
package cn.peldarel.adk.data;

public class MallItemTitle extends MallItem {
    public String title;
}
