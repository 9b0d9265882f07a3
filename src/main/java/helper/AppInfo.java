package helper;

/**
 * One app of the "more apps" list that the exit screen shows: its name, package and icon URL.
 */
public class AppInfo {
    /**
     * A plain holder: the fields are public and the setters only assign them.
     */
    public String appName;
    public String packageName;
    public String appIcon;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
