/*
 * Wraps one settable Concatenation; Concatenation in turn can hold a LikeEscape.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface LikeEscape extends EObject {
    Concatenation getC();

    void setC(Concatenation value);

}
