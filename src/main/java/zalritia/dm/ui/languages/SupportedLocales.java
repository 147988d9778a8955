/*
 * Builds, once and lazily, the shared list of locales the UI offers, and converts between list
 * entries, locale strings and list positions. Entry 0 stands for the system default: the JVM
 * default language and country, with the translated SYSTEM_DEFAULT text as its variant. That text
 * comes from DmResourceBundle.getString, so the label is in whatever language is active when the
 * list is first built. getLocale(String) parses its input and maps it through
 * DmResourceBundle.findSupportedLocale, which reads this list back. getLocale(int) and
 * getLocaleInt read the list directly, so it must already exist when they are called.
 */
package zalritia.dm.ui.languages;

import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides a list of locales that are supported by the UI
 */
public class SupportedLocales
{
    private static final Logger logger = Logger.getLogger(SupportedLocales.class.getName());
    /**
     * Null until the first getSupportedLocal or getLocale(String) call; it is never rebuilt after
     * that.
     */
    private static Vector<Locale> locales;

    private static void initLocales()
    {
        locales = new Vector<Locale>();
        // The variant makes this entry unequal to a plain locale with the same language and
        // country.
        locales.add(new Locale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(), DmResourceBundle.getString("SYSTEM_DEFAULT")));
        locales.add(new Locale("ar", "SA"));
        locales.add(new Locale("az", "AZ"));
        locales.add(new Locale("bn", "IN"));
        locales.add(new Locale("bg", "BG"));
        locales.add(new Locale("ca", "ES"));
        locales.add(new Locale("hr", "HR"));
        locales.add(new Locale("cs", "CZ"));
        locales.add(new Locale("da", "DK"));
        locales.add(new Locale("nl", "NL"));
        locales.add(new Locale("en", "CA"));
        locales.add(new Locale("en", "GB"));
        locales.add(new Locale("en", "US"));
        locales.add(new Locale("eu", "ES"));
        locales.add(new Locale("fi", "FI"));
        locales.add(new Locale("fr", "FR"));
        locales.add(new Locale("gl", "ES"));
        locales.add(new Locale("de", "DE"));
        locales.add(new Locale("el", "GR"));
        locales.add(new Locale("ha", "NG"));
        locales.add(new Locale("iw", "IA"));
        locales.add(new Locale("hi", "IN"));
        locales.add(new Locale("hu", "HU"));
        locales.add(new Locale("it", "IT"));
        locales.add(new Locale("ja", "JP"));
        locales.add(new Locale("kk", "KZ"));
        locales.add(new Locale("ko", "KR"));
        locales.add(new Locale("no", "NO"));
        locales.add(new Locale("pl", "PL"));
        locales.add(new Locale("pt", "BR"));
        locales.add(new Locale("pt", "PT"));
        locales.add(new Locale("pa", "IN"));
        locales.add(new Locale("ro", "RO"));
        locales.add(new Locale("ru", "RU"));
        locales.add(new Locale("sr", "RS"));
        locales.add(new Locale("zh", "CN"));
        locales.add(new Locale("sk", "SK"));
        locales.add(new Locale("sl", "SI"));
        locales.add(new Locale("es", "ES"));
        locales.add(new Locale("es", "MX"));
        locales.add(new Locale("sv", "SE"));
        locales.add(new Locale("de", "CH"));
        locales.add(new Locale("ta", "IN"));
        locales.add(new Locale("te", "IN"));
        locales.add(new Locale("th", "TH"));
        locales.add(new Locale("zh", "TW"));
        locales.add(new Locale("tr", "TR"));
        locales.add(new Locale("tk", "TM"));
        locales.add(new Locale("uk", "UA"));
        locales.add(new Locale("ur", "IN"));
        locales.add(new Locale("vi", "VN"));
        locales.add(new Locale("uz", "UZ"));
        locales.add(new Locale("in", "ID"));
    }

    /**
     * This method tries to construct Locale object which would be valid and in supported list.
     *
     * @param local XX_YY
     * @return Locale Always will be a valid and supported locale.
     */
    public static Locale getLocale(String local)
    {
        try
        {
            // Only the first two parts are used. A string with no underscore, such as "a2r, w3e",
            // or a null string throws and drops to the default below. The Locale constructor
            // lowercases the language and uppercases the country.
            String[] lang = local.split("_");
            return convertLocaleObject(new Locale(lang[0], lang[1]));
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Could not convert String to Locale, using default Locale.");
        }
        // The JVM default is mapped onto the list like any other input.
        return convertLocaleObject(null);
    }

    /**
     * @return Vector<Locale> supported locales
     */
    public static Vector<Locale> getSupportedLocal()
    {
        if (locales == null)
        {
            initLocales();
        }
        return locales;
    }

    /**
     * Maps the given locale, or the default locale if it is null, to a supported locale.
     *
     * @param locale java.util.Locale
     * @return locale object
     */
    private static Locale convertLocaleObject(Locale locale)
    {
        if (locales == null)
        {
            initLocales();
        }
        if (locale == null)
        {
            locale = Locale.getDefault();
        }
        return DmResourceBundle.findSupportedLocale(locale);
    }

    /**
     * Returns the entry at index when 0 <= index < size, otherwise the JVM default, so -1 gives
     * Locale.getDefault().
     */
    public static Locale getLocale(int index)
    {
        Locale loc = Locale.getDefault();
        for (int i = 0; i < locales.size(); i++)
        {
            if (index == i)
            {
                loc = locales.get(i);
                break;
            }
        }

        return loc;
    }

    /**
     * Returns the first entry that equals the locale, variant included, so de_DE gives 17. A
     * locale not in the list gives 0, the system-default position.
     */
    public static int getLocaleInt(Locale local)
    {
        int index = 0;
        for (int i = 0; i < locales.size(); i++)
        {
            if (locales.get(i).equals(local))
            {
                index = i;
                break;
            }
        }

        return index;
    }
}
