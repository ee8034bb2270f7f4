/*
 * Plain mutable row bean. Each getter returns exactly what its setter last stored, with no checks,
 * so nulls and any int status pass through unchanged. Unset strings are null, deviceStatus is 0
 * and both flags are false.
 */
package unnamed;

/**
 * One device row of the device archive catalog, as the catalog view model fills it from the
 * device page.
 */
public class CatalogItem {
    private String installAddress;
    /**
     * The boolean getter is named isIfException, which JavaBean rules map back to the property
     * ifException.
     */
    private boolean ifException;
    private String deviceName;
    private String deviceCatalogPathCN;
    /**
     * This is stored as a raw int; nothing here gives its values a meaning.
     */
    private int deviceStatus;
    private String deviceConfigId;
    private String catalogId;
    private boolean selected;
    private boolean checked;

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public boolean isIfException() {
        return ifException;
    }

    public void setIfException(boolean ifException) {
        this.ifException = ifException;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCatalogPathCN() {
        return deviceCatalogPathCN;
    }

    public void setDeviceCatalogPathCN(String deviceCatalogPathCN) {
        this.deviceCatalogPathCN = deviceCatalogPathCN;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(String deviceConfigId) {
        this.deviceConfigId = deviceConfigId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /** Set for rows shown to pick a device to bind a scanned code to: they carry a check box. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * checked is independent of selected: setting one never changes the other, so a row can be in
     * pick mode without being checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
