package guru.interlis.convconf.lm;

/** Uni- oder bidirektionales Mapping. */
public enum MappingDirection { BIDIRECTIONAL, INPUT_ONLY, OUTPUT_ONLY }
