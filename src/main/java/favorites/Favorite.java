package favorites;

/**
 * One row of the favorites table: the ringtone's id (the row id) and the fields shown and played.
 */
public class Favorite {
    /**
     * The fields are public and not final, so whoever holds a row may change it in place after
     * building it.
     */
    public int id;
    public String ringtoneTitle;
    public String ringtoneName;
    public String ringtoneLength;
    public String ringtoneUrl;

    public Favorite(int id, String ringtoneTitle, String ringtoneName, String ringtoneLength, String ringtoneUrl) {
        this.id = id;
        this.ringtoneTitle = ringtoneTitle;
        this.ringtoneName = ringtoneName;
        this.ringtoneLength = ringtoneLength;
        this.ringtoneUrl = ringtoneUrl;
    }
}
