/*
 * Holds two separate lists, one of FromRange and one of FromJoin entries.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FromClause extends EObject {
    EList<FromRange> getFromRange();

    EList<FromJoin> getFromJoin();

}
