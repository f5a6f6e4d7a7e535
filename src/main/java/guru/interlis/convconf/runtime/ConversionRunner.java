/*
 * Executes a ConversionPlan by acting only on its read and write steps, in plan order. Each read
 * uses its DATA block's own joins and column maps, so the plan's join and map steps are never run
 * themselves. Reads turn source rows into KM objects, which are maps from resolved KM path to
 * value, and append them to one list shared by all blocks of the run. Each write walks that whole
 * list and makes a target row from every object holding at least one of the block's paths. In
 * plans from ConversionPlanner all reads precede all writes, so a value-map failure stops the run
 * before anything is written.
 */
package guru.interlis.convconf.runtime;

import guru.interlis.convconf.lm.ColumnMap;
import guru.interlis.convconf.lm.ConversionDecl;
import guru.interlis.convconf.lm.JoinDecl;
import guru.interlis.convconf.lm.LmModel;
import guru.interlis.convconf.plan.ConversionPlan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Runs a plan's read and write steps: source rows become KM objects (path to value), KM objects become
 * target rows; every value read or written goes to the trace.
 */
public final class ConversionRunner {

    private final RecordSourceReader reader;
    private final RecordTargetWriter writer;
    private final Consumer<TraceEvent> trace;

    public ConversionRunner(RecordSourceReader reader, RecordTargetWriter writer, Consumer<TraceEvent> trace) {
        this.reader = reader;
        this.writer = writer;
        this.trace = trace;
    }

    public void run(ConversionPlan plan) throws Exception {
        List<Map<String, Object>> objects = new ArrayList<>();
        for (ConversionPlan.PlanStep step : plan.steps()) {
            if (step.phase().equals("read")) {
                read(plan.sourceModel(), plan.sourceModel().data(step.source()), objects);
            } else if (step.phase().equals("write")) {
                write(plan.targetModel(), plan.targetModel().data(step.target()), objects);
            }
        }
    }

    private void read(LmModel model, LmModel.DataDecl block, List<Map<String, Object>> objects) throws Exception {
        // No reader options are passed.
        List<Map<String, Object>> rows = reader.read(block.name(), Map.of());
        for (JoinDecl join : block.joins()) {
            List<Map<String, Object>> others = reader.read(join.sourceName(), Map.of());
            List<Map<String, Object>> joined = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                boolean matched = false;
                for (Map<String, Object> other : others) {
                    // Objects.equals lets a null key match a null key; a row that matches several
                    // other rows yields one joined row for each.
                    if (Objects.equals(other.get(join.rightColumn()), row.get(join.leftColumn()))) {
                        Map<String, Object> both = new LinkedHashMap<>(other);
                        // The row's values are put last, so on a shared column name the row's
                        // value wins.
                        both.putAll(row);
                        joined.add(both);
                        matched = true;
                    }
                }
                // Only LEFT keeps an unmatched row, without the joined columns; any other join
                // type drops it.
                if (!matched && join.joinType().equals("LEFT")) {
                    joined.add(row);
                }
            }
            rows = joined;
        }
        List<ColumnMap> columns = block.columnMaps();
        for (Map<String, Object> row : rows) {
            Map<String, Object> object = new LinkedHashMap<>();
            // Identifiers are 1-based positions in the shared list, so they keep counting across
            // blocks and reappear unchanged in the write trace.
            int ident = objects.size() + 1;
            for (ColumnMap column : columns) {
                Object value = row.get(column.column());
                // map throws IllegalArgumentException for a value not in the named value map; a
                // null value, or no map name, passes through unchanged.
                object.put(column.targetPath(), model.map(column.valueMapName(), value));
                report("read", ident, column.column(), column.targetPath(), value, column.valueMapName());
            }
            for (ConversionDecl conversion : block.conversions()) {
                String path = block.resolve(conversion.targetAlias());
                Object value = row.get(conversion.sourceColumn());
                // A conversion copies the value unchanged; its name only reaches the trace.
                object.put(path, value);
                report("read", ident, conversion.sourceColumn(), path, value, conversion.name());
            }
            objects.add(object);
        }
    }

    private void write(LmModel model, LmModel.DataDecl block, List<Map<String, Object>> objects) throws Exception {
        List<ColumnMap> columns = block.columnMaps();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            Map<String, Object> object = objects.get(i);
            // Objects with none of this block's paths make no row.
            if (columns.stream().noneMatch(column -> object.containsKey(column.targetPath()))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (ColumnMap column : columns) {
                // A path the object lacks gives null, which unmap returns unchanged.
                Object value = model.unmap(column.valueMapName(), object.get(column.targetPath()));
                row.put(column.column(), value);
                report("write", i + 1, column.column(), column.targetPath(), value, column.valueMapName());
            }
            rows.add(row);
        }
        writer.write(block.name(), rows);
    }

    private void report(String phase, int ident, String column, String path, Object value, String detail) {
        // The class part is the path up to its last dot, so M.T.Person.State gives M.T.Person; the
        // planner's KM-model check ensures that planned paths contain a dot.
        trace.accept(new TraceEvent(phase, path.substring(0, path.lastIndexOf('.')), String.valueOf(ident), column,
                path, value == null ? null : value.toString(), detail));
    }
}
