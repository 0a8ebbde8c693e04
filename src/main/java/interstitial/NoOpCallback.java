package interstitial;

/** Listener that does nothing when called. */
public final class NoOpCallback implements y6.b_2 {
  /**
   * Used once as the listener passed when the ads library is first registered in load.
   */
  @Override
  public final void a() {}
}
