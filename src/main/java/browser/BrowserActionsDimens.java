package browser;

/** Dimension resource ids of the Browser Actions context menu */
public final class BrowserActionsDimens {
  /** The max width of the Browser Actions context menu */
  public static final int browser_actions_context_menu_max_width =
    2131166071;

  /** Context menu padding from the screen edge */
  public static final int browser_actions_context_menu_min_padding =
    2131166072;
}
