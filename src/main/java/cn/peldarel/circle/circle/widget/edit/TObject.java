package cn.peldarel.circle.circle.widget.edit;

/**
 * Tagged text held by TEditText; the prefix is fixed at "#" and text includes it, except in the
 * copies TEditText.getObjects returns.
 */
public class TObject {
    private String text;
    private String prefix = "#";

    public String getPrefix() {
        return prefix;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
