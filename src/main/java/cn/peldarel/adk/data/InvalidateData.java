/*
 * Immutable CommonData carrying one int, set in the constructor and read back through getInvalid.
 */
package cn.peldarel.adk.data;

import cn.peldarel.devlib.data.CommonData;

public final class InvalidateData extends CommonData {
    private final int invalid;

    public InvalidateData(int invalid) {
        this.invalid = invalid;
    }

    public final int getInvalid() {
        return invalid;
    }
}
