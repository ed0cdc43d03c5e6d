/*
 * NegatedExpression subtype holding an EList of RelationalExpression nodes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface EqualityExpression extends NegatedExpression {
    EList<RelationalExpression> getR();

}
