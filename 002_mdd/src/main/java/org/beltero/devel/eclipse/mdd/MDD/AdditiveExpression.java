/*
 * Concatenation subtype holding an EList of MultiplyExpression nodes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface AdditiveExpression extends Concatenation {
    EList<MultiplyExpression> getM();

}
