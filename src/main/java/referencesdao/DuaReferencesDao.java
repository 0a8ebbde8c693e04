package referencesdao;

/**
 * Access to the dua_references table, which D_Database declares; no screen reads it.
 */
public interface DuaReferencesDao {
}
