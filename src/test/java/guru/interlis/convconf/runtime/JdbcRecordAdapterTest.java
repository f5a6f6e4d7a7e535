/*
 * Checks the JDBC adapter by writing two rows and reading them back, once against in-memory H2 and
 * once against PostgreSQL.
 */
package guru.interlis.convconf.runtime;

import guru.interlis.convconf.h2.H2Adapter;
import guru.interlis.convconf.postgresql.PostgreSqlAdapter;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class JdbcRecordAdapterTest {

    /**
     * The PG_URL environment variable overrides the local default URL.
     */
    static final String PG_URL = System.getenv().getOrDefault("PG_URL", "jdbc:postgresql://localhost:5432/test");

    static void writtenRowsComeBackRead(Connection connection, JdbcRecordAdapter adapter) throws Exception {
        connection.createStatement().execute("DROP TABLE IF EXISTS adapter_rows");
        connection.createStatement().execute("CREATE TABLE adapter_rows (id INTEGER, name VARCHAR(20))");
        // The apostrophe in a'b checks that values pass as parameters and come back intact.
        List<Map<String, Object>> rows = List.of(Map.of("id", 1, "name", "a'b"), Map.of("id", 2, "name", "c"));
        adapter.write("adapter_rows", rows);
        // Map equality ignores key order; the next line checks that read keys follow the table's
        // column order.
        assertEquals(rows, adapter.read("adapter_rows", Map.of()));
        assertEquals(List.of("id", "name"), List.copyOf(adapter.read("adapter_rows", Map.of()).get(0).keySet()));
    }

    @Test
    void h2() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:adapter;DATABASE_TO_LOWER=TRUE")) {
            writtenRowsComeBackRead(connection, new H2Adapter(connection));
        }
    }

    @Test
    void postgreSql() throws Exception {
        // Needs a reachable PostgreSQL server that accepts user postgres with an empty password.
        try (Connection connection = DriverManager.getConnection(PG_URL, "postgres", "")) {
            writtenRowsComeBackRead(connection, new PostgreSqlAdapter(connection));
        }
    }
}
