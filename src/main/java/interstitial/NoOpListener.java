package interstitial;

/** Shared listener that does nothing when called. */
public final class NoOpListener implements y6.b_2 {
  /**
   * Stateless, so one shared instance can serve every caller.
   */
  public static final NoOpListener INSTANCE = new NoOpListener();
  @Override
  public final void a() {
  }
}
