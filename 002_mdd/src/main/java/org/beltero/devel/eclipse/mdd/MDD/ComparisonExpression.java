/*
 * Comparison node with lhs and rhs ComparisonPart sides, plus one further settable String
 * attribute.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface ComparisonExpression extends EObject {
    ComparisonPart getLhs();

    void setLhs(ComparisonPart value);

    String getO();

    void setO(String value);

    ComparisonPart getRhs();

    void setRhs(ComparisonPart value);

}
