/*
 * Each FieldPath names a FieldDeclaration and links to another FieldPath, forming a chain of
 * steps.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FieldPath extends EObject {
    FieldDeclaration getField();

    void setField(FieldDeclaration value);

    FieldPath getSubField();

    void setSubField(FieldPath value);

}
