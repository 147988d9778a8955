/*
 * Checks SupportedLocales string parsing: an exact match, the language-only fallback where pt_FR
 * resolves to pt_BR, and malformed input falling back to the default locale. It also checks that
 * unknown languages end at en_US, and that getLocaleInt and getLocale(int) return the same list
 * object. The malformed-input assertions hold only when the JVM default is itself a supported
 * pair.
 */
package zalritia.dm.ui.languages;

import java.util.Locale;

import junit.framework.TestCase;

public class SupportedLocalesTest extends TestCase
{
    public void testGetSupportedLocale() {
        Locale loc = SupportedLocales.getLocale("az_AZ");
        assertEquals("az", loc.getLanguage());
        assertEquals("AZ", loc.getCountry());
    }

    public void testGetClosestLocale() {
        Locale loc = SupportedLocales.getLocale("pt_FR");
        assertEquals("pt", loc.getLanguage());
        assertEquals("BR", loc.getCountry());
    }

    public void testFailGetLocale() {
        Locale loc = SupportedLocales.getLocale("a2r, w3e");
        assertEquals(Locale.getDefault().getLanguage(), loc.getLanguage());
        assertEquals(Locale.getDefault().getCountry(), loc.getCountry());
    }

    public void testMenuIndexOfSupportedLocale() {
        Locale loc = SupportedLocales.getLocale("de_DE");
        int index = SupportedLocales.getLocaleInt(loc);
        assertSame(loc, SupportedLocales.getSupportedLocal().get(index));
        assertSame(loc, SupportedLocales.getLocale(index));
    }

    public void testUnsupportedLanguageGivesEnglishUS() {
        assertEquals(Locale.US, SupportedLocales.getLocale("xx_YY"));
    }
}
