package guru.interlis.convconf.lm;

import java.util.List;

/** With-Block: Alias mit den ihm zugeordneten Spalten. */
public record WithBlock(String alias, List<ColumnMap> columns) {}
