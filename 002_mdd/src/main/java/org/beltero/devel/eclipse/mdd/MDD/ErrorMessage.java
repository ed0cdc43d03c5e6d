/*
 * Wraps a single settable message String; FunctionDeclaration holds one of these.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface ErrorMessage extends EObject {
    String getMessage();

    void setMessage(String value);

}
