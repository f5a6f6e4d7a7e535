/*
 * Tests the step list the planner builds from a fixed source and target LM, and checks that a KM
 * model not containing the paths is refused. The plan helper and the two LM texts are public so
 * that the runner tests can reuse them.
 */
package guru.interlis.convconf.plan;

import guru.interlis.convconf.plan.ConversionPlan.PlanStep;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ConversionPlannerTest {

    /**
     * ALIAS code lets the conversion target resolve to M.T.Person.Code; block back is OUTPUT_ONLY
     * and must not appear in the plan.
     */
    public static final String SOURCE = """
            VALUEMAP state { "1" => "active"; "0" => "inactive"; }
            DATA person {
              ALIAS p = M.T.Person;
              ALIAS code = M.T.Person.Code;
              COLUMN state -> p.State USING state;
              COLUMN city -> M.T.Person.City;
              WITH p { COLUMN name -> Name; }
              CONVERSION asis : pcode -> code;
              JOIN LEFT address ON addr_id = id;
            }
            DATA back { DIRECTION OUTPUT_ONLY; COLUMN x -> M.T.Person.Name; }
            """;
    /**
     * Maps the same KM paths to other column names, with a value map that codes states as A and I;
     * block seen is INPUT_ONLY and must not appear.
     */
    public static final String TARGET = """
            VALUEMAP status { "A" => "active"; "I" => "inactive"; }
            DATA out {
              ALIAS p = M.T.Person;
              COLUMN nm -> p.Name;
              COLUMN st -> p.State USING status;
              COLUMN town -> M.T.Person.City;
              WITH p { COLUMN cd -> Code; }
            }
            DATA seen { DIRECTION INPUT_ONLY; COLUMN y -> M.T.Person.Name; }
            """;

    /** Plans SOURCE, or the given source text, to TARGET over KM model M. */
    public static ConversionPlan plan(Path dir, String kmModel, String source) throws Exception {
        // Both files are written into the given directory, replacing earlier ones, and their paths
        // are passed as strings.
        return ConversionPlanner.plan(kmModel, Files.writeString(dir.resolve("source.lm"), source).toString(),
                Files.writeString(dir.resolve("target.lm"), TARGET).toString());
    }

    @TempDir
    Path dir;

    @Test
    void stepsLeaveOutOutputOnlySourceAndInputOnlyTarget() throws Exception {
        // Expected order: read, join, the block's COLUMNs, its WITH columns and its conversions,
        // then the target's maps in its column order, and finally the write.
        assertEquals(List.of(
                new PlanStep("read", "person", null, null),
                new PlanStep("join", "address", "person", "LEFT"),
                new PlanStep("map", "state", "M.T.Person.State", "state"),
                new PlanStep("map", "city", "M.T.Person.City", null),
                new PlanStep("map", "name", "M.T.Person.Name", null),
                new PlanStep("map", "pcode", "M.T.Person.Code", "asis"),
                new PlanStep("map", "M.T.Person.Name", "nm", null),
                new PlanStep("map", "M.T.Person.State", "st", "status"),
                new PlanStep("map", "M.T.Person.City", "town", null),
                new PlanStep("map", "M.T.Person.Code", "cd", null),
                new PlanStep("write", null, "out", null)), plan(dir, "M", SOURCE).steps());
    }

    @Test
    void pathOutsideTheKmModelIsRefused() {
        // With model N the first path checked, M.T.Person.State from the first COLUMN, fails.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> plan(dir, "N", SOURCE));
        assertTrue(error.getMessage().contains("M.T.Person.State") && error.getMessage().contains(" N"),
                error.getMessage());
    }
}
