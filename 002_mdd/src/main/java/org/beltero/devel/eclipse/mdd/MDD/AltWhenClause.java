/*
 * EMF model node holding two separately settable UnaryExpression references.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface AltWhenClause extends EObject {
    UnaryExpression getW();

    void setW(UnaryExpression value);

    UnaryExpression getT();

    void setT(UnaryExpression value);

}
