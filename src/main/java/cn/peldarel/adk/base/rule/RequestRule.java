package cn.peldarel.adk.base.rule;

/**
 * The rule of a plain app request: it carries the parameters every app request carries (see
 * BBCommonHttpRule).
 */
public class RequestRule extends BBCommonHttpRule {

    public RequestRule(int cmd) {
        super(cmd);
    }
}
