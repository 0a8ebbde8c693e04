package entity;

/**
 * A row of IW_Database's favorites table: the wallpaper's id and url.
 */
public final class FavoriteWallpaper {
    /**
     * Both fields are final, so a row never changes once built.
     */
    public final int id;
    public final String url;

    public FavoriteWallpaper(int id, String url) {
        this.id = id;
        this.url = url;
    }
}
