package settings;

/** What shows an interstitial: the menu one shows on clicks. */
public enum AdTrigger {
    /**
     * The only constant, so every interstitial is shown on a menu click.
     */
    MENU_CLICK
}
