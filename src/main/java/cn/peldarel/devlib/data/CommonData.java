package cn.peldarel.devlib.data;

import java.io.Serializable;

/**
 * Base of every reply: the server's error object and whether it reports a failure.
 */
public class CommonData implements Serializable {

    public ErrorData error = new ErrorData();

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    /**
     * A reply without an error object, or with an errno other than 200, is an error.
     */
    public boolean getHasError() {
        return error == null || error.errno != 200;
    }
}
