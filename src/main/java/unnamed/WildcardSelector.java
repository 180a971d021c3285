/*
 * Selector for "*": one shared instance that dispatches to visitWildcard and reports isSingle as
 * false.
 */
package unnamed;

public class WildcardSelector extends PathSelector {
  public static final WildcardSelector INSTANCE = new WildcardSelector();

  @Override public void accept(SelectorVisitor visitor) {
    visitor.visitWildcard(this);
  }

  @Override public boolean isSingle() {
    return false;
  }

  @Override public String toString() {
    return "*";
  }
}
