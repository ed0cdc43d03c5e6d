/*
 * Holds an EList of Declaration nodes and is the type IncludeDeclaration points to.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataDefinition extends EObject {
    EList<Declaration> getD();

} // DataDefinition
