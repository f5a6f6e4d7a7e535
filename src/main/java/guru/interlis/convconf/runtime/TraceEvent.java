package guru.interlis.convconf.runtime;

/** Runtime trace event. */
public record TraceEvent(
        String phase,
        String className,
        String ident,
        String sourceColumn,
        String targetPath,
        String value,
        String detail) {
}
