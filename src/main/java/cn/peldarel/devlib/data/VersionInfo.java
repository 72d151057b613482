package cn.peldarel.devlib.data;

/**
 * Version of the installed app: name and code from the package, the api and build versions from
 * the manifest meta-data.
 */
public class VersionInfo {

    private String versonName;
    private int versonCode;
    private String innerVersionName;
    public String buildVersion;

    public String getVersonName() {
        return versonName;
    }

    public void setVersonName(String versonName) {
        this.versonName = versonName;
    }

    public int getVersonCode() {
        return versonCode;
    }

    public void setVersonCode(int versonCode) {
        this.versonCode = versonCode;
    }

    public String getInnerVersionName() {
        return innerVersionName;
    }

    public void setInnerVersionName(String innerVersionName) {
        this.innerVersionName = innerVersionName;
    }
}
