package guru.interlis.convconf.h2;

import guru.interlis.convconf.runtime.JdbcRecordAdapter;

import java.sql.Connection;

/**
 * JDBC-Adapter für H2-Datenbanken; übernimmt das Verhalten des Basis-Adapters.
 */
public final class H2Adapter extends JdbcRecordAdapter {

    /**
     * Adds no H2-specific behaviour; every call goes to the base adapter.
     */
    public H2Adapter(Connection connection) {
        super(connection);
    }
}
