package core;

/** Stand-in for an obfuscated library type that outcomes/OutcomeRequest (a shrinker-merged class) only holds or casts to; it calls none of its members. */
public class Event {
}
