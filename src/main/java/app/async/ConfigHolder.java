/*
 * Holds one Config reference in a final field set once at construction.
 */
package app.async;

public final class ConfigHolder {

    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}
