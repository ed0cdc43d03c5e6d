/*
 * Expression subtype holding an EList of LogicalAndExpression nodes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface LogicalOrExpression extends Expression {
    EList<LogicalAndExpression> getL();

}
