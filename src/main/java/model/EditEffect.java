/*
 * Holds one effect entry that the effect lists and the adjust panel share with the editor.
 */
package model;

/**
 * One entry of an effect list. config is a filter pattern for the image view with {0} where the
 * intensity goes; an empty config means no effect.
 */
public class EditEffect {
    /**
     * 0 to 4 are the AppUtils lists and 5 the adjust entries.
     */
    public int type;
    public String config;
    /**
     * The number that fills the config's {0}.
     */
    public int intensity;
    /**
     * Null for adjust entries, which show text instead.
     */
    public String thumbnailUri;

    public EditEffect(int type, String config, int intensity, String thumbnailUri) {
        this.type = type;
        this.config = config;
        this.intensity = intensity;
        this.thumbnailUri = thumbnailUri;
    }
}
