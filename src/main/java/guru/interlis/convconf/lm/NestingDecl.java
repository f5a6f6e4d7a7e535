package guru.interlis.convconf.lm;

/**
 * Verschachtelung einer Unterquelle über eine Parent-Spalte.
 */
public record NestingDecl(String sourceName, String parentColumn) {}
