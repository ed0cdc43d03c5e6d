/*
 * RelationalExpression node that can carry a list of AdditiveExpression nodes, a CompoundExpr, a
 * BetweenList, a LikeEscape, a nested Concatenation and one String attribute.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface Concatenation extends RelationalExpression {
    EList<AdditiveExpression> getA();

    CompoundExpr getI();

    void setI(CompoundExpr value);

    BetweenList getB();

    void setB(BetweenList value);

    Concatenation getC();

    void setC(Concatenation value);

    LikeEscape getL();

    void setL(LikeEscape value);

    String getP();

    void setP(String value);

}
