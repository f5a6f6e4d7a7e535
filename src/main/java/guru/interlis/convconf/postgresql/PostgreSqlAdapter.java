package guru.interlis.convconf.postgresql;

import guru.interlis.convconf.runtime.JdbcRecordAdapter;

import java.sql.Connection;

/** PostgreSQL adapter on top of the generic JDBC record adapter. */
public final class PostgreSqlAdapter extends JdbcRecordAdapter {

    /**
     * All behaviour is inherited; the connection goes to JdbcRecordAdapter unchanged.
     */
    public PostgreSqlAdapter(Connection connection) {
        super(connection);
    }
}
