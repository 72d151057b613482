package cn.peldarel.baobao.post;

/**
 * Posting helper of a page: the requests it sends carry the page's unique id as their tag.
 */
public class PostDataHelper {
    private int uniqueId;

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }
}
