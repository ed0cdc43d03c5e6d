/*
 * Holds an EList of NegatedExpression nodes; LogicalOrExpression lists these.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LogicalAndExpression extends EObject {
    EList<NegatedExpression> getN();

}
