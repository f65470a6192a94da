/*
 * Contract for choosing and looking up the app language. DEFAULT, ENGLISH and SPANISH are
 * shortcuts to Language constants, and DEFAULT is English.
 */
package language;

import java.util.List;

/**
 * The app's languages and the lookups over them; the facade answers these from the session.
 */
public interface Languages {
    /**
     * Interface fields are implicitly static final, so every implementation shares these
     * constants.
     */
    Language DEFAULT = Language.ENGLISH;
    Language ENGLISH = Language.ENGLISH;
    Language SPANISH = Language.SPANISH;

    /** Makes the language the app's; false when it could not be stored. */
    boolean setLanguage(Language language);

    List<Language> getLanguages();

    /** The language with this code, such as "es", or null. */
    Language getLanguage(String languageCode);

    Language getDefaultLanguage();

    /** The language with this name, its own or English, such as "Español" or "Spanish", or null. */
    Language findLanguage(String name);
}
