package cn.peldarel.adk.base.rule;

/**
 * A rule for a command that changes nothing; registering it gives the command a place in the
 * message controller.
 */
public class MessageRule extends cn.peldarel.adp.framework.controller.MessageRule {

    public MessageRule(int cmd) {
        super(cmd);
    }
}
