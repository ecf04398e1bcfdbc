package tool;

/**
 * Tools of the editor's tool strip. The editor and ToolAdapter switch on the ordinals, so the
 * order is fixed.
 */
public enum EditTool {
    FILTER, DUST, LIGHT, MASK, GRADIENT, TIME, ADJUST, NONE
}
