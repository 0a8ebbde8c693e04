package model;

/**
 * One row of the dua_categories table; its DAO reads the columns but keeps none of them.
 */
public final class DuaCategory {
}
