/*
 * EMF model node whose only content is an EList of Concatenation nodes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BetweenList extends EObject {
    EList<Concatenation> getC();

}
