/*
 * An unmodifiable list over a copied array of Language constants; AbstractList supplies iteration,
 * contains and the rest from get and size. Because set and add are not overridden, they throw.
 * find and findByCode scan the array in order and return the first match.
 */
package language;

import java.util.AbstractList;

/**
 * The app's languages in the order lists show them, with lookups by name and by code.
 */
public final class LanguageCatalog extends AbstractList<Language> {

    private final Language[] languages;

    public LanguageCatalog(Language... languages) {
        // The clone keeps later changes to the caller's array out of the catalog.
        this.languages = languages.clone();
    }

    @Override
    public Language get(int index) {
        return languages[index];
    }

    @Override
    public int size() {
        return languages.length;
    }

    /**
     * Returns the catalog itself, not a copy.
     */
    public LanguageCatalog getLanguages() {
        return this;
    }

    /** The language with this name, its own or English, in any letter case; null when unknown. */
    public Language find(String name) {
        if (name == null) return null;
        for (Language language : languages) {
            // The argument is trimmed, so " Spanish " matches SPANISH.
            if (language.getName().equalsIgnoreCase(name.trim()) || language.getValue().equalsIgnoreCase(name.trim())) {
                return language;
            }
        }
        return null;
    }

    public Language getLanguageByName(String name) {
        return find(name);
    }

    /** The language with this code, such as "es" or "es-US"; null when unknown. */
    public Language findByCode(String code) {
        if (code == null) return null;
        for (Language language : languages) {
            // Matches a bare code or a code followed by a hyphen and a region. Example: "ES-us"
            // lowercases to "es-us", which starts with "es-".
            if (code.equalsIgnoreCase(language.getCode()) || code.toLowerCase().startsWith(language.getCode() + "-")) {
                return language;
            }
        }
        return null;
    }
}
