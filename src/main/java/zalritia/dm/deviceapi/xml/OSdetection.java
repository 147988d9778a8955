package zalritia.dm.deviceapi.xml;

/**
 * This class tells which operating system the program runs on.
 */
public class OSdetection
{
    private static final String OS_NAME = System.getProperty("os.name", "").toLowerCase();

    /**
     * @return true if the JVM runs on Windows
     */
    public static boolean isWindowsOS()
    {
        return OS_NAME.startsWith("windows");
    }

    /**
     * @return true if the JVM runs on macOS
     */
    public static boolean isMacOS()
    {
        return OS_NAME.startsWith("mac");
    }
}
