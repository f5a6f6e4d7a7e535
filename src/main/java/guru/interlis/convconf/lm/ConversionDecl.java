package guru.interlis.convconf.lm;

/**
 * Konvertierungs-Deklaration mit Name, Quellspalte und Ziel-Alias.
 */
public record ConversionDecl(String name, String sourceColumn, String targetAlias) {}
