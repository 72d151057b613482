/*
 * Keeps the shared rule list sorted by priority and applies the rules as a chain. MessageManager
 * calls processMessage on the sending thread, each matching HttpRule receives the previous rule's
 * output, and a null result stops the send. A rule matches when it targets the message's command
 * or command 0.
 */
package cn.peldarel.adp.framework.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.framework.task.MessageTask;

/**
 * Holds the message rules and applies them to outgoing messages.
 */
public class MessageController {

    private final List<MessageRule> rules = new ArrayList<>();

    public synchronized void addRule(MessageRule rule) {
        if (rule == null || rules.contains(rule)) {
            return;
        }
        rules.add(rule);
        // Equal priorities keep their insertion order because the sort is stable; duplicates are
        // judged by equals.
        Collections.sort(rules, new Comparator<MessageRule>() {
            @Override
            public int compare(MessageRule a, MessageRule b) {
                return Integer.compare(b.getPriority(), a.getPriority());
            }
        });
    }

    /**
     * Returns a copy, so the rules run outside the lock.
     */
    private synchronized List<MessageRule> rulesFor(int cmd) {
        List<MessageRule> list = new ArrayList<>();
        for (MessageRule rule : rules) {
            if (rule.appliesTo(cmd)) {
                list.add(rule);
            }
        }
        return list;
    }

    /**
     * Runs the HttpRules of the message's command; null when a rule drops it.
     */
    public HttpMessage processMessage(HttpMessage message) {
        if (message == null) {
            return null;
        }
        MessageTask task = MessageManager.getInstance().findTask(message.getCmd());
        // Null when the command has no HTTP task, and the rules receive that null.
        HttpMessageTask httpTask = task instanceof HttpMessageTask ? (HttpMessageTask) task : null;
        HttpMessage result = message;
        for (MessageRule rule : rulesFor(message.getCmd())) {
            // Rules of other kinds, such as SocketRule, share the list but are skipped here.
            // Example: a cmd 0 rule at priority 5 and a cmd 1001 rule at priority 10 run for
            // command 1001 in the order 10, then 5.
            if (rule instanceof HttpRule) {
                result = ((HttpRule) rule).process(result, httpTask);
                if (result == null) {
                    return null;
                }
            }
        }
        return result;
    }

    /**
     * Fills in what the rules add before the message is encoded or sent.
     */
    public HttpMessage prepareMessage(HttpMessage message) {
        return processMessage(message);
    }
}
