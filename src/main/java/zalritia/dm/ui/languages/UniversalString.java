/*
 * Fixed names kept outside the language bundles; toString returns each literal unchanged, whatever
 * the locale.
 */
package zalritia.dm.ui.languages;

public enum UniversalString {

    DEVICE_MANAGER_NAME("zalriTia Device Manager"),
    CPS_NAME("CPS"),
    RESPONSE_NAME("Response"),
    WORKSPACE_NAME("Workspace"),
    WHITEBOARD_NAME("Whiteboard Mode");

    private final String name;

    UniversalString(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
