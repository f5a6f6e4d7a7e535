/*
 * Writes a list of string-keyed row maps under an identifier, letting any exception propagate.
 */
package guru.interlis.convconf.runtime;

import java.util.List;
import java.util.Map;

public interface RecordTargetWriter {
    void write(String identifier, List<Map<String, Object>> rows) throws Exception;
}
