/*
 * Declares a ViewTreeTraversal subclass with no members of its own, reached through a static
 * INSTANCE.
 */
package app.morph.model;

import traversal.ViewTreeTraversal;

public final class EmptyPath extends ViewTreeTraversal {
  public static final EmptyPath INSTANCE = new EmptyPath();
}
