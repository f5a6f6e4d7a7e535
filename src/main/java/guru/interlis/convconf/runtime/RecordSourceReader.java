/*
 * Reads rows for a named identifier using string options, each row a string-keyed value map.
 */
package guru.interlis.convconf.runtime;

import java.util.List;
import java.util.Map;

/**
 * Backend-neutral runtime extension points.
 */
public interface RecordSourceReader {
    /**
     * Any exception propagates to the caller.
     */
    List<Map<String, Object>> read(String identifier, Map<String, String> options) throws Exception;
}
