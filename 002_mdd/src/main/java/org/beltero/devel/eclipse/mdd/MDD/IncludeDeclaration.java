/*
 * Declaration that refers to a DataDefinition through its importedNamespace attribute.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface IncludeDeclaration extends Declaration {
    DataDefinition getImportedNamespace();

    void setImportedNamespace(DataDefinition value);

}
