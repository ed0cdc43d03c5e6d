/*
 * EMF node holding a list of Expression nodes plus one settable UnionRule.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CompoundExpr extends EObject {
    EList<Expression> getE();

    UnionRule getS();

    void setS(UnionRule value);

}
