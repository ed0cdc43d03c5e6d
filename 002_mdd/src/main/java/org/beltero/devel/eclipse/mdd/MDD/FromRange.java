/*
 * Range entry with a settable alias and a second String attribute; FromClause lists these.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FromRange extends EObject {
    String getAlias();

    void setAlias(String value);

    String getP();

    void setP(String value);

} // FromRange
