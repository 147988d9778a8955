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
}
