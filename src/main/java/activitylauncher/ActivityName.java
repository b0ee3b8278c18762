/*
 * Holds three strings as an immutable value. In the services, name becomes an activity item's
 * label and fullCls is matched against an installed activity's class name.
 */
package activitylauncher;


import java.util.Objects;

/**
 * Value type whose equality uses all three fields, which lets ActivityListServiceImpl use it as a map
 * key and deduplicate by it.
 */
public final class ActivityName {

    public final String name;
    public final String shortCls;
    public final String fullCls;

    public ActivityName(String name, String shortCls, String fullCls) {
        this.name = name;
        this.shortCls = shortCls;
        this.fullCls = fullCls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityName)) {
            return false;
        }
        ActivityName other = (ActivityName) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(shortCls, other.shortCls)) {
            return false;
        }
        if (!Objects.equals(fullCls, other.fullCls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(name) * 31 + h(shortCls)) * 31 + h(fullCls). It calls hashCode on each field
        // directly, so it needs all three to be non-null, while equals also accepts nulls.
        int result = (name.hashCode() * 31 + shortCls.hashCode()) * 31;
        return fullCls.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActivityName(name=").append(name).append(", shortCls=").append(shortCls)
                .append(", fullCls=").append(fullCls).append(")").toString();
    }
}
