/*
 * Abstract type whose subclasses report whether they are empty and supply their points as a raw
 * List.
 */
package app.morph.model;

import java.util.List;

public abstract class ShapeSource {

  public abstract boolean isEmpty();

  public abstract List getPoints();
}
