package guru.interlis.convconf.lm;

/**
 * Alias-Deklaration: hinterlegt einen symbolischen Namen für einen Zielpfad.
 */
public record AliasDecl(String alias, String target) {}
