/* Stand-in: the base of the screen recorder's view-tree traversal results (SDK class, renamed; not in
 * the first commit). EmptyPath and EmptyShape add nothing to it. */
package traversal;

public abstract class ViewTreeTraversal {
}
