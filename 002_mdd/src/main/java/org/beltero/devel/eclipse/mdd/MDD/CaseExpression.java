/*
 * UnaryExpression node with lists of WhenClause and AltWhenClause nodes and one settable
 * ElseClause.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface CaseExpression extends UnaryExpression {
    EList<WhenClause> getW();

    ElseClause getE();

    void setE(ElseClause value);

    EList<AltWhenClause> getA();

}
