package way.cybertrade.rs.way.structures.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Local Request ids waiting for an answer, shared between MainOperator's thread and the main
 * thread.
 */
public class RequestsQueue {
    private static final RequestsQueue INSTANCE = new RequestsQueue();

    private final ConcurrentLinkedQueue<Integer> queue = new ConcurrentLinkedQueue<>();

    public static RequestsQueue getStreamInstance() {
        return INSTANCE;
    }

    public void add(int id) {
        queue.add(id);
    }

    public boolean has(int id) {
        return queue.contains(id);
    }

    /**
     * Removes and returns the oldest id. Callers check isEmpty first: on an empty queue the
     * unboxing throws NullPointerException.
     */
    public int poll() {
        return queue.poll();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int getTotalSize() {
        return queue.size();
    }
}
