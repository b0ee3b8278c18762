/*
 * Immutable description of one ad unit: its id, name, placement and network, display texts and
 * image URL, and an integer priority. The constructor stores each argument unchanged and validates
 * none of them.
 */
package ads.config;

import f3.u_2;

public final class AdUnitInfo {
    public final int priority;
    public final String network;
    public final u_2 adType;
    public final String adUnitId;
    public final String placementId;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String adUnitName;

    public AdUnitInfo(String adUnitId, String adUnitName, String placementId, String network, u_2 adType, String title, String description, String imageUrl, int priority) {
        this.adUnitId = adUnitId;
        this.adUnitName = adUnitName;
        this.placementId = placementId;
        this.network = network;
        this.adType = adType;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.priority = priority;
    }
}
