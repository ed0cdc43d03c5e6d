/*
 * Body wrapper holding one settable Statement and one settable Expression reference.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FunctionBody extends EObject {
    Statement getS();

    void setS(Statement value);

    Expression getE();

    void setE(Expression value);

}
