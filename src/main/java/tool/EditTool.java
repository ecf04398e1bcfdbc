/*
 * Fixed list of editor tools, ending with NONE.
 */
package tool;

/**
 * Tools of the editor's tool strip.
 */
public enum EditTool {
    FILTER, DUST, LIGHT, MASK, GRADIENT, TIME, ADJUST, NONE
}
