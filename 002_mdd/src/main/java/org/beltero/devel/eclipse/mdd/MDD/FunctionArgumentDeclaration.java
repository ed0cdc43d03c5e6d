/*
 * Holds the EList of FunctionArgumentBody entries that a FunctionDeclaration points to.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FunctionArgumentDeclaration extends EObject {
    EList<FunctionArgumentBody> getF();

} // FunctionArgumentDeclaration
