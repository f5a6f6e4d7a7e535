/*
 * Runs the shared planner-test plan against two in-memory H2 databases and checks the rows written
 * to the target table and the collected trace. It covers a left join, an inner join and a value
 * missing from its value map.
 */
package guru.interlis.convconf.runtime;

import guru.interlis.convconf.h2.H2Adapter;
import guru.interlis.convconf.plan.ConversionPlannerTest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConversionRunnerTest {

    @TempDir
    Path dir;
    Connection source;
    Connection target;
    final List<TraceEvent> trace = new ArrayList<>();

    @BeforeEach
    void tables() throws Exception {
        // DATABASE_TO_LOWER makes unquoted names lower case, so the keys of read rows match the
        // lower-case column names in the LM texts.
        source = DriverManager.getConnection("jdbc:h2:mem:source;DATABASE_TO_LOWER=TRUE");
        target = DriverManager.getConnection("jdbc:h2:mem:target;DATABASE_TO_LOWER=TRUE");
        source.createStatement().execute("""
                CREATE TABLE person (name VARCHAR(10), state INTEGER, addr_id INTEGER, pcode VARCHAR(5));
                INSERT INTO person VALUES ('Ann', 1, 10, 'X'), ('Bob', 0, 99, 'Y');
                CREATE TABLE address (id INTEGER, city VARCHAR(10));
                INSERT INTO address VALUES (10, 'Bern');""");
        target.createStatement().execute("CREATE TABLE out (nm VARCHAR(10), st VARCHAR(1), town VARCHAR(10), cd VARCHAR(5))");
    }

    @AfterEach
    void close() throws Exception {
        // Closing the only connection lets H2 drop each named in-memory database, so the next test
        // creates its tables afresh.
        source.close();
        target.close();
    }

    private List<Map<String, Object>> run(String sourceLm) throws Exception {
        // H2Adapter serves as both reader and writer; the trace list collects every event.
        new ConversionRunner(new H2Adapter(source), new H2Adapter(target), trace::add)
                .run(ConversionPlannerTest.plan(dir, "M", sourceLm));
        return new H2Adapter(target).read("out", Map.of());
    }

    private static Map<String, Object> row(Object... values) {
        Map<String, Object> row = new LinkedHashMap<>();
        List<String> columns = List.of("nm", "st", "town", "cd");
        for (int i = 0; i < values.length; i++) {
            row.put(columns.get(i), values[i]);
        }
        return row;
    }

    @Test
    void leftJoinValueMapsAliasesAndConversionReachTheTarget() throws Exception {
        // Ann's state 1 maps to active and back to A, and Bob's 0 maps to I; the left join keeps
        // Bob, with a null town.
        assertEquals(List.of(row("Ann", "A", "Bern", "X"), row("Bob", "I", null, "Y")), run(ConversionPlannerTest.SOURCE));
        // There are 16 events: four read values for each of the two objects, then four written
        // columns for each.
        assertEquals(16, trace.size());
        assertEquals(new TraceEvent("read", "M.T.Person", "1", "state", "M.T.Person.State", "1", "state"), trace.get(0));
        // Reads take events 0 to 7, so event 7 is the fourth read of object 2, its conversion.
        assertEquals(new TraceEvent("read", "M.T.Person", "2", "pcode", "M.T.Person.Code", "Y", "asis"), trace.get(7));
        // Writes start at event 8 with four per object, so event 14 is object 2's third column,
        // town, which is null.
        assertEquals(new TraceEvent("write", "M.T.Person", "2", "town", "M.T.Person.City", null, null), trace.get(14));
    }

    @Test
    void innerJoinDropsTheUnmatchedRow() throws Exception {
        // replace swaps the only LEFT in SOURCE for INNER, which drops Bob.
        assertEquals(List.of(row("Ann", "A", "Bern", "X")), run(ConversionPlannerTest.SOURCE.replace("LEFT", "INNER")));
    }

    @Test
    void valueMissingFromItsMapStopsTheRun() throws Exception {
        // State 5 is not in the value map, so mapping throws during the read and the write step is
        // never reached.
        source.createStatement().execute("INSERT INTO person VALUES ('Cy', 5, 10, 'Z')");
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> run(ConversionPlannerTest.SOURCE));
        assertTrue(error.getMessage().contains("'5'") && error.getMessage().contains("'state'"), error.getMessage());
        assertEquals(List.of(), new H2Adapter(target).read("out", Map.of()));
    }
}
