/*
 * Holds an EList of Expression nodes and one settable String id.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExprList extends EObject {
    EList<Expression> getE();

    String getId();

    void setId(String value);

}
