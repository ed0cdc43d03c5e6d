/*
 * Marker interface with no members of its own; Expression extends it.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface AliasedExpression extends EObject {
} // AliasedExpression
