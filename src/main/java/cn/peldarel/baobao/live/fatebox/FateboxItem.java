/*
 * Value object pairing a selected flag with a resource id, with equality and hashing over both
 * fields.
 */
package cn.peldarel.baobao.live.fatebox;

public final class FateboxItem {
    private boolean selected;
    private int resourceId;

    public FateboxItem(boolean selected, int resourceId) {
        this.selected = selected;
        this.resourceId = resourceId;
    }

    public final int getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FateboxItem)) return false;
        FateboxItem fateboxItem = (FateboxItem) other;
        if (this.selected != fateboxItem.selected) return false;
        if (this.resourceId != fateboxItem.resourceId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        boolean selected = this.selected;
        // Example: selected with resourceId 5 gives 31 * 1 + 5 = 36, since Integer.hashCode
        // returns the value itself.
        int result = selected ? 1 : 0;
        result = 31 * result + Integer.hashCode(this.resourceId);
        return result;
    }

    @Override
    public String toString() {
        return "FateboxItem(isSelect=" + this.selected + ", resourceId=" + this.resourceId + ")";
    }
}
