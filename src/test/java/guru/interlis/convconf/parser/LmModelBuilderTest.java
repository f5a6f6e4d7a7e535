/*
 * Tests that parsing an LM file yields the expected LmModel records. It also checks that DataDecl
 * resolves aliases, that LmModel maps values both ways, that a missing DIRECTION defaults and that
 * syntax errors report their position. The last test checks that the generated parser also works
 * with a visitor.
 */
package guru.interlis.convconf.parser;

import guru.interlis.convconf.lm.AliasDecl;
import guru.interlis.convconf.lm.ColumnMap;
import guru.interlis.convconf.lm.ConversionDecl;
import guru.interlis.convconf.lm.JoinDecl;
import guru.interlis.convconf.lm.LmModel;
import guru.interlis.convconf.lm.MappingDirection;
import guru.interlis.convconf.lm.NestingDecl;
import guru.interlis.convconf.lm.WithBlock;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LmModelBuilderTest {

    /**
     * One text using every statement kind, shared by the parsing test and the visitor test.
     */
    static final String EVERY_STATEMENT = """
            !! every statement once
            VALUEMAP state { "1" => "active"; "0" => "inactive"; }
            DATA person {
              DIRECTION INPUT_ONLY;
              ALIAS p = M.T.Person;
              COLUMN name -> p.Name;
              COLUMN state -> M.T.Person.State USING state;
              WITH p { COLUMN city -> City; }
              CONVERSION upper : code -> p;
              JOIN LEFT address ON addr_id = id;
              NESTING child BY parent_id;
              ANNEXE M.T.Extra;
              ANNEXED M.T.Base;
            }
            INSPECTION addr OF M.T.Person.Address {
              COLUMN street -> Street;
              NESTING line BY addr_id;
            }
            """;

    @TempDir
    Path dir;

    @Test
    void everyStatementGivesTheModel() throws Exception {
        LmModel model = LmModelBuilder.parse(write(EVERY_STATEMENT));

        // Paths are stored as written, so p.Name still carries the alias.
        ColumnMap name = new ColumnMap("name", "p.Name", null);
        ColumnMap state = new ColumnMap("state", "M.T.Person.State", "state");
        ColumnMap city = new ColumnMap("city", "City", null);
        LmModel.DataDecl person = new LmModel.DataDecl("person", MappingDirection.INPUT_ONLY, List.of(name, state),
                List.of(new AliasDecl("p", "M.T.Person")), List.of(new WithBlock("p", List.of(city))),
                List.of(new ConversionDecl("upper", "code", "p")),
                List.of(new JoinDecl("LEFT", "address", "addr_id", "id")),
                List.of(new NestingDecl("child", "parent_id")), List.of("M.T.Extra"), List.of("M.T.Base"));
        LmModel.InspectionDecl addr = new LmModel.InspectionDecl("addr", "M.T.Person.Address",
                List.of(new ColumnMap("street", "Street", null)), List.of(new NestingDecl("line", "addr_id")));
        // Record equality compares the lists and maps by content, so Map.of equals the builder's
        // LinkedHashMap.
        assertEquals(new LmModel(Map.of("state", Map.of("1", "active", "0", "inactive")), List.of(person),
                List.of(addr)), model);

        // columnMaps resolves p.Name to M.T.Person.Name and appends the WITH column as resolve(p)
        // plus .City.
        assertEquals(List.of(new ColumnMap("name", "M.T.Person.Name", null), state,
                new ColumnMap("city", "M.T.Person.City", null)), model.data("person").columnMaps());
        // The Integer 1 matches the key "1" through toString.
        assertEquals("active", model.map("state", 1));
        assertEquals("0", model.unmap("state", "inactive"));
        // Without a value map name, the value comes back unchanged.
        assertEquals(7, model.unmap(null, 7));
    }

    @Test
    void missingDirectionIsBidirectional() throws Exception {
        // The block has no DIRECTION statement, so the default set by startBlock stays.
        LmModel model = LmModelBuilder.parse(write("DATA t { COLUMN a -> M.T.C.A; }"));
        assertEquals(MappingDirection.BIDIRECTIONAL, model.data("t").direction());
    }

    @Test
    void syntaxErrorNamesItsLine() throws Exception {
        Path file = write("DATA t {\n  COLUMN a b;\n}\n");
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> LmModelBuilder.parse(file));
        // The message holds the file, line and column, as built by the throwing error listener.
        assertTrue(error.getMessage().contains(file + ":2:"), error.getMessage());
    }

    @Test
    void parserDispatchesToTheProjectsVisitor() {
        List<String> columns = new ArrayList<>();
        // Built with ANTLR's default error listeners, since only the tree shape matters here.
        LmParser parser = new LmParser(new CommonTokenStream(new LmLexer(CharStreams.fromString(EVERY_STATEMENT))));
        parser.lmFile().accept(new LmBaseVisitor<Void>() {
            @Override
            public Void visitColumnStmt(LmParser.ColumnStmtContext ctx) {
                columns.add(ctx.ID(0).getText());
                return null;
            }
        });
        // The default visitor descends into WITH and INSPECTION blocks, so all four columns appear
        // in file order.
        assertEquals(List.of("name", "state", "city", "street"), columns);
    }

    private Path write(String text) throws Exception {
        // Each call overwrites the same file in the per-test temporary directory.
        return Files.writeString(dir.resolve("test.lm"), text);
    }
}
