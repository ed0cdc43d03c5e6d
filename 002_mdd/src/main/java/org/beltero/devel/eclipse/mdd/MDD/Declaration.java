/*
 * Supertype of FieldDeclaration, FunctionDeclaration and IncludeDeclaration, carrying one settable
 * comment String.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface Declaration extends EObject {
    String getFieldComment();

    void setFieldComment(String value);

}
