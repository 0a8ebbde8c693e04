package core;

/** Stand-in for an obfuscated library listener interface that outcomes/OutcomeRequest (a shrinker-merged class) implements: told of each event. */
public interface Listener {
    void onEvent(Object event);
}
