/*
 * Routes messages between senders, registered tasks and listeners, all keyed by command number in
 * maps guarded by the instance lock. sendMessage picks a path by pairing the message type with the
 * task type, and background work runs on a four-thread pool. Every answer that gets through ends
 * at dispatchResponsedMessage, which calls the command's listeners in priority order. The pending
 * list ties these paths together: background sends add their message, the worker removes it when
 * done, and removeMessage can drop it first so the answer is discarded. Tasks must be registered
 * before their command is sent, and listeners before it is answered.
 */
package cn.peldarel.adp.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.peldarel.adp.framework.client.HttpClient;
import cn.peldarel.adp.framework.client.IHostSwitcher;
import cn.peldarel.adp.framework.controller.MessageController;
import cn.peldarel.adp.framework.controller.MessageRule;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.framework.task.MessageTask;

/**
 * The legacy message bus. Tasks are registered by command number: an HttpMessageTask sends the
 * HttpMessages of its command to its URL in the background, a CustomMessageTask runs in-process
 * work for CustomMessages. The answers (and events dispatched directly) go to the listeners
 * registered for their command, on the main thread.
 */
public class MessageManager {

    private static final MessageManager instance = new MessageManager();

    /**
     * One task per command; registering another task with the same command replaces the earlier
     * one.
     */
    private final SparseArray<MessageTask> tasks = new SparseArray<>();
    private final SparseArray<List<MessageListener<?>>> listeners = new SparseArray<>();
    /**
     * Messages handed to the pool and not yet answered, guarded by their own lock rather than the
     * instance lock. Whether a message is still in this list decides whether its answer is
     * delivered.
     */
    private final List<Message<?>> pending = new ArrayList<>();
    private final MessageController controller = new MessageController();
    private final HttpClient httpClient = new HttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most four sends run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return instance;
    }

    public MessageController getController() {
        return controller;
    }

    public HttpClient getHttpManager() {
        return httpClient;
    }

    public void setHostSwitcher(IHostSwitcher switcher) {
        httpClient.setHostSwitcher(switcher);
    }

    public void addMessageRule(MessageRule rule) {
        controller.addRule(rule);
    }

    public synchronized void registerTask(MessageTask task) {
        if (task != null) {
            tasks.put(task.getCmd(), task);
        }
    }

    public synchronized MessageTask findTask(int cmd) {
        return tasks.get(cmd);
    }

    // ---- listeners ----

    public void registerListener(MessageListener<?> listener) {
        if (listener != null) {
            registerListener(listener.getCmd(), listener);
        }
    }

    /**
     * Registers listener for cmd (which becomes its command); a listener is held once per command.
     */
    public synchronized void registerListener(int cmd, MessageListener<?> listener) {
        if (listener == null) {
            return;
        }
        // The listener's own command is overwritten. A listener registered under a second command
        // therefore reports the new command from getCmd but stays in the first command's list as
        // well.
        listener.setCmd(cmd);
        List<MessageListener<?>> list = listeners.get(cmd);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(cmd, list);
        }
        // The duplicate check uses equals, so registering the same listener twice under one
        // command keeps a single entry.
        if (list.contains(listener)) {
            return;
        }
        list.add(listener);
        // The list is re-sorted on every add, by priority from highest to lowest. Collections.sort
        // is stable, so listeners of equal priority keep their registration order. Example: A, B
        // and C registered with priorities 0, 5 and 0 run as B, A, C.
        Collections.sort(list, new Comparator<MessageListener<?>>() {
            @Override
            public int compare(MessageListener<?> a, MessageListener<?> b) {
                return Integer.compare(b.getPriority(), a.getPriority());
            }
        });
    }

    public synchronized void unRegisterListener(MessageListener<?> listener) {
        if (listener == null) {
            return;
        }
        // The listener is removed from every command's list. Lists left empty stay in the map, and
        // dispatch treats them like a missing list.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.valueAt(i).remove(listener);
        }
    }

    /**
     * Removes every listener carrying this tag.
     */
    public synchronized void unRegisterListener(int tag) {
        for (int i = 0; i < listeners.size(); i++) {
            Iterator<MessageListener<?>> it = listeners.valueAt(i).iterator();
            while (it.hasNext()) {
                // Tags default to 0, so unRegisterListener(0) removes every listener that was
                // never given a tag.
                if (it.next().getTag() == tag) {
                    it.remove();
                }
            }
        }
    }

    // ---- sending ----

    /**
     * Hands message to the task of its command. False when no task takes it or a rule drops it.
     */
    public boolean sendMessage(Message<?> message) {
        if (message == null) {
            return false;
        }
        MessageTask task = findTask(message.getCmd());
        // A type mismatch, such as an HttpMessage whose command has a CustomMessageTask, or no
        // task at all, returns false without sending.
        if (message instanceof HttpMessage && task instanceof HttpMessageTask) {
            return sendHttpMessage((HttpMessage) message, (HttpMessageTask) task);
        }
        if (message instanceof CustomMessage && task instanceof CustomMessageTask) {
            return sendCustomMessage((CustomMessage<?>) message, (CustomMessageTask) task);
        }
        return false;
    }

    public boolean sendMessageFromBackground(Message<?> message) {
        return sendMessage(message);
    }

    private boolean sendHttpMessage(HttpMessage message, final HttpMessageTask task) {
        // Rules run on the caller's thread before queuing. The processed result may differ from
        // message, and it is what gets tracked and sent.
        final HttpMessage processed = controller.processMessage(message);
        if (processed == null) {
            return false;
        }
        synchronized (pending) {
            // Added before execute, so a removeMessage called right after sendMessage already
            // finds it.
            pending.add(processed);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpResponsedMessage responsed;
                try {
                    responsed = httpClient.process(processed, task);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    synchronized (pending) {
                        pending.remove(processed);
                    }
                    return;
                }
                boolean live;
                synchronized (pending) {
                    // False when removeMessage already dropped the message; the answer is then
                    // discarded even though the request completed.
                    live = pending.remove(processed);
                }
                if (live) {
                    dispatchResponsedMessageToUI(responsed);
                }
            }
        });
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean sendCustomMessage(final CustomMessage message, final CustomMessageTask task) {
        final CustomMessageTask.CustomRunnable runnable = task.getRunnable();
        if (runnable == null) {
            return false;
        }
        // Only asynchronous tasks go through pending. A synchronous task runs on the caller's
        // thread, and removeMessage cannot cancel it.
        if (task.getType() == CustomMessageTask.TASK_TYPE.ASYNCHRONIZED) {
            synchronized (pending) {
                pending.add(message);
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    CustomResponsedMessage<?> responsed = runnable.run(message);
                    boolean live;
                    synchronized (pending) {
                        live = pending.remove(message);
                    }
                    // When the runnable returns null, nothing is dispatched, but the message has
                    // still been removed from pending.
                    if (live && responsed != null) {
                        // Links the answer to the request it came from before listeners see it.
                        responsed.setOrginalMessage(message);
                        dispatchResponsedMessageToUI(responsed);
                    }
                }
            });
        } else {
            CustomResponsedMessage<?> responsed = runnable.run(message);
            if (responsed != null) {
                responsed.setOrginalMessage(message);
                dispatchResponsedMessageToUI(responsed);
            }
        }
        return true;
    }

    /**
     * Forgets the messages still under way whose command or tag is id: their answers are dropped.
     */
    public void removeMessage(int id) {
        synchronized (pending) {
            Iterator<Message<?>> it = pending.iterator();
            while (it.hasNext()) {
                Message<?> m = it.next();
                // A single id matches either the command or the tag, so both a model's unique id
                // and a command number can be passed.
                if (m.getCmd() == id || m.getTag() == id) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Forgets the messages still under way with this command and tag.
     */
    public void removeMessage(int cmd, int tag) {
        synchronized (pending) {
            Iterator<Message<?>> it = pending.iterator();
            while (it.hasNext()) {
                Message<?> m = it.next();
                if (m.getCmd() == cmd && m.getTag() == tag) {
                    it.remove();
                }
            }
        }
    }

    // ---- dispatching ----

    /**
     * Delivers message to the listeners of its command on the calling thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dispatchResponsedMessage(ResponsedMessage<?> message) {
        if (message == null) {
            return;
        }
        List<MessageListener<?>> targets;
        synchronized (this) {
            List<MessageListener<?>> list = listeners.get(message.getCmd());
            if (list == null || list.isEmpty()) {
                return;
            }
            // The copy is iterated outside the lock. A listener may register or unregister
            // listeners during onMessage without disturbing this delivery; such changes apply from
            // the next message.
            targets = new ArrayList<>(list);
        }
        for (MessageListener listener : targets) {
            // Raw call: each listener's own onMessage decides which answer types it handles, as
            // the HTTP and custom listeners do with instanceof.
            listener.onMessage(message);
        }
    }

    /**
     * Delivers message to the listeners of its command on the main thread: at once when called
     * there, else posted.
     */
    public void dispatchResponsedMessageToUI(final ResponsedMessage<?> message) {
        // Answers from the pool are posted to the main thread. A synchronous custom task run on
        // the main thread dispatches before sendMessage returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchResponsedMessage(message);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchResponsedMessage(message);
                }
            });
        }
    }
}
