package guru.interlis.convconf.lm;

/**
 * Zuordnung einer Quellspalte zu einem Zielpfad, optional über eine Value-Map.
 *
 * @param column      Spaltenname in der externen Quelle.
 * @param targetPath  Symbolischer ILI-Pfad.
 * @param valueMapName optionaler Value-Map-Name.
 */
public record ColumnMap(String column, String targetPath, String valueMapName) {}
