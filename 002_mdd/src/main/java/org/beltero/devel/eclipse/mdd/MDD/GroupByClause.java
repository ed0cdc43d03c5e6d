/*
 * Holds an EList of Expression nodes and one settable HavingClause.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface GroupByClause extends EObject {
    EList<Expression> getE();

    HavingClause getH();

    void setH(HavingClause value);

}
