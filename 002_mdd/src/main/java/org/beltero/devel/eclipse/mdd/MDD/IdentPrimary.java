/*
 * PrimaryExpression subtype carrying one settable ExprList; Aggregate extends it.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface IdentPrimary extends PrimaryExpression {
    ExprList getE();

    void setE(ExprList value);

}
