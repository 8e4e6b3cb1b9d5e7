package app.main.base.model.noinstall;

/**
 * An app from GetThreeDayNoInstallList that was downloaded but not installed; field names follow
 * the server's JSON.
 */
public class NoInstallApp {
    public String Name;
    public String Package;
    public String File_Address;
}
