/*
 * Checks that toString on four constants returns their literal names, independent of any locale
 * set by other tests.
 */
package zalritia.dm.ui.languages;

import junit.framework.TestCase;

public class UniversalStringTest extends TestCase
{
    public void testUniversalString() {
        assertEquals("zalriTia Device Manager", UniversalString.DEVICE_MANAGER_NAME.toString());
        assertEquals("CPS", UniversalString.CPS_NAME.toString());
        assertEquals("Response", UniversalString.RESPONSE_NAME.toString());
        assertEquals("Workspace", UniversalString.WORKSPACE_NAME.toString());
    }
}
