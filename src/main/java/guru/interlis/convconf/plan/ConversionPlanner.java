/*
 * Parses the source and target LM files and lists the steps of a conversion between them through a
 * shared KM model. Source blocks contribute read, join and map steps in file order. Target blocks
 * then contribute map steps followed by a write. Every mapped KM path must lie inside the named KM
 * model.
 */
package guru.interlis.convconf.plan;

import guru.interlis.convconf.lm.ColumnMap;
import guru.interlis.convconf.lm.ConversionDecl;
import guru.interlis.convconf.lm.JoinDecl;
import guru.interlis.convconf.lm.LmModel;
import guru.interlis.convconf.lm.MappingDirection;
import guru.interlis.convconf.parser.LmModelBuilder;
import guru.interlis.convconf.plan.ConversionPlan.PlanStep;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Plans a conversion from a source LM to a target LM over one KM model. */
public final class ConversionPlanner {

    private ConversionPlanner() {
    }

    /**
     * Parses both LM files and makes the read, join, map and write steps; a path outside the KM model
     * is refused with an IllegalArgumentException.
     */
    public static ConversionPlan plan(String kmModel, String sourceLm, String targetLm) throws IOException {
        LmModel source = LmModelBuilder.parse(Path.of(sourceLm));
        LmModel target = LmModelBuilder.parse(Path.of(targetLm));
        List<PlanStep> steps = new ArrayList<>();
        for (LmModel.DataDecl block : source.data()) {
            // Output-only source blocks are never read.
            if (block.direction() == MappingDirection.OUTPUT_ONLY) {
                continue;
            }
            // The read comes first, so the joins and maps that follow refer to a block already
            // listed.
            steps.add(new PlanStep("read", block.name(), null, null));
            for (JoinDecl join : block.joins()) {
                steps.add(new PlanStep("join", join.sourceName(), block.name(), join.joinType()));
            }
            for (ColumnMap column : block.columnMaps()) {
                // Source maps go from a column to a KM path.
                steps.add(new PlanStep("map", column.column(), inModel(kmModel, column.targetPath()),
                        column.valueMapName()));
            }
            for (ConversionDecl conversion : block.conversions()) {
                // The conversion's target alias is resolved first; with ALIAS code =
                // M.T.Person.Code, the alias code becomes M.T.Person.Code.
                steps.add(new PlanStep("map", conversion.sourceColumn(),
                        inModel(kmModel, block.resolve(conversion.targetAlias())), conversion.name()));
            }
        }
        for (LmModel.DataDecl block : target.data()) {
            if (block.direction() == MappingDirection.INPUT_ONLY) {
                continue;
            }
            for (ColumnMap column : block.columnMaps()) {
                // Target maps run the other way, with the KM path as source and the column as
                // target.
                steps.add(new PlanStep("map", inModel(kmModel, column.targetPath()), column.column(),
                        column.valueMapName()));
            }
            // The write follows its block's maps.
            steps.add(new PlanStep("write", null, block.name(), null));
        }
        return new ConversionPlan(kmModel, sourceLm, targetLm, source, target, steps);
    }

    private static String inModel(String kmModel, String path) {
        // The trailing dot keeps model M from matching M2.T.X; the message names the first path
        // that fails.
        if (!path.startsWith(kmModel + ".")) {
            throw new IllegalArgumentException("path " + path + " is not in KM model " + kmModel);
        }
        return path;
    }
}
