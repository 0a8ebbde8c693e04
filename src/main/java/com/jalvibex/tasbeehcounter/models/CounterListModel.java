package com.jalvibex.tasbeehcounter.models;

/**
 * One saved counter, kept in the "counter_list" preference as Gson JSON; count and target are
 * strings, as the screens write and read them.
 */
public class CounterListModel {

    /**
     * Count and target stay strings, as the screens write and read them. Count has no setter, so a
     * new count means building a new model.
     */
    private String item_name, item_count, item_target;
    /**
     * Date and time are fixed once the counter is made. Only the name and target can change
     * afterwards.
     */
    private final String item_date, item_time;

    public CounterListModel(String item_name, String item_count, String item_target, String item_date, String item_time) {
        this.item_name = item_name;
        this.item_count = item_count;
        this.item_target = item_target;
        this.item_date = item_date;
        this.item_time = item_time;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_count() {
        return item_count;
    }

    public String getItem_target() {
        return item_target;
    }

    public void setItem_target(String item_target) {
        this.item_target = item_target;
    }

    public String getItem_date() {
        return item_date;
    }

    public String getItem_time() {
        return item_time;
    }
}
