package app.eventloop;

/** Stand-in for kotlinx.coroutines' internal DispatchedTask as the first commit's EventLoop queues it: a task run once when dequeued. */
public abstract class QueuedTask<T> implements Runnable {
}
