/*
 * Points at one FieldDeclaration through a single settable reference.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FieldReference extends EObject {
    FieldDeclaration getField();

    void setField(FieldDeclaration value);

}
