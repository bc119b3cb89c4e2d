/*
 * Map that can also expose the settings object it is based on.
 */
package app.async;

import java.util.Map;

public interface SettingsMap extends Map, KeyedCollection {
    Object getSettings();
}
