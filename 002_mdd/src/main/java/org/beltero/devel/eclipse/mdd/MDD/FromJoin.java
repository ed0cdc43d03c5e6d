/*
 * Marker type with no members; FromClassOrOuterQueryPath implements it for join lists.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FromJoin extends EObject {
} // FromJoin
