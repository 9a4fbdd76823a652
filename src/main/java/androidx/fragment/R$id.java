/*
 * Holds three integer resource ids used as view tag keys, assigned once when the class
 * initializes.
 */
package androidx.fragment;

public final class R$id {
  public static int fragment_container_view_tag;

  public static int special_effects_controller_view_tag;

  public static int visible_removing_fragment_view_tag;

  /**
   * Private, so no instance can be created.
   */
  private R$id() {}

  static {
    fragment_container_view_tag = 2131362436;
    special_effects_controller_view_tag = 2131362962;
    visible_removing_fragment_view_tag = 2131363115;
  }
}
