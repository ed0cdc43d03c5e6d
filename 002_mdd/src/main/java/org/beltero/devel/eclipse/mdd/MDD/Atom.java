/*
 * UnaryExpression node with one settable PrimaryExpression plus lists of ExprList and Expression
 * nodes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface Atom extends UnaryExpression {
    PrimaryExpression getPrime();

    void setPrime(PrimaryExpression value);

    EList<ExprList> getE();

    EList<Expression> getExp();

}
