/*
 * Parses an LM file with the ANTLR lexer and parser and turns the parse tree into an LmModel
 * through listener callbacks fired by a tree walk. The static parse method creates a fresh builder
 * for each file, so each call starts with empty collections. The enter callbacks for VALUEMAP,
 * DATA and INSPECTION open the current map or block. The statement exit callbacks append to its
 * lists, and the block exit callbacks bundle those lists into a record. The walk is depth-first
 * and in file order, so blocks, columns and entries come out in the order written.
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
import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds an {@link LmModel} from an LM file by walking its parse tree. */
public final class LmModelBuilder extends LmBaseListener {

    private final Map<String, Map<String, String>> valueMaps = new LinkedHashMap<>();
    private final List<LmModel.DataDecl> data = new ArrayList<>();
    private final List<LmModel.InspectionDecl> inspections = new ArrayList<>();
    /**
     * The value map being filled; it is set on entering a VALUEMAP so that its entry callbacks
     * know where to put pairs.
     */
    private Map<String, String> valueMap;
    private MappingDirection direction;
    /**
     * Per-block lists, replaced by startBlock at each DATA or INSPECTION so that no two blocks
     * share a list.
     */
    private List<ColumnMap> columns;
    /**
     * Non-null only while inside a WITH statement; COLUMN statements then go here instead of into
     * the block's own columns.
     */
    private List<ColumnMap> withColumns;
    private List<AliasDecl> aliases;
    private List<WithBlock> withBlocks;
    private List<ConversionDecl> conversions;
    private List<JoinDecl> joins;
    private List<NestingDecl> nestings;
    private List<String> annexes;
    private List<String> annexed;

    private LmModelBuilder() {
    }

    /**
     * Parses an LM file; a syntax error throws IllegalArgumentException with file, line and column.
     */
    public static LmModel parse(Path lmFile) throws IOException {
        // Throwing from the listener ends parsing at the first lexer or parser error instead of
        // letting ANTLR recover and continue.
        BaseErrorListener errors = new BaseErrorListener() {
            @Override
            public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
                                    int column, String msg, RecognitionException e) {
                throw new IllegalArgumentException(lmFile + ":" + line + ":" + column + ": " + msg);
            }
        };
        LmLexer lexer = new LmLexer(CharStreams.fromPath(lmFile));
        // Removing the default console listener stops errors from merely being printed; the same
        // throwing listener is attached to both lexer and parser.
        lexer.removeErrorListeners();
        lexer.addErrorListener(errors);
        LmParser parser = new LmParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(errors);
        LmModelBuilder builder = new LmModelBuilder();
        ParseTreeWalker.DEFAULT.walk(builder, parser.lmFile());
        // The model takes the builder's own collections, not copies.
        return new LmModel(builder.valueMaps, builder.data, builder.inspections);
    }

    private static String unquote(String string) {
        // Drops the first and last character, so a quoted token "active" becomes active; no escape
        // sequences are processed.
        return string.substring(1, string.length() - 1);
    }

    @Override
    public void enterValueMapDecl(LmParser.ValueMapDeclContext ctx) {
        valueMap = new LinkedHashMap<>();
        // A repeated map name replaces the earlier map under the same key.
        valueMaps.put(ctx.ID().getText(), valueMap);
    }

    @Override
    public void exitValueMapEntry(LmParser.ValueMapEntryContext ctx) {
        // STRING(0) is the source value and STRING(1) the KM value; if a source value repeats,
        // only its last pair is kept.
        valueMap.put(unquote(ctx.STRING(0).getText()), unquote(ctx.STRING(1).getText()));
    }

    @Override
    public void enterDataDecl(LmParser.DataDeclContext ctx) {
        startBlock();
    }

    @Override
    public void exitDataDecl(LmParser.DataDeclContext ctx) {
        // Collects everything gathered since enterDataDecl, with paths left as written; aliases
        // are resolved later by DataDecl.resolve.
        data.add(new LmModel.DataDecl(ctx.ID().getText(), direction, columns, aliases, withBlocks, conversions,
                joins, nestings, annexes, annexed));
    }

    @Override
    public void enterInspectionDecl(LmParser.InspectionDeclContext ctx) {
        startBlock();
    }

    @Override
    public void exitInspectionDecl(LmParser.InspectionDeclContext ctx) {
        // An inspection keeps only the columns and nestings gathered in its block.
        inspections.add(new LmModel.InspectionDecl(ctx.ID().getText(), ctx.targetPath().getText(), columns, nestings));
    }

    private void startBlock() {
        // A block without a DIRECTION statement stays BIDIRECTIONAL.
        direction = MappingDirection.BIDIRECTIONAL;
        columns = new ArrayList<>();
        aliases = new ArrayList<>();
        withBlocks = new ArrayList<>();
        conversions = new ArrayList<>();
        joins = new ArrayList<>();
        nestings = new ArrayList<>();
        annexes = new ArrayList<>();
        annexed = new ArrayList<>();
    }

    @Override
    public void exitColumnStmt(LmParser.ColumnStmtContext ctx) {
        // ID(0) is the source column and, after USING, ID(1) is the value map name; without USING
        // the name is null, so mapping leaves values unchanged.
        String valueMap = ctx.USING() == null ? null : ctx.ID(1).getText();
        (withColumns != null ? withColumns : columns)
                .add(new ColumnMap(ctx.ID(0).getText(), ctx.targetPath().getText(), valueMap));
    }

    @Override
    public void exitDirectionStmt(LmParser.DirectionStmtContext ctx) {
        // The second child is the direction word; valueOf throws IllegalArgumentException if it is
        // not the name of a MappingDirection constant.
        direction = MappingDirection.valueOf(ctx.getChild(1).getText());
    }

    @Override
    public void exitConversionStmt(LmParser.ConversionStmtContext ctx) {
        // For CONVERSION upper : code -> p the three IDs give name upper, source column code and
        // target alias p.
        conversions.add(new ConversionDecl(ctx.ID(0).getText(), ctx.ID(1).getText(), ctx.ID(2).getText()));
    }

    @Override
    public void exitAliasStmt(LmParser.AliasStmtContext ctx) {
        aliases.add(new AliasDecl(ctx.ID().getText(), ctx.targetPath().getText()));
    }

    @Override
    public void enterWithStmt(LmParser.WithStmtContext ctx) {
        withColumns = new ArrayList<>();
    }

    @Override
    public void exitWithStmt(LmParser.WithStmtContext ctx) {
        withBlocks.add(new WithBlock(ctx.ID().getText(), withColumns));
        // Reset so that COLUMN statements after the WITH go back to the block's own columns.
        withColumns = null;
    }

    @Override
    public void exitAnnexeStmt(LmParser.AnnexeStmtContext ctx) {
        annexes.add(ctx.qname().getText());
    }

    @Override
    public void exitAnnexedStmt(LmParser.AnnexedStmtContext ctx) {
        annexed.add(ctx.qname().getText());
    }

    @Override
    public void exitJoinStmt(LmParser.JoinStmtContext ctx) {
        // For JOIN LEFT address ON addr_id = id this gives join type LEFT, source address, left
        // column addr_id and right column id.
        joins.add(new JoinDecl(ctx.getChild(1).getText(), ctx.ID(0).getText(), ctx.ID(1).getText(),
                ctx.ID(2).getText()));
    }

    @Override
    public void exitNestingStmt(LmParser.NestingStmtContext ctx) {
        nestings.add(new NestingDecl(ctx.ID(0).getText(), ctx.ID(1).getText()));
    }
}
