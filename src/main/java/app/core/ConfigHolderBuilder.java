package app.core;

/** Builds a ConfigHolder; MyApplication passes none, and ConfigHolder keeps only its map. */
public final class ConfigHolderBuilder {
}
