package guru.interlis.convconf.lm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inhalt einer LM-Datei: Value-Maps, DATA- und INSPECTION-Blöcke in Dateireihenfolge.
 */
public record LmModel(
        Map<String, Map<String, String>> valueMaps,
        List<DataDecl> data,
        List<InspectionDecl> inspections) {

    /** DATA-Block einer Quelle (Tabelle); Pfade wie geschrieben. */
    public record DataDecl(
            String name,
            MappingDirection direction,
            List<ColumnMap> columns,
            List<AliasDecl> aliases,
            List<WithBlock> withBlocks,
            List<ConversionDecl> conversions,
            List<JoinDecl> joins,
            List<NestingDecl> nestings,
            List<String> annexes,
            List<String> annexed) {

        /** Ersetzt ein Alias im ersten Pfadsegment durch dessen Ziel; andere Pfade bleiben. */
        public String resolve(String path) {
            String first = path.split("\\.", 2)[0];
            for (AliasDecl alias : aliases) {
                if (alias.alias().equals(first)) {
                    return alias.target() + path.substring(first.length());
                }
            }
            return path;
        }

        /** Die COLUMNs mit aufgelösten Pfaden, danach die Spalten jedes WITH-Blocks. */
        public List<ColumnMap> columnMaps() {
            List<ColumnMap> maps = new ArrayList<>();
            for (ColumnMap column : columns) {
                maps.add(new ColumnMap(column.column(), resolve(column.targetPath()), column.valueMapName()));
            }
            for (WithBlock with : withBlocks) {
                for (ColumnMap column : with.columns()) {
                    maps.add(new ColumnMap(column.column(), resolve(with.alias()) + "." + column.targetPath(),
                            column.valueMapName()));
                }
            }
            return maps;
        }
    }

    /** INSPECTION-Block auf einen Zielpfad. */
    public record InspectionDecl(String name, String targetPath, List<ColumnMap> columns, List<NestingDecl> nestings) {}

    /** Der DATA-Block dieses Namens, oder null. */
    public DataDecl data(String name) {
        return data.stream().filter(block -> block.name().equals(name)).findFirst().orElse(null);
    }

    /** Quellwert auf KM-Wert abbilden; ohne Value-Map-Name oder Wert unverändert. */
    public Object map(String valueMapName, Object value) {
        return lookup(valueMapName, value, false);
    }

    /** KM-Wert zurück auf den Quellwert abbilden; ohne Value-Map-Name oder Wert unverändert. */
    public Object unmap(String valueMapName, Object value) {
        return lookup(valueMapName, value, true);
    }

    private Object lookup(String valueMapName, Object value, boolean back) {
        if (valueMapName == null || value == null) {
            return value;
        }
        for (Map.Entry<String, String> entry : valueMaps.getOrDefault(valueMapName, Map.of()).entrySet()) {
            if ((back ? entry.getValue() : entry.getKey()).equals(value.toString())) {
                return back ? entry.getKey() : entry.getValue();
            }
        }
        throw new IllegalArgumentException("value '" + value + "' not in value map '" + valueMapName + "'");
    }
}
