/*
 * IdentPrimary subtype adding one settable AdditiveExpression reference.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface Aggregate extends IdentPrimary {
    AdditiveExpression getA();

    void setA(AdditiveExpression value);

}
