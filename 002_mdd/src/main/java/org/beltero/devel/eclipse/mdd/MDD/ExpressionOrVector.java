/*
 * PrimaryExpression subtype with no members of its own; Expression extends it.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface ExpressionOrVector extends PrimaryExpression {
} // ExpressionOrVector
