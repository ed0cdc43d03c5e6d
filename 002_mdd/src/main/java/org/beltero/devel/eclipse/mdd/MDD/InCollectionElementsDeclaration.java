/*
 * FromRange subtype declaring no members beyond the inherited FromRange attributes.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface InCollectionElementsDeclaration extends FromRange {
} // InCollectionElementsDeclaration
