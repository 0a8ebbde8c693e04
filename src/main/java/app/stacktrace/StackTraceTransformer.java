/*
 * Single-method contract mapping one stack trace element array to another.
 */
package app.stacktrace;

public interface StackTraceTransformer {
	StackTraceElement[] transform(StackTraceElement[] elements);
}
