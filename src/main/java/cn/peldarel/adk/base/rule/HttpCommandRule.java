package cn.peldarel.adk.base.rule;

/**
 * The rule the mall registers for each of its commands: the common request parameters, as
 * BBCommonHttpRule adds them.
 */
public class HttpCommandRule extends BBCommonHttpRule {

    public HttpCommandRule(int cmd) {
        super(cmd);
    }
}
