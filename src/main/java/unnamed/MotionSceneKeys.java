/*
 * Maps the two MotionScene attribute names to ids 600 and 601 and those ids to index positions;
 * any other input gives -1.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionSceneKeys {

  static {
    String name = TypedValues.MotionScene.NAME;
  }

  public static int attributeIdOf(String propertyName) {
    switch (propertyName) {
      case "defaultDuration":
        return 600;
      case "layoutDuringTransition":
        return 601;
      default:
        return -1;
    }
  }

  /**
   * The order is inverted: 600 maps to 2 and 601 maps to 1.
   */
  public static int idToIndex(int id) {
    switch (id) {
      case 600:
        return 2;
      case 601:
        return 1;
      default: return -1;
    }
  }
}
