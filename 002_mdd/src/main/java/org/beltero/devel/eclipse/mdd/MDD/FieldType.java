/*
 * Type of a field, held both as a type String and a TypeDeclaration reference.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FieldType extends EObject {
    String getType();

    void setType(String value);

    TypeDeclaration getTypeDec();

    void setTypeDec(TypeDeclaration value);

}
