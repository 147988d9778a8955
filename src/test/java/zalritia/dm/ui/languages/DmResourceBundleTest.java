/*
 * Exercises DmResourceBundle against the real bundles and language packs. setResourceBundle
 * changes the JVM default locale and shared static state, so each test sees what earlier tests
 * left. The font test expects the non-macOS branch for Chinese. The pack test walks every
 * supported locale after the system-default entry, expects English locales to read "System
 * Default" and others a translation, and checks that an unknown key comes back unchanged.
 */
package zalritia.dm.ui.languages;

import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

import javax.swing.plaf.FontUIResource;

import junit.framework.TestCase;

public class DmResourceBundleTest extends TestCase
{


    public void testSetResourceBundle() {
        Locale loc = new Locale("de","DE");
        DmResourceBundle.setResourceBundle(loc);
        // de_DE is in the supported list, so mapping returns an equal locale.
        assertEquals(loc, DmResourceBundle.getLocale());
    }

    public void testGetInstance() {
        assertEquals(true, DmResourceBundle.getInstance() instanceof DmResourceBundle);
    }

    public void testLocaleBasedFontUIResource() {
        DmResourceBundle.setResourceBundle(Locale.CHINA);
        Font testFont = DmResourceBundle.getLocaleBasedFontUIResource(10, Font.BOLD);
        Font f = new FontUIResource("AR PL ShanHeiSun Uni", Font.BOLD, 10);
        
        assertEquals(testFont.getFontName(), f.getFontName());
        assertEquals(testFont.getSize(), f.getSize());
        assertEquals(testFont.getStyle(), f.getStyle());
    }

    public void testLanguagePackOfEverySupportedLocale() {
        Vector<Locale> locales = SupportedLocales.getSupportedLocal();
        for (Locale loc : locales.subList(1, locales.size())) {
            DmResourceBundle.setResourceBundle(loc);
            String text = DmResourceBundle.getString("SYSTEM_DEFAULT");
            if (loc.getLanguage().equals("en")) {
                assertEquals(loc.toString(), "System Default", text);
            } else {
                assertFalse(loc.toString(), text.isEmpty() || text.equals("System Default"));
            }
        }
        assertEquals("NO_SUCH_KEY", DmResourceBundle.getString("NO_SUCH_KEY"));
    }
}
