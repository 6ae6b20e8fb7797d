/*
 * Keeps one current manager and the SQL texts under analysis in static fields shared by the whole
 * process, so set must be called before get returns anything but null. The manager's id counters
 * are public fields. SqlInfoList keys each text by a name-based UUID of its UTF-8 bytes.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The id counters of the dataflow model, and the SQL texts of the analysis under way.
 */
public class ModelBindingManager {

    private static ModelBindingManager current;
    private static SqlInfoList globalSqlInfo;
    private static String globalHash;

    /**
     * The last id given to a table, column, package or procedure.
     */
    public long TABLE_COLUMN_ID = 0;
    /**
     * The last id given to a relationship.
     */
    public long RELATION_ID = 0;

    /**
     * Returns whatever set stored last; nothing here creates a manager.
     */
    public static ModelBindingManager get() {
        return current;
    }

    public static void set(ModelBindingManager manager) {
        current = manager;
    }

    /**
     * Null when no SQL text is being analysed.
     */
    public static SqlInfoList getGlobalSqlInfo() {
        return globalSqlInfo;
    }

    public static void setGlobalSqlInfo(SqlInfoList sqlInfo) {
        globalSqlInfo = sqlInfo;
    }

    /**
     * The hash of the SQL text being analysed now.
     */
    public static String getGlobalHash() {
        return globalHash;
    }

    public static void setGlobalHash(String hash) {
        globalHash = hash;
    }

    /**
     * The SQL texts of an analysis, in order, each known by its hash.
     */
    public static class SqlInfoList {
        private final List<String> hashes = new ArrayList<>();

        /**
         * Adds a text and returns its hash.
         */
        public String add(String sql) {
            // Equal texts give equal hashes: adding "a", "b", "a" stores three entries, and
            // getIndexOf for the hash of "a" returns 0, its first position.
            String hash = UUID.nameUUIDFromBytes(sql.getBytes(StandardCharsets.UTF_8)).toString();
            hashes.add(hash);
            return hash;
        }

        /**
         * The position of the text with that hash, or -1.
         */
        public int getIndexOf(String hash) {
            return hashes.indexOf(hash);
        }
    }
}
