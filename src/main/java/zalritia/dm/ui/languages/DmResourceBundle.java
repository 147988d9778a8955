/*
 * Loads UI text from the RES resource bundle and from an optional per-locale language pack, and
 * picks the UI font for the active locale. setResourceBundle is the entry point. It maps the
 * requested locale onto the supported list through findSupportedLocale and SupportedLocales, makes
 * it the JVM default and reloads the bundle. It then replaces every UI default font and loads the
 * pack that getString checks first. getString, getLocale and getLocaleBasedFontUIResource read the
 * static locale, res and languagePack that this leaves behind. Before the first call they fall
 * back to the JVM default locale and the bundle loaded at class initialization.
 */
package zalritia.dm.ui.languages;

import zalritia.dm.deviceapi.xml.OSdetection;

import java.awt.Font;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.plaf.FontUIResource;

/**
 * This class handles switching between the local and default fonts, depending on the system locale.
 */
public class DmResourceBundle
{
    /**
     * This class is used to access language packs.
     * The names of the property files must be RES.properties (english pack) or RES_*.properties (the other languages)
     */
    private static final String RESOURCE_BASE = "zalritia.dm.ui.languages.RES";

    /**
     * Locale last chosen by setResourceBundle. It stays null until that call, or until getLocale
     * or getLocaleBasedFontUIResource fills it with the JVM default.
     */
    private static Locale locale;
    private static ResourceBundle res = null;
    /**
     * Loads the bundle for the JVM default locale when the class loads, so getString works even if
     * setResourceBundle is never called.
     */
    static
    {
        res = ResourceBundle.getBundle(RESOURCE_BASE);
    }

    /**
     * Every field and method shown is static, so this shared instance carries no state of its own.
     */
    private static DmResourceBundle ourInstance = new DmResourceBundle();

    public static DmResourceBundle getInstance()
    {
        return ourInstance;
    }

    // language pack of the current locale, loaded in setResourceBundle
    private static PropertyResourceBundle languagePack = null;

    /**
     * A null argument means the JVM default locale. Either way the result is mapped onto the
     * supported list, so pt_FR becomes pt_BR.
     */
    public static void setResourceBundle(Locale loc)
    {
        if (loc == null)
        {
            locale = Locale.getDefault();
        }
        else
        {
            locale = loc;
        }

        locale = findSupportedLocale(locale);

        // Setting the default first makes the no-argument getBundle call below, and the language
        // checks further down, use the chosen locale. It changes the default for the whole JVM.
        Locale.setDefault(locale);
        res = ResourceBundle.getBundle(RESOURCE_BASE);

        // changes the main UI font for components
        javax.swing.UIManager.getDefaults().setDefaultLocale(locale);
        // Twelve-point plain replaces every FontUIResource entry, so components created afterwards
        // use a font family chosen for the new language.
        setUIFont(getLocaleBasedFontUIResource(12, Font.PLAIN));

        String languagePackFile;
        // English languages and the US country use the base RES.properties. Because the locale is
        // already mapped, a US country can only arrive here as en_US.
        if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()) ||
            Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
        {
            languagePackFile = "RES.properties";
        }
        else
        {
            // The name comes from the locale of the bundle that getBundle actually resolved, for
            // example RES_de_DE.properties for de_DE. getResource without a leading slash looks
            // for it next to this class.
            languagePackFile = "RES_" + res.getLocale().getLanguage() + "_" + res.getLocale().getCountry() +
                               ".properties";
        }

        // If the file is absent, getResource returns null and the chained call throws. Any such
        // failure is only printed, and languagePack keeps its previous value, which is null on the
        // first call.
        try (InputStream stream = DmResourceBundle.class.getResource(languagePackFile).openStream())
        {
            languagePack = new PropertyResourceBundle(stream);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the locale in the supported list; if it is not there, the first supported locale with the same
     * language is used, and en_US if there is none.
     *
     * @param loc Default locale
     * @return Final selected locale
     */
    public static Locale findSupportedLocale(Locale loc)
    {
        Locale selectedLocale = null;
        // The copy lets the first entry be dropped without changing the shared list. It holds the
        // same Locale objects, so the returned value is the very list entry.
        Vector<Locale> localesAll = new Vector<Locale>(SupportedLocales.getSupportedLocal());

        //remove "System Default"
        localesAll.remove(0);

        // A null argument falls back to the JVM default locale.
        Locale localeDefault = (loc == null) ? Locale.getDefault() : loc;
        // The first pass needs both language and country to match; variants are ignored.
        for (Locale localeAll : localesAll)
        {
            if (localeDefault.getLanguage().equals(localeAll.getLanguage()) &&
                localeDefault.getCountry().equals(localeAll.getCountry()))
            {
                selectedLocale = localeAll;
                break;
            }
        }

        // The second pass takes the first entry with the same language in list order. So pt_FR
        // gives pt_BR, which comes before pt_PT, and de_AT gives de_DE.
        if (selectedLocale == null)
        {
            for (Locale localeAll : localesAll)
            {
                if (localeDefault.getLanguage().equals(localeAll.getLanguage()))
                {
                    selectedLocale = localeAll;
                    break;
                }
            }

        }
        // With no language match at all, for example xx_YY, the result is en_US, which equals
        // Locale.US.
        if (selectedLocale == null)
        {
            //then just use default
            selectedLocale = new Locale(Locale.ENGLISH.getLanguage(), Locale.US.getCountry());
        }
        return selectedLocale;
    }

    /**
     * Prefers the pack's numbered entries 1_key, 2_key and so on, read until the first missing
     * number. Each part is trimmed and followed by one space, so 1_K=Hello and 2_K=world give
     * "Hello world " with a trailing space. With no pack, or no 1_key, the plain key from res is
     * used.
     */
    public static String getString(String key)
    {
        try
        {
            StringBuffer output = new StringBuffer();
            boolean elementAvailable = true;
            int currentSentenceFirstDigit = 1;

            while (elementAvailable)
            {
                try
                {
                    if (languagePack != null)
                    {
                        // multi-part entries are stored as 1_key, 2_key, ...
                        output.append(languagePack.getString(
                                        (currentSentenceFirstDigit++) + "_" + key).trim().concat(" "));
                    }
                    else
                    {
                        elementAvailable = false;
                    }
                }
                catch (MissingResourceException e)
                {
                    elementAvailable = false;
                }
            }

            String result = output.toString();
            if (result.equals(""))
            {
                // For an absent key res.getString throws MissingResourceException, which passes
                // control to the catch block below.
                result = res.getString(key);
            }

            return result;
        }
        catch (Exception e)
        {
            // The second form in res is key.0, key.1 and so on, joined the same way but counted
            // from zero, unlike the pack's count from one.
            StringBuffer output = new StringBuffer();
            boolean elementAvailable = true;
            int partNumber = 0;
            while (elementAvailable)
            {
                try
                {
                    output.append(res.getString(key + "." + partNumber++).trim().concat(" "));
                }
                catch (MissingResourceException e2)
                {
                    elementAvailable = false;
                }
            }
            String result = output.toString();
            if (result.equals(""))
            {
                // When no form of the key exists, the key itself is returned, so the UI shows the
                // raw key instead of failing.
                System.out.println("warning Add: " + key);
                return key;
            }
            return result;
        }
    }

    /**
     * Returns a font depending on the OS and on the language of the current locale (e.g. Chinese, Korean or
     * other asian languages)
     *
     * @param size  font size
     * @param style font style
     * @return FontUIResource font
     */
    public static FontUIResource getLocaleBasedFontUIResource(int size, int style)
    {
        // If setResourceBundle has not run, the JVM default locale is used and cached in the
        // shared locale field.
        if (locale == null)
        {
            locale = Locale.getDefault();
        }

        FontUIResource fontUIResource;
        String lang = locale.getLanguage();

        // On macOS every language gets SansSerif. Elsewhere the family depends on the language
        // code, with separate Windows families for pa, bn, ta and te.
        if (!OSdetection.isMacOS())
        {
            if (lang.equals("zh") || lang.equals("ja"))
            {
                // china & japan
                fontUIResource = new FontUIResource("AR PL ShanHeiSun Uni", style, size);
            }

            else if (lang.equals("pa"))
            {
                // punjab
                String font;
                if (OSdetection.isWindowsOS())
                {
                    font = "Raavi";
                }
                else
                {
                    font = "Free Sans";
                }
                fontUIResource = new FontUIResource(font, style, size);
            }
            else if (lang.equals("ko"))
            {
                fontUIResource = new FontUIResource("Baekmuk Batang", style, size);
            }
            else if (lang.equals("bn"))
            {
                // bengalese
                String font;
                if (OSdetection.isWindowsOS())
                {
                    font = "Vrinda";
                }
                else
                {
                    font = "Free Sans";
                }
                fontUIResource = new FontUIResource(font, style, size);
            }
            else if (lang.equals("ta"))
            {
                //tamil
                String font;
                if (OSdetection.isWindowsOS())
                {
                    font = "Latha";
                }
                else
                {
                    font = "TSCu_Paranar";
                }
                fontUIResource = new FontUIResource(font, style, size);
            }
            else if (lang.equals("te"))
            {
                // telugu
                String font;
                if (OSdetection.isWindowsOS())
                {
                    font = "Gautami";
                }
                else
                {
                    font = "Vemana2000";
                }
                fontUIResource = new FontUIResource(font, style, size);
            }
            else
            {
                // Every language code not tested above gets the SansSerif.plain family.
                fontUIResource = new FontUIResource("SansSerif.plain", style, size);
            }
        }
        else
        {
            fontUIResource = new FontUIResource("SansSerif", style, size);
        }
        return fontUIResource;
    }

    /**
     * Applies the given font to every font entry of the UI defaults.
     *
     * @param font font for the UI
     */
    private static void setUIFont(FontUIResource font)
    {
        // Only entries whose current value is a FontUIResource are replaced, so fonts stored as
        // plain Font objects stay as they are.
        Enumeration<Object> keys = javax.swing.UIManager.getDefaults().keys();
        while (keys.hasMoreElements())
        {
            Object key = keys.nextElement();
            Object value = javax.swing.UIManager.get(key);
            if (value instanceof FontUIResource)
            {
                javax.swing.UIManager.put(key, font);
            }
        }
    }

    public static Locale getLocale()
    {
        // Before any setResourceBundle call this returns the JVM default without mapping it, so it
        // may not be in the supported list. It also caches that value.
        if (locale == null)
        {
            locale = Locale.getDefault();
        }

        return locale;
    }

    /**
     * Public, non-final strings holding base locations for firmware update files. Any code can
     * reassign them at runtime, and nothing in this class reads them.
     */
    public static String mobiFirmwareUpdateFilesLocation = "http://localhost/firmware/mobi/";

    public static String mobiHubFirmwareUpdateFilesLocation = "http://localhost/firmware/mobihub/";

    public static String mobiLearnerFirmwareUpdateFilesLocation = "http://localhost/firmware/mobilearner/";

    public static String dualBoardFirmwareUpdateFilesLocation = "http://localhost/firmware/dualboard/";
}
