/*
 * Implements the record reader and writer over one JDBC connection. A read selects every row of
 * the named table, and a write inserts rows one statement at a time. The options argument of read
 * is ignored.
 */
package guru.interlis.convconf.runtime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads and writes table rows over a JDBC connection; options are not used. */
public class JdbcRecordAdapter implements RecordSourceReader, RecordTargetWriter {

    private final Connection connection;

    public JdbcRecordAdapter(Connection connection) {
        this.connection = connection;
    }

    /** All rows of the table, each keyed by column label in column order. */
    @Override
    public List<Map<String, Object>> read(String identifier, Map<String, String> options) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (Statement statement = connection.createStatement();
             ResultSet result = statement.executeQuery("SELECT * FROM " + identifier)) {
            ResultSetMetaData meta = result.getMetaData();
            while (result.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                // JDBC columns are numbered from 1; the label is the column's alias if the query
                // gives one.
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), result.getObject(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** One INSERT a row, its values as parameters. */
    @Override
    public void write(String identifier, List<Map<String, Object>> rows) throws SQLException {
        for (Map<String, Object> row : rows) {
            // The column list is built for each row from its keys, with one placeholder per key,
            // so rows with different keys each get a fitting statement.
            String sql = "INSERT INTO " + identifier + " (" + String.join(", ", row.keySet()) + ") VALUES ("
                    + String.join(", ", Collections.nCopies(row.size(), "?")) + ")";
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                int i = 1;
                for (Object value : row.values()) {
                    // The keySet and values of one map iterate in the same order, so parameter i
                    // matches the i-th named column.
                    statement.setObject(i++, value);
                }
                // Each row is executed at once under the connection's current commit mode.
                statement.executeUpdate();
            }
        }
    }
}
