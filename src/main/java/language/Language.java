/*
 * Each constant bundles four fixed facts about one language, read through plain getters; the
 * constructor takes them in the order name, value, code, locale. Each Locale pairs the language
 * with a region.
 */
package language;

import java.util.Locale;

/**
 * A language the app is offered in. The name is the language's own, as lists show it; the value is
 * its English name, which the member API uses for demographics and health content; the code goes
 * in the X-Language header and in localized page and file names.
 */
public enum Language {
    ENGLISH("English", "English", "en", new Locale("en", "US")),
    SPANISH("Español", "Spanish", "es", new Locale("es", "US")),
    VIETNAMESE("Tiếng Việt", "Vietnamese", "vi", new Locale("vi", "VN")),
    /**
     * Uses the JDK's Locale.TRADITIONAL_CHINESE, which is zh with region TW.
     */
    CHINESE("繁體中文", "Chinese", "zh", Locale.TRADITIONAL_CHINESE);

    /**
     * getName returns this label, while Enum's own name() still returns the constant's identifier,
     * for example SPANISH.
     */
    private final String name;
    private final String value;
    private final String code;
    private final Locale locale;

    Language(String name, String value, String code, Locale locale) {
        this.name = name;
        this.value = value;
        this.code = code;
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public Locale getLocale() {
        return locale;
    }
}
