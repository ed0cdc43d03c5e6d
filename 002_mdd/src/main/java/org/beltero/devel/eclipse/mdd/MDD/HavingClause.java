/*
 * Wraps one settable Expression; GroupByClause holds one of these.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface HavingClause extends EObject {
    Expression getE();

    void setE(Expression value);

}
