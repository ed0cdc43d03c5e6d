/*
 * Expression node usable as order element, aliased expression or expression-or-vector, with an id
 * and VectorExpr.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface Expression extends OrderElement, AliasedExpression, ExpressionOrVector {
    String getId();

    void setId(String value);

    VectorExpr getV();

    void setV(VectorExpr value);

}
