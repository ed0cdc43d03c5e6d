/*
 * Holds an EList of FieldPath nodes; FunctionCall and comparison rules use it.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FunctionArguments extends EObject {
    EList<FieldPath> getArgs();

}
