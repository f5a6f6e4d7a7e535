/*
 * Adds no members to RecordTargetWriter, so implementations supply only write(identifier, rows).
 */
package guru.interlis.convconf.runtime;

public interface FileTargetWriter extends RecordTargetWriter {
}
