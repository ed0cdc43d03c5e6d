/*
 * EMF node wrapping a single settable UnaryExpression reference.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface ElseClause extends EObject {
    UnaryExpression getU();

    void setU(UnaryExpression value);

}
