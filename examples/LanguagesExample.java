import java.awt.Font;
import java.util.Locale;

import zalritia.dm.ui.languages.DmResourceBundle;
import zalritia.dm.ui.languages.SupportedLocales;
import zalritia.dm.ui.languages.UniversalString;

/**
 * Switches the UI language to each stored setting given as an argument ("xx_YY") and prints what the UI would use.
 */
public class LanguagesExample
{
    public static void main(String[] args)
    {
        System.out.println(UniversalString.DEVICE_MANAGER_NAME + ": " + SupportedLocales.getSupportedLocal().size() +
                           " language menu entries");
        for (String arg : args)
        {
            DmResourceBundle.setResourceBundle(SupportedLocales.getLocale(arg));
            Locale locale = DmResourceBundle.getLocale();
            System.out.println(arg + " -> " + locale + ", menu index " + SupportedLocales.getLocaleInt(locale) +
                               ", \"" + DmResourceBundle.getString("SYSTEM_DEFAULT") + "\", font " +
                               DmResourceBundle.getLocaleBasedFontUIResource(12, Font.PLAIN).getName());
        }
    }
}
