package guru.interlis.convconf.lm;

/**
 * Join einer weiteren Quelle über ein Spaltenpaar (linke und rechte Spalte).
 */
public record JoinDecl(String joinType, String sourceName, String leftColumn, String rightColumn) {}
