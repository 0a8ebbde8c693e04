package models;

/**
 * A sect choice (Hanafi or Shafi'i, which moves Asr): its key from PrefKeys, shown by name, and
 * whether the sect list marks it.
 */
public class CalendarSettings {
    public String id;
    public String name;
    public boolean selected;

    public CalendarSettings(String key) {
        this.id = key;
        // The key doubles as the name, and selected starts false.
        this.name = key;
    }
}
