package com.jalvibex.dua.models;

import androidx.annotation.Keep;

/**
 * Enum class that represents the different dua categories
 * that the user can navigate to.
 */
@Keep
public enum D_Dua {
    /**
     * The constant names are used as preference keys, so renaming one loses its saved page.
     */
    ALL,
    FAITH_PROTECTION,
    ILLNESS,
    DAILY_LIFE,
    MORNING_EVENING,
    HAJJ_UMRAH,
    TRIALS_TRIBULATIONS,
    TRAVEL,
    PRAYER,
    /**
     * Has no saved page; its list comes from a query passed in the arguments.
     */
    SEARCH
}
