package app.eventloop;

/** Stand-in for kotlinx.coroutines' internal ArrayQueue as the first commit's shrunk EventLoop reads it (the served class keeps these private): the ring buffer a (its size a power of two), head index b and tail index c. */
public class ArrayQueue<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
