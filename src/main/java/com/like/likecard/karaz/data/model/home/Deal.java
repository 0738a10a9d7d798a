/*
 * Marker Serializable type with no fields or methods.
 */
package com.like.likecard.karaz.data.model.home;

import java.io.Serializable;

public class Deal implements Serializable {
}
