package cn.peldarel.adk.base.rule;

/**
 * The default rule of an HTTP command: the message goes out as built.
 */
public class DefaultHttpRule extends HttpMessageRule {

    public DefaultHttpRule(int cmd) {
        super(cmd);
    }
}
