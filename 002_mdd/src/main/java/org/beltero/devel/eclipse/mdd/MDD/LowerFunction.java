/*
 * Wraps one settable FieldPath; ComparisonPart can hold one of these.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface LowerFunction extends EObject {
    FieldPath getField();

    void setField(FieldPath value);

}
