/*
 * Declaration of a named field with settable Modifiers and a FieldType definition.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface FieldDeclaration extends Declaration {
    String getName();

    void setName(String value);

    Modifiers getModifiers();

    void setModifiers(Modifiers value);

    FieldType getTypedef();

    void setTypedef(FieldType value);

}
