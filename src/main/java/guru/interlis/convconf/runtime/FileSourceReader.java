package guru.interlis.convconf.runtime;

/** Extension point for file-based source readers. */
public interface FileSourceReader extends RecordSourceReader {
}
