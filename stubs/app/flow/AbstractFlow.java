package app.flow;

/** Stand-in for kotlinx.coroutines' AbstractFlow as the first commit's shrunk copy names it: the base LambdaFlow extends (the copy keeps none of its members). */
public abstract class AbstractFlow<T> {
}
