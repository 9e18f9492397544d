/*
 * Maps a language code string to one of three supported language types.
 */
package obrora.chushkin.alphabetpazzle.framework;

public class Language {
    /**
     * Matching is exact and case-sensitive: "uk" gives UA, "by" and "ge" share RU, and any other
     * code falls back to EN. A null argument throws NullPointerException.
     */
    public static LangaugeType getLangaugeType(String language) {
        if (language.equals(LangaugeType.EN.toString())) {
            return LangaugeType.EN;
        } else if (language.equals(LangaugeType.UA.toString())) {
            return LangaugeType.UA;
        } else if (language.equals(LangaugeType.RU.toString()) || language.equals("by") || language.equals("ge")) {
            return LangaugeType.RU;
        } else {
            return LangaugeType.EN;
        }
    }

    public enum LangaugeType {
        RU("ru"),
        UA("uk"),
        EN("en");
        String value;
        LangaugeType(String s) {
            value = s;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
